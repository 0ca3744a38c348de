/*
 * Exercises SelectGender. Next refuses an empty name with a toast; with a name it opens Countries
 * and finishes. The banner and interstitial use ids from the database, and no banner appears when
 * the id is absent or the file can't be read. The @After hook restores the default database path.
 */
package com.ralrinia.whatsappnumbers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectGenderTest {
    @After
    public void resetDatabase() {
        Database.reset();
    }

    /**
     * setup runs create, start and resume, and the idle then delivers the posted database answer
     * and the ad callbacks.
     */
    private SelectGender start() {
        SelectGender activity = Robolectric.buildActivity(SelectGender.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void nextNeedsANameThenOpensCountries() {
        SelectGender activity = start();
        activity.btn_next.performClick();
        assertEquals("Please Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.editText_name.setText("Sara");
        activity.btn_next.performClick();
        assertEquals(Countries.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsUseTheDatabaseIds() throws Exception {
        Database.holds("{\"bannerid\": \"banner-7\", \"fullscreenid\": \"full-7\"}");
        LinearLayout banners = start().findViewById(R.id.banner_container);
        // SelectGender toasts the banner id it read, prefixed with id:.
        assertEquals("id:banner-7", ShadowToast.getTextOfLatestToast());
        assertEquals(1, banners.getChildCount());
        assertEquals("banner-7", ((AdView) banners.getChildAt(0)).getPlacementId());
        assertTrue(ShadowLog.getLogsForTag("SelectGender").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void noBannerIdEmptyOrUnreadableDatabaseLoadsNoAds() throws Exception {
        // An empty object maps to no value at all, so no banner appears.
        Database.holds("{}");
        assertEquals(0, ((LinearLayout) start().findViewById(R.id.banner_container)).getChildCount());

        // With only fullscreenid, the object still maps but bannerid stays null, which shows as
        // id:null, and no banner is added.
        Database.holds("{\"fullscreenid\": \"full-7\"}");
        LinearLayout banners = start().findViewById(R.id.banner_container);
        assertEquals("id:null", ShadowToast.getTextOfLatestToast());
        assertEquals(0, banners.getChildCount());

        // A missing file sends the database to onCancelled, which shows as a toast starting with
        // Error:.
        Database.missing();
        banners = start().findViewById(R.id.banner_container);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));
        assertEquals(0, banners.getChildCount());
    }

    @Test
    public void aClosedScreenHearsNoMoreFromTheDatabase() throws Exception {
        Database.holds("{\"bannerid\": \"banner-7\"}");
        // Destroying before any idle removes the listener while the read is still queued. The
        // later idle then runs that read to no effect, so no toast appears.
        Robolectric.buildActivity(SelectGender.class).create().destroy();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}

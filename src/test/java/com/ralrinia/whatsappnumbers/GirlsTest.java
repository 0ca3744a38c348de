/*
 * Exercises Girls: the rows for the country in the intent extra, and the banner and interstitial
 * built from ids read from the database. It also checks that a destroyed screen ignores a late
 * database answer. Each test points the database at its own file first, and the @After hook
 * restores the default.
 */
package com.ralrinia.whatsappnumbers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GirlsTest {
    @After
    public void resetDatabase() {
        Database.reset();
    }

    /**
     * Builds Girls with the country extra, then idles the main looper so the posted database
     * answer and ad callbacks run before the caller asserts.
     */
    private Girls start(String country) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Girls.class).putExtra("country", country);
        Girls girls = Robolectric.buildActivity(Girls.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return girls;
    }

    @Test
    public void rowsShowTheCountrysEntries() {
        Girls girls = start("Germany");
        assertEquals(5, girls.list.getAdapter().getCount());
        View row = girls.list.getAdapter().getView(1, null, girls.list);
        assertEquals("German", ((TextView) row.findViewById(R.id.label)).getText().toString());
        assertEquals("Hi, i am Hania from Germany", ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals(R.drawable.ic_baseline_account_circle_24,
                shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

        // A country with no entries gives an empty list rather than an error.
        assertEquals(0, start("France").list.getAdapter().getCount());
    }

    @Test
    public void adsUseTheDatabaseIds() throws Exception {
        Database.holds("{\"bannerid\": \"banner-9\", \"fullscreenid\": \"full-9\"}");
        LinearLayout banners = start("India").findViewById(R.id.banner_container);
        assertEquals(1, banners.getChildCount());
        assertEquals("banner-9", ((AdView) banners.getChildAt(0)).getPlacementId());
        // The interstitial's display is checked through the log line that Girls writes under its
        // own tag.
        assertTrue(ShadowLog.getLogsForTag("Girls").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));

        // An empty JSON object gives no value, so no banner is added.
        Database.holds("{}");
        assertEquals(0, ((LinearLayout) start("India").findViewById(R.id.banner_container)).getChildCount());

        // A file that can't be read reaches onCancelled, which Girls shows as a toast starting
        // with Error:.
        Database.missing();
        start("India");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));
    }

    @Test
    public void aClosedScreenHearsNoMoreFromTheDatabase() throws Exception {
        Database.holds("{\"bannerid\": \"banner-9\", \"fullscreenid\": \"full-9\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Girls.class).putExtra("country", "India");
        // With no idle between create and destroy, the database answer is still queued when the
        // listener goes. The following idle runs it, and an empty Girls log shows that nothing was
        // delivered.
        Robolectric.buildActivity(Girls.class, intent).create().destroy();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Girls").isEmpty());
    }
}

/*
 * Checks that the Countries list holds 12 entries, that tapping each one starts Girls with that
 * entry's name as the "country" extra, and that Girls then lists 5 rows.
 */
package com.ralrinia.whatsappnumbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {
    @Test
    public void eachCountryOpensGirlsWithItsEntries() {
        Countries countries = Robolectric.buildActivity(Countries.class).setup().get();
        ListView list = countries.findViewById(R.id.countries);
        assertEquals(12, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // performItemClick fires the click listener with a null view. getNextStartedActivity
            // then takes out the intent it recorded, so each pass sees only its own.
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(countries).getNextStartedActivity();
            assertEquals(Girls.class.getName(), intent.getComponent().getClassName());
            assertEquals(list.getAdapter().getItem(i), intent.getStringExtra("country"));
            Girls girls = Robolectric.buildActivity(Girls.class, intent).setup().get();
            assertEquals(5, girls.list.getAdapter().getCount());
        }
    }
}

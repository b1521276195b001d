/*
 * Checks that choosing units "1" in the settings screen reaches the band screen, changing its
 * field label and the figures it returns.
 */
package com.fendarix.x.paint;

import static com.fendarix.x.paint.Screens.open;
import static com.fendarix.x.paint.Screens.result;
import static com.fendarix.x.paint.Screens.text;
import static com.fendarix.x.paint.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.ListPreference;

import com.fendarix.x.paint._settings.SettingsActivity;
import com.fendarix.x.paint_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void inchesChosenInSettingsReachTheOwnSizeScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        @SuppressWarnings("deprecation")
        ListPreference units = (ListPreference) settings.findPreference("Units");
        // "0" is the stored default; setValue on the ListPreference persists "1" to shared
        // preferences, which the band screen opened next reads.
        assertEquals("0", units.getValue());
        units.setValue("1");

        BandActivity band = open(BandActivity.class);
        assertEquals("b, in", text(band.getWindow().getDecorView(), R.id.textView2));
        type(band.getWindow().getDecorView(), new int[]{R.id.editText2, R.id.editText4}, "40", "4");
        band.findViewById(R.id.button0).performClick();
        Intent data = result(band);
        assertEquals("40x4", data.getStringExtra("Имя"));
        // With 40 and 4 typed, the returned figures are those SlotsTest pairs with 40x4, scaled by
        // 25.4 squared and by 25.4: 1.256 × 645.16 ≈ 810.321 and 88 × 25.4 = 2235.2.
        assertEquals(1.256 * 25.4 * 25.4, data.getDoubleExtra("Масса", 0), 0.001);
        assertEquals(88 * 25.4, data.getDoubleExtra("ДлинаСечения", 0), 0.001);
    }
}

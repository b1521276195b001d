package com.fendarix.x.paint._settings;

import android.os.Bundle;

import com.fendarix.x.paint_free.R;

/**
 * Writes the "Units" setting ("0" millimetres, "1" inches) to the default preferences, where the
 * own-size screens read it.
 */
public class SettingsActivity extends ThemedPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}

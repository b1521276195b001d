/*
 * Hosts a screen that swaps among three tee-section fragments according to a spinner choice and
 * keeps that choice across pauses. onCreate sets the requested orientation from an intent extra,
 * wires the toolbar's up arrow, fills the spinner from a string array and installs a listener that
 * replaces the frame's fragment on each selection. onPause writes the spinner position to this
 * activity's private preferences and onResume reads it back, so the screen comes back on the same
 * entry and the listener shows the matching fragment.
 */
package com.fendarix.paint.tavr;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fendarix.x.paint_free.R;

public class ActivityTavrMain extends AppCompatActivity {
    Spinner profileSpinner;
    SharedPreferences preferences;
    FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar up arrow exactly like the back key; returning true tells the
        // framework the navigation was handled.
        onBackPressed();
        return true;
    }

    public void restoreSpinnerSelection() {
        preferences = getPreferences(MODE_PRIVATE);
        // Position 0 is the default when nothing has been saved yet, so a first visit opens the
        // fragment for the first array entry.
        int spinnerPosition = preferences.getInt("spinner", 0);
        profileSpinner.setSelection(spinnerPosition);
    }

    public void saveSpinnerSelection() {
        preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        int spinnerPosition = profileSpinner.getSelectedItemPosition();
        preferencesEditor.putInt("spinner", spinnerPosition);
        // apply writes in the background, so saving from onPause does not block on disk.
        preferencesEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_main);
        String orientationValue = getIntent().getStringExtra("Ориентация");
        // The constant comes first so a missing extra (null) matches neither branch and the
        // orientation is left unchanged.
        if ("Альбомная".equals(orientationValue)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Портретная".equals(orientationValue)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Toolbar myChildToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before; these flags show the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        profileSpinner = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.tavr_list,R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        profileSpinner.setAdapter(adapter);
        profileSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, final int position, final long id) {
                FragmentTransaction fragmentTransaction;
                // Each position maps to one fragment in the array's order, and replace drops
                // whatever fragment was in the frame so only one is shown; a position beyond 2
                // leaves the current fragment in place.
                switch (position) {
                    case 0:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new TavrCustomFragment());
                        fragmentTransaction.commit();
                        break;
                    case 1:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new TavrGostFragment());
                        fragmentTransaction.commit();
                        break;
                    case 2:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new TavrAstmFragment());
                        fragmentTransaction.commit();
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onPause() {
        saveSpinnerSelection();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The saved position is applied before super.onResume, and the selection listener then
        // puts the fragment for that position into the frame.
        restoreSpinnerSelection();
        super.onResume();
    }

}

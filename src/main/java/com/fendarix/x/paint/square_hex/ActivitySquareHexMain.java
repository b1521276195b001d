/*
 * Lets the user pick a square or a hexagonal section from a spinner and shows the matching
 * fragment in the frame container, replacing the one there. The spinner position is written to
 * this activity's own preferences on each pause and put back on each resume, so the listener that
 * swaps fragments reopens the last chosen shape. An intent extra may lock the screen orientation,
 * and the toolbar's up arrow acts as the back key. The fragments end this activity themselves by
 * setting its result and finishing it.
 */
package com.fendarix.x.paint.square_hex;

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

public class ActivitySquareHexMain extends AppCompatActivity {

    /**
     * Taken once when the activity is constructed and used by the spinner listener for every
     * fragment swap.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    Spinner spinner;
    SharedPreferences preferences;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();


        return true;
    }

    public void restoreSpinner() {
        // This file belongs to this activity alone, apart from the default preferences the
        // fragments use.
        preferences = getPreferences(MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, so a first launch selects the square fragment.
        int position = preferences.getInt("spinner", 0);
        spinner.setSelection(position);
    }

    public void saveSpinner() {
        preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("spinner", spinner.getSelectedItemPosition());
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.profile_main);

        // Comparing from the constant side makes a missing extra yield false, so with no match the
        // orientation is left to the system.
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация"))) {
            // Заставить окно отображаться в альбомном режиме
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Портретная".equals(getIntent().getStringExtra("Ориентация"))) {
            // Заставить окно отображаться в портретном режиме
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        spinner = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.square_hex_list,  R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int index, long id) {
                FragmentTransaction fragmentTransaction;
                // Position 0 installs the square fragment and 1 the hex one, which is also tagged
                // "fragmentHex" so it can be found by tag; any other position changes nothing.
                switch (index) {

                    case 0:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new SquareFragment()); // frameLayout - это id контейнера для фрагмента
                        fragmentTransaction.commit(); // завершаем транзакцию
                        break;
                    case 1:
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new HexFragment(), "fragmentHex"); // frameLayout - это id контейнера для фрагмента

                        fragmentTransaction.commit(); // завершаем транзакцию
                        break;
                }

            }

        });
    }

    @Override
    public void onPause() {
        // Runs on every pause, including when a fragment finishes the activity, so the choice
        // survives to the next launch.
        saveSpinner();
        super.onPause();
    }

    @Override
    public void onResume() {
        restoreSpinner();
        super.onResume();
    }

}

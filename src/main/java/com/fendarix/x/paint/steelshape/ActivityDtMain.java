/*
 * Hosts the section picker for this calculator: a toolbar with an up arrow and a spinner whose
 * choice swaps one of four fragments into a single frame. The spinner position is written to
 * activity-private preferences in onPause and read back in onResume. Restoring the selection there
 * lets the selection listener pick the fragment, so the last choice comes back when the screen
 * returns. An intent extra can fix the screen orientation before anything else is built.
 */
package com.fendarix.x.paint.steelshape;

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

public class ActivityDtMain extends AppCompatActivity {

    Spinner spinner;
    SharedPreferences prefs;
    /**
     * Taken once when the activity object is built; every transaction in the selection listener
     * goes through this one manager.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts the same as the back key, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    // сохранение и восстановление активного фрагмента
    public void restoreSpinnerPosition() {
        prefs = getPreferences(MODE_PRIVATE);
        // With no saved value the default 0 selects the first entry, which is the custom section
        // fragment.
        spinner.setSelection(prefs.getInt("spinner", 0));
    }

    public void saveSpinnerPosition() {
        prefs = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Only the index is stored, so it stays meaningful only while the order of the spinner's
        // array is unchanged.
        prefsEditor.putInt("spinner", spinner.getSelectedItemPosition());
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation extra is compared against two fixed strings; a missing or other value
        // leaves the default orientation.
        setContentView(R.layout.profile_main);
        // набор ориентации экрана
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация")))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if ("Портретная".equals(getIntent().getStringExtra("Ориентация")))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // установка toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // создание spinner
        spinner = findViewById(R.id.spinner);
        // создание адаптера для spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.dt_list, R.layout.spinner_item);
        // The position of each item in this array is what onItemSelected branches on below.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // установка адаптера
        spinner.setAdapter(adapter);
        // обработчик выбора
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // выбор элемента списка
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                FragmentTransaction fragmentTransaction;
                // Each branch replaces whatever fragment the frame holds, with its own tag; a
                // position above 3 changes nothing.
                if (selectedItemPosition == 0) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(
                            R.id.frameLayout, new DtCustomFragment(), "fragmentDtCustom"
                    );
                    fragmentTransaction.commit();
                } else if (selectedItemPosition == 1) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(
                            R.id.frameLayout, new GostBeamFragment(), "fragmentDtGost"
                    );
                    fragmentTransaction.commit();
                } else if (selectedItemPosition == 2) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(
                            R.id.frameLayout, new SteelShapeFragment(), "fragmentDtAstm"
                    );
                    fragmentTransaction.commit();
                } else if (selectedItemPosition == 3) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(
                            R.id.frameLayout, new IndBeamFragment(), "fragmentDtInd"
                    );
                    fragmentTransaction.commit();
                }
            }

            // ничего не выбрано
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // при изменении текущего состояния активности
    @Override
    public void onPause() {
        // Saved before super.onPause so the current selection is stored while the spinner still
        // holds it.
        saveSpinnerPosition();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Setting the saved position lets the listener show the fragment for that position.
        restoreSpinnerPosition();
        super.onResume();
    }
}

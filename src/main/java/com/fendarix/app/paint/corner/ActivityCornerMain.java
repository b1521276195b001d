/*
 * Hosts one of four fragments in frameLayout, chosen by a spinner under a toolbar whose up arrow
 * acts as back. The spinner position is saved to this activity's private preferences in onPause
 * and read back in onResume, and restoring it drives the listener that places the matching
 * fragment. An intent extra can lock the screen to landscape or portrait.
 */
package com.fendarix.app.paint.corner;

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

// основной класс главной активити профиля "Уголок"
public class ActivityCornerMain extends AppCompatActivity {

    FragmentManager fragmentManager = getSupportFragmentManager();
    Spinner cornerSpinner;
    SharedPreferences preferences;

    //переопределение для кнопки назад
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back button; returning true tells the
        // action bar the event was handled.
        onBackPressed();
        return true;
    }

    // метод загрузки из настроек последнего положения спинера
    public void loadSpinnerPosition() {
        preferences = getPreferences(MODE_PRIVATE);

        // Key "spinner" falls back to 0 when nothing was saved, so a first start shows
        // CornerProfileFragment.
        int position = preferences.getInt("spinner", 0);
        // Needs cornerSpinner to be set already, which onCreate does before onResume can run.
        cornerSpinner.setSelection(position);
    }

    // метод сохранения в настройки последнего положения спинера
    public void saveSpinnerPosition() {

        preferences = getPreferences(MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        int position = cornerSpinner.getSelectedItemPosition();
        editor.putInt("spinner", position);

        // apply writes in the background, so onPause is not held up waiting for storage.
        editor.apply();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_main);

        // обработка ориентации дисплея
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Портретная".equals(getIntent().getStringExtra("Ориентация"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //кнока "назад"
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        cornerSpinner = findViewById(R.id.spinner);

        // адаптер для спинера
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.corner_list, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cornerSpinner.setAdapter(adapter);
        // слушатель для спинера
        cornerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                FragmentTransaction fragmentTransaction;

                // Positions 0 to 3 map to the four fragments; replace removes whatever frameLayout
                // held first, and any other position leaves it untouched.
                if (i == 0) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new CornerProfileFragment());
                    fragmentTransaction.commit();
                } else if (i == 1) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new CornerFragment());
                    fragmentTransaction.commit();
                } else if (i == 2) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new AstmCornerFragment());
                    fragmentTransaction.commit();
                }  else if (i == 3) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new CornerListFragment());
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onPause() {
        // Saving here, before super, records the position every time the activity leaves the
        // foreground, including when a fragment finishes it.
        saveSpinnerPosition();
        super.onPause();
    }

    @Override
    public void onResume() {
        loadSpinnerPosition();
        super.onResume();
    }


}

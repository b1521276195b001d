/*
 * Hosts a spinner of channel standards and shows one list fragment per choice in frameLayout; a
 * fragment such as ChannelAstmFragment sets this activity's result and finishes it, so the
 * activity acts as a picker for its caller. The spinner position is written to this activity's
 * private preferences in onPause and put back in onResume, so reopening the screen shows the last
 * section used. An optional string extra can lock the screen to one orientation.
 */
package com.fendarix.x.paint.channel;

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

public class ActivityChannelMain extends AppCompatActivity {

    Spinner spinner;
    SharedPreferences preferences;
    /**
     * Fetched while the object is constructed, before onCreate; the spinner listener below uses it
     * for every section change.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like Back, so leaving through it returns without a picked
        // profile.
        onBackPressed();
        return true;
    }

    public void restoreSelection() {
        preferences = getPreferences(MODE_PRIVATE);
        // Position 0 is used when nothing has been saved yet, for example on first launch.
        spinner.setSelection(preferences.getInt("spinner", 0));  // восстанавливаем выбранную позицию
    }

    public void saveSelection() {
        preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // getPreferences gives a file private to this activity class, so the key "spinner" cannot
        // clash with other screens.
        editor.putInt("spinner", spinner.getSelectedItemPosition());
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_main);

        // stringData is null when the starter omits this extra. That, or any value other than the
        // two checked, leaves the orientation as the manifest declares it.
        String stringData = getIntent().getStringExtra("Ориентация");

//            Альбомный экран
        if ("Альбомная".equals(stringData)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
//            Портретный экран
        } else if ("Портретная".equals(stringData)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
//            Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

//            Spinner Anchor
        spinner = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.channel_list,
                R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Positions 0 to 3 follow the order of channel_list; any other position leaves the
                // current fragment in place.
                if (position == 0) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChannelCustomFragment fragment = new ChannelCustomFragment();
                    // replace removes whatever fragment frameLayout held, so only one section list
                    // is shown at a time.
                    fragmentTransaction.replace(R.id.frameLayout, fragment);
                    fragmentTransaction.commit();
                }
                if (position == 1) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChannelGostFragment fragment = new ChannelGostFragment();
                    fragmentTransaction.replace(R.id.frameLayout, fragment);
                    fragmentTransaction.commit();
                }
                if (position == 2) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChannelAstmFragment fragment = new ChannelAstmFragment();
                    fragmentTransaction.replace(R.id.frameLayout, fragment);
                    fragmentTransaction.commit();
                }
                if (position == 3) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChannelIndFragment fragment = new ChannelIndFragment();
                    fragmentTransaction.replace(R.id.frameLayout, fragment);
                    fragmentTransaction.commit();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    @Override
    public void onPause() {
        // Runs on every pause, including the finish a fragment triggers after a pick, so the
        // section used last is stored.
        saveSelection();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restoring after onCreate has set the listener means the restored position decides which
        // fragment the spinner's selection callback shows.
        restoreSelection();
        super.onResume();
    }
}

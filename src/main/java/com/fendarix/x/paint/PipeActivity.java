/*
 * Reads a round pipe's outer diameter and wall thickness, works out a mass figure and the outer
 * circumference, and hands them back to the calling activity as result extras before closing.
 * Entered sizes can also be saved to a list kept by DbOperations under the "pipe" prefix; tapping
 * a row refills the inputs and a long press deletes it. convertToMm parses both fields into the
 * shared diameter, wall and name fields, so every handler that uses them calls it first. onResume
 * restores the typed text and the list's visibility from default SharedPreferences, and onPause
 * writes them back before closing the cursor and database.
 */
package com.fendarix.x.paint;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fendarix.x.paint.history.DbOperations;
import com.fendarix.x.paint.history.PaintRecord;
import com.fendarix.x.paint_free.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PipeActivity extends AppCompatActivity {

    /**
     * Passed to every DbOperations call and appended to each preference key, so this screen's rows
     * and state stay apart from PipeRectActivity's "pipe_rect" ones.
     */
    private String prefix = "pipe";
    SharedPreferences preferences;
    /**
     * "0" means millimetres. The calculate button treats any other value as inches.
     */
    String units;
    Button calculateButton, toggleButton, saveButton;
    EditText diameterInput, wallInput;
    ListView listView;
    /**
     * Holds the cursor from the latest refreshList query, which onPause closes.
     */
    Cursor cursor;
    /**
     * Only its parity matters: odd means the list is shown and even means it is hidden. It only
     * ever grows and is persisted across pauses.
     */
    int toggleCount;
    // Sizes of the pipe
    double diameter, wall;
    // Name of the row to be saved to DB
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipe);

        //Функция для ориентации экрана
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация"))) {
            // Runs only when the orientation extra equals this first fixed value. An extra that is
            // absent or matches neither value requests nothing, so the default orientation
            // applies.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Портретная".equals(getIntent().getStringExtra("Ориентация"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /* Generate the action bar; set toolbar icon as button  */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Initialize views
        diameterInput = findViewById( R.id.editText2 );
        wallInput = findViewById( R.id.editText4 );
        calculateButton = findViewById( R.id.button0 );
        toggleButton = findViewById( R.id.button1 );
        saveButton = findViewById( R.id.button2 );
        listView = findViewById( R.id.listView );
        TextView diameterTag = findViewById( R.id.textView2 );
        TextView wallTag = findViewById( R.id.textView4 );

        // Check Units and set tags accordingly
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing Units preference counts as "0". A value other than "0" or "1" leaves the
        // labels from the layout in place.
        units = myPrefs.getString("Units", "0" );
        if (units.equals( "0" )) {
            diameterTag.setText( R.string.Dn_mm);
            wallTag.setText( R.string.t_mm);
        } else if (units.equals( "1" )) {
            diameterTag.setText( "Dn, in" );
            wallTag.setText( "t, in" );
        }

        // Calculate button
        calculateButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // Validation has already parsed once at factor 1. The fields are parsed again here
                // with the real factor, so an inch input of 4 becomes 101.6 mm.
                if(hasMissingValues()) return;
                if (units.equals( "0" )) {
                    convertToMm( 1 );
                } else {
                    // 25.4 mm per inch. Any Units value other than "0" takes this branch,
                    // including one the label code did not recognise.
                    convertToMm( 25.4 );
                }
                // Ring area is the outer circle minus the inner one. Diameter 100 and wall 5 give
                // 7853.98 - 6361.73 = 1492.26 mm². Dividing by 1,000,000 gives m², and times 7850
                // that is about 11.71. The perimeter is the outer circumference, 314.16 here.
                double outerArea = Math.pow(diameter, 2) * Math.PI / 4;
                double innerArea = Math.pow(diameter - 2 * wall, 2) * Math.PI / 4;
                double mass = (outerArea - innerArea) / 1000000 * 7850;
                double perimeter = Math.PI * diameter;
                // Pass the results back to the caller
                Intent i = new Intent(  );
                i.putExtra( "Профиль", "Труба" );
                i.putExtra( "Имя", name );
                i.putExtra( "Гост", "" );
                i.putExtra( "Масса", mass );
                i.putExtra( "ДлинаСечения", perimeter );
                setResult( RESULT_OK, i );
                finish();
            }
        } );

        // Open list view button
        toggleButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                refreshList();
                // An even count means the list is hidden now, so this click shows it. The list is
                // requeried first so that newly saved rows appear.
                if (toggleCount % 2 == 0) {
                    listView.setVisibility( View.VISIBLE );
                    toggleButton.setText( getText( R.string.close ) );
                } else {
                    // INVISIBLE, not GONE, so the list keeps its space in the layout.
                    listView.setVisibility( View.INVISIBLE );
                    toggleButton.setText( R.string.open );
                }
                toggleCount++;
            }
        } );

        // Save button
        saveButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                if(hasMissingValues()) return;
                // Factor 1 stores the numbers exactly as typed, whatever the units setting.
                convertToMm( 1 );
                // The diameter goes in the slot that the tap handler below reads back with
                // getWidth, and the wall in the one read with getThickness. The other two numeric
                // slots are zero.
                DbOperations.insertRecord( prefix, name, 0, diameter, 0, wall);
                refreshList();
                Toast.makeText( getApplicationContext(), getText( R.string.saved ), Toast.LENGTH_SHORT ).show();
            }
        } );

        // Lisview for database
        listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaintRecord record = DbOperations.queryRecord( prefix, id );
                // Up to six decimals with a US dot give text that Double.parseDouble accepts
                // again: 100.0 shows as "100" and 1/3 as "0.333333".
                DecimalFormat formatter = new DecimalFormat( "#.######", DecimalFormatSymbols.getInstance( Locale.US ) );
                diameterInput.setText( formatter.format( record.getWidth() ) );
                wallInput.setText( formatter.format( record.getThickness() ) );
                listView.setVisibility( View.INVISIBLE );
                toggleButton.setText( R.string.open );
                // The list was visible, so the count was odd. Incrementing makes it even, which
                // matches the hidden state that the toggle button and loadState expect.
                toggleCount++;
            }
        } );

        listView.setOnItemLongClickListener( new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the cursor's _id column, so the database row is deleted rather
                // than a list position.
                DbOperations.deleteRow( prefix, id );
                refreshList();
                Toast.makeText( getApplicationContext(), getText( R.string.removed ), Toast.LENGTH_SHORT ).show();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        } );
    }

    /**
     * Returns true, after showing a toast, when either field fails to parse. As a side effect it
     * fills name, diameter and wall at factor 1.
     */
    private boolean hasMissingValues() {
        // Empty fields and text that is no number, such as a lone ".", fail to parse and are
        // rejected.
        try {
            convertToMm( 1 );
        } catch (NumberFormatException e) {
            Toast.makeText( getApplicationContext(), R.string.enter_value, Toast.LENGTH_SHORT ).show();
            return true;
        }
        return false;
    }

    private void convertToMm(double value) {
        // The name is built before parsing, so it changes even when a parse then throws. If the
        // diameter fails to parse, wall keeps its value from the previous call.
        name = diameterInput.getText().toString() + "x" + wallInput.getText().toString();
        diameter = Double.parseDouble( diameterInput.getText().toString() ) * value;
        wall = Double.parseDouble( wallInput.getText().toString() ) * value;
    }

    /**
     * Empty strings are the defaults, so a first visit shows blank inputs and, with a count of 0,
     * a hidden list.
     */
    private void loadState() {
        preferences = PreferenceManager.getDefaultSharedPreferences( this );
        diameterInput.setText( preferences.getString( "dn" + prefix, "" ) );
        wallInput.setText( preferences.getString( "t" + prefix, "" ) );
        toggleCount = preferences.getInt( "count" + prefix, 0 );
        refreshList();

        // Unlike the toggle button, this branch reads parity as the current state rather than the
        // next one.
        if (toggleCount % 2 == 0) {
            listView.setVisibility( View.INVISIBLE );
            toggleButton.setText( R.string.open );
        } else {
            listView.setVisibility( View.VISIBLE );
            toggleButton.setText( getText( R.string.close ) );
        }
    }

    /**
     * apply writes in the background. The keys "dn", "t" and "count", each followed by the prefix,
     * are the same ones that loadState reads.
     */
    private void saveState() {
        preferences = PreferenceManager.getDefaultSharedPreferences( this );
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString( "dn" + prefix, diameterInput.getText().toString() );
        editor.putString( "t" +  prefix, wallInput.getText().toString() );
        editor.putInt( "count" +  prefix, toggleCount );
        editor.apply();
    }

    private void refreshList() {
        // Each call builds a new cursor and adapter, and the field keeps only the newest cursor.
        cursor = DbOperations.queryAll( prefix );
        // Binds the "name" column to the text1 view of each list_item row.
        String[] from = {"name"};
        int[] to = {R.id.text1};
        SimpleCursorAdapter adapter =
                new SimpleCursorAdapter( this, R.layout.list_item, cursor, from, to, 0);
        listView.setAdapter( adapter );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back, so no result is set and the caller sees
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected( item );
    }

    @Override
    public void onPause()  {
        // State is saved before the cursor and database are closed. onResume reopens the list
        // through loadState and refreshList.
        saveState();
        if (cursor != null) {
            cursor.close();
        }
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }

    @Override
    public void onResume() {
        loadState();
        super.onResume();
    }
}

/*
 * Reads a rectangular tube's height, width and wall thickness, works out a mass figure and the
 * outer perimeter, and returns them to the calling activity as result extras before finishing.
 * Sizes can also be stored in a list kept by DbOperations under the "pipe_rect" prefix, loaded
 * back into the inputs with a tap and removed with a long press. convertToMm parses the three
 * fields into the shared h, b, t and name fields, so each handler calls it before using them.
 * Typed text and the list's shown or hidden state go to default SharedPreferences in onPause and
 * come back in onResume.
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

public class PipeRectActivity extends AppCompatActivity {


    /**
     * Keys both the DbOperations table calls and the preference entries, keeping them apart from
     * the round pipe screen's "pipe" data.
     */
    private String prefix = "pipe_rect";
    SharedPreferences preferences;
    /**
     * Treated as millimetres only when it is "0". The calculate handler converts any other value
     * from inches.
     */
    String units;
    Button calculateButton, toggleButton, saveButton;
    EditText heightInput, widthInput, thicknessInput;
    ListView listView;
    Cursor cursor;
    /**
     * The list is shown when this is odd and hidden when it is even. The count is saved with the
     * other state, so the list's visibility survives a pause.
     */
    int toggleCount;
    // Sizes of the pipe
    double h, b, t;
    // Name of the row to be saved to DB
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipe_rect);

        //Функция для ориентации экрана
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация"))) {
            // Only an exact match with this first value requests a fixed orientation. A missing or
            // different extra keeps the system's choice.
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

        heightInput = findViewById( R.id.editText1 );
        widthInput = findViewById( R.id.editText2 );
        thicknessInput = findViewById( R.id.editText4 );
        calculateButton = findViewById( R.id.button0 );
        toggleButton = findViewById( R.id.button1 );
        saveButton = findViewById( R.id.button2 );
        listView = findViewById( R.id.listView );
        TextView heightTag = findViewById( R.id.textView1 );
        TextView widthTag = findViewById( R.id.textView2 );
        TextView thicknessTag = findViewById( R.id.textView4 );

        // Check Units and set tags accordingly
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // "0" is used when no Units preference exists. Values other than "0" and "1" keep the
        // layout's default labels.
        units = myPrefs.getString("Units", "0" );
        if (units.equals( "0" )) {
            heightTag.setText( R.string.h_mm);
            widthTag.setText( R.string.b_mm);
            thicknessTag.setText( R.string.t_mm);
        } else if (units.equals( "1" )) {
            heightTag.setText( "h, in" );
            widthTag.setText( "b, in" );
            thicknessTag.setText( "t, in" );
        }

        // Calculate button
        calculateButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // The early parse at factor 1 rejects bad text before anything is computed, and
                // the next branch parses again with the chosen factor.
                if(hasMissingValues()) return;
                if (units.equals( "0" )) {
                    convertToMm( 1 );
                } else {
                    // Scales each size by 25.4, so a 2 in side becomes 50.8 mm.
                    convertToMm( 25.4 );
                }
                // The wall is taken off both sides of each dimension for the inner rectangle. For
                // 100x50x4 that is 5000 - 92*42 = 1136 mm². Dividing by 1,000,000 and multiplying
                // by 7850 gives about 8.92. The outer perimeter is 300 for this tube.
                double mass = (h * b - (h - t * 2) * (b - t * 2)) / 1000000 * 7850;
                double perimeter = h + h + b + b;
                // Pass the results back to the caller
                Intent i = new Intent(  );
                i.putExtra( "Профиль", "Труба прямоугольная" );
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
                // An even count means the list is hidden now, so it is requeried and shown.
                if (toggleCount % 2 == 0) {
                    listView.setVisibility( View.VISIBLE );
                    toggleButton.setText( getText( R.string.close ) );
                } else {
                    // INVISIBLE rather than GONE, so the list keeps its place in the layout.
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
                // Stores the sizes as typed, unscaled, whatever the units.
                convertToMm( 1 );
                // The third numeric slot is zero. The tap handler reads h, b and t back with
                // getHeight, getWidth and getThickness.
                DbOperations.insertRecord( prefix, name, h, b, 0, t);
                refreshList();
                Toast.makeText( getApplicationContext(), getText( R.string.saved ), Toast.LENGTH_SHORT ).show();
            }
        } );

        // Lisview for database
        listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaintRecord record = DbOperations.queryRecord( prefix, id );
                // Formats to at most six decimals with a dot separator, so the text parses again:
                // 8.0 becomes "8" and 2.125 stays "2.125".
                DecimalFormat formatter = new DecimalFormat( "#.######", DecimalFormatSymbols.getInstance( Locale.US ) );
                heightInput.setText( formatter.format( record.getHeight() ) );
                widthInput.setText( formatter.format( record.getWidth() ) );
                thicknessInput.setText( formatter.format( record.getThickness() ) );
                listView.setVisibility( View.INVISIBLE );
                toggleButton.setText( R.string.open );
                // Moves the odd count of a shown list to even, keeping it in step with the hidden
                // list and the "open" label.
                toggleCount++;
            }
        } );

        listView.setOnItemLongClickListener( new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is the row's _id from the cursor, not the list position.
                DbOperations.deleteRow( prefix, id );
                refreshList();
                Toast.makeText( getApplicationContext(), getText( R.string.removed ), Toast.LENGTH_SHORT ).show();
                // true marks the long press as handled, so no tap follows.
                return true;
            }
        } );
    }

    /**
     * Shows a toast and returns true when any of the three fields fails to parse. Otherwise h, b,
     * t and name are left filled at factor 1.
     */
    private boolean hasMissingValues() {
        // Empty text and text that is no number, such as a lone ".", fail to parse and are caught.
        try {
            convertToMm( 1 );
        } catch (NumberFormatException e) {
            Toast.makeText( getApplicationContext(), R.string.enter_value, Toast.LENGTH_SHORT ).show();
            return true;
        }
        return false;
    }

    private void convertToMm(double value) {
        // The name comes from the raw text before parsing, so it updates even when a parse then
        // fails. Parsing stops at the first bad field and leaves the later sizes from the previous
        // call.
        name = heightInput.getText().toString() + "x" + widthInput.getText().toString()
                + "x" + thicknessInput.getText().toString();
        h = Double.parseDouble( heightInput.getText().toString() ) * value;
        b = Double.parseDouble( widthInput.getText().toString() ) * value;
        t = Double.parseDouble( thicknessInput.getText().toString() ) * value;
    }

    /**
     * Blank strings and a count of 0 are the first-visit defaults, giving empty inputs and a
     * hidden list.
     */
    private void loadState() {
        preferences = PreferenceManager.getDefaultSharedPreferences( this );
        heightInput.setText( preferences.getString( "h" + prefix, "" ) );
        widthInput.setText( preferences.getString( "b" + prefix, "" ) );
        thicknessInput.setText( preferences.getString("t" + prefix, "" ) );
        toggleCount = preferences.getInt("count" + prefix, 0 );
        refreshList();

        // Here parity reflects the current state: even means hidden, the reverse of what the
        // toggle button does next.
        if (toggleCount % 2 == 0) {
            listView.setVisibility( View.INVISIBLE );
            toggleButton.setText( R.string.open );
        } else {
            listView.setVisibility( View.VISIBLE );
            toggleButton.setText( getText( R.string.close ) );
        }
    }

    /**
     * Writes asynchronously under the "h", "b", "t" and "count" keys plus the prefix, matching
     * what loadState reads.
     */
    private void saveState() {
        preferences = PreferenceManager.getDefaultSharedPreferences( this );
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("h" + prefix, heightInput.getText().toString() );
        editor.putString("b" + prefix, widthInput.getText().toString() );
        editor.putString("t" + prefix, thicknessInput.getText().toString() );
        editor.putInt("count" + prefix, toggleCount );
        editor.apply();
    }

    private void refreshList() {
        // Replaces the cursor field with a fresh query each time, and the adapter reads rows from
        // that cursor.
        cursor = DbOperations.queryAll( prefix );
        String[] from = {"name"};
        int[] to = {R.id.text1};
        SimpleCursorAdapter adapter =
                new SimpleCursorAdapter( this, R.layout.list_item, cursor, from, to, 0);
        listView.setAdapter( adapter );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like Back and finishes without setting a result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected( item );
    }

    @Override
    public void onPause()  {
        // Saves the inputs before releasing the cursor and database. loadState in onResume
        // requeries the list.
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

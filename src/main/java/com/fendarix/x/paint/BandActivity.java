/*
 * Lets the user enter a flat bar's width and thickness, computes a mass value and the section
 * perimeter, and returns both to the calling activity as result extras. The two inputs and the
 * saved list's open/closed state are kept in default SharedPreferences under keys ending in
 * profileName. saveState writes them in onPause, and loadState reads them back in onResume. A list
 * backed by DbOperations shows the records saved for this profile: tapping one refills the fields,
 * and a long press deletes it. Each input path first runs hasEmptyInput, then computeSize fills
 * the shared fields label, bandWidth and bandThickness that the click handlers read.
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

import com.fendarix.x.paint_free.R;
import com.fendarix.x.paint.history.DbOperations;
import com.fendarix.x.paint.history.PaintRecord;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BandActivity extends AppCompatActivity {

    /**
     * Suffix for every preferences key and the profile name passed to DbOperations, which keeps
     * this screen's data apart from CircleActivity's "circle" data.
     */
    private String profileName = "band";

    EditText widthInput;
    EditText thicknessInput;
    Button confirmButton;
    Button saveButton;
    Button toggleButton;
    ListView savedList;
    /**
     * Grows by one on each open or close of the list and is persisted, so the list's visibility
     * survives pause and resume through its parity.
     */
    int toggleCount;

    /**
     * Set by computeSize: in millimetres after a confirm with inch units, but as typed when a
     * record is saved.
     */
    double bandWidth;
    double bandThickness;
    String units;
    String label;

    Cursor cursor;
    SharedPreferences prefs;

    /**
     * Returns true and shows a toast when either field is blank or no number, such as a lone ".",
     * so callers stop before they use the values.
     */
    private boolean hasEmptyInput() {
        try {
            // Parsing with multiplier 1 also sets label, bandWidth and bandThickness as a side
            // effect, so callers recompute with the multiplier they need. If the width parses but
            // the thickness fails, bandWidth is already updated when the exception arrives.
            computeSize(1);
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), R.string.enter_value, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void computeSize(double multiplier) {
        // The label keeps the raw text, so inputs 40 and 4 give "40x4" whatever the units.
        label = widthInput.getText().toString() + "x" + thicknessInput.getText().toString();
        bandWidth = Double.parseDouble(widthInput.getText().toString()) * multiplier;
        bandThickness = Double.parseDouble(thicknessInput.getText().toString()) * multiplier;
    }

    private void loadState() {
        // The keys "b", "t" and "count" plus profileName match saveState exactly. A missing key
        // loads as empty text or zero, so the list starts hidden.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        widthInput.setText(prefs.getString("b" + profileName, ""));
        thicknessInput.setText(prefs.getString("t" + profileName, ""));
        toggleCount = prefs.getInt("count" + profileName, 0);
        // The list gets its adapter before its visibility is set, so it already has rows when
        // shown.
        refreshList();
        // an odd count means the saved list is shown
        if (toggleCount % 2 == 0) {
            savedList.setVisibility(View.INVISIBLE);
            toggleButton.setText(R.string.open);
        } else {
            savedList.setVisibility(View.VISIBLE);
            toggleButton.setText(getText(R.string.close));
        }
    }

    private void saveState() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("b" + profileName, widthInput.getText().toString());
        editor.putString("t" + profileName, thicknessInput.getText().toString());
        editor.putInt("count" + profileName, toggleCount);
        // apply writes to disk asynchronously, so onPause does not wait on it, while the in-memory
        // values are visible at once to the next loadState.
        editor.apply();
    }

    /**
     * Each call opens a new cursor, and DbOperations.queryAll closes the one before. The field
     * holds only the latest one, which onPause closes.
     */
    private void refreshList() {
        cursor = DbOperations.queryAll(profileName);
        String[] from = new String[] {"name"};
        int[] to = new int[] {R.id.text1};
        // Binds column "name" to text1. The cursor must also carry an _id column, which
        // CursorAdapter requires and which the item listeners receive as the row id l.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.list_item, cursor, from, to, 0);
        savedList.setAdapter(adapter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);

        setContentView(R.layout.band);
        // Calling equals on the literal keeps a missing extra, which is null, from throwing. Any
        // other value leaves the orientation unlocked.
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Портретная".equals(getIntent().getStringExtra("Ориентация"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        widthInput = findViewById(R.id.editText2);
        thicknessInput = findViewById(R.id.editText4);
        confirmButton = findViewById(R.id.button0);
        toggleButton = findViewById(R.id.button1);
        saveButton = findViewById(R.id.button2);
        savedList = findViewById(R.id.listView);
        TextView textView2 = findViewById(R.id.textView2);
        TextView textView4 = findViewById(R.id.textView4);
        // "0" means millimetres and "1" inches. Any other value leaves the labels unchanged, and
        // confirm then converts as for inches.
        units = PreferenceManager.getDefaultSharedPreferences(this).getString("Units", "0");
        if (units.equals("0")) {
            textView2.setText(R.string.b_mm);
            textView4.setText(R.string.t_mm);
        } else if (units.equals("1")) {
            textView2.setText("b, in");
            textView4.setText("t, in");
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (hasEmptyInput()) return;
                // inches are converted to millimetres
                if (units.equals("0")) {
                    computeSize(1.0);
                } else {
                    computeSize(25.4);
                }
                double width = bandWidth;
                double thickness = bandThickness;
                // Width times thickness is the area in square millimetres, scaled by 1/1,000,000
                // and multiplied by 7850: for 40 and 4 mm, 160 / 1,000,000 × 7850 = 1.256.
                double mass = width * thickness / 1000000.0 * 7850.0;
                // Perimeter of the rectangular section: 40 + 40 + 4 + 4 = 88 for the same inputs.
                double length = width + width + thickness + thickness;
                Intent bandIntent = new Intent();
                bandIntent.putExtra("Профиль", "Полоса");
                bandIntent.putExtra("Имя", label);
                bandIntent.putExtra("Гост", "");
                bandIntent.putExtra("Масса", mass);
                bandIntent.putExtra("ДлинаСечения", length);
                // The caller reads the extras by these keys.
                setResult(RESULT_OK, bandIntent);
                finish();
            }
        });

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The list is queried again before each toggle, so it shows the current rows when
                // opened.
                refreshList();
                // An even count means the list is hidden, so this click opens it, and the
                // increment below flips the parity.
                if (toggleCount % 2 == 0) {
                    savedList.setVisibility(View.VISIBLE);
                    toggleButton.setText(getText(R.string.close));
                } else {
                    savedList.setVisibility(View.INVISIBLE);
                    toggleButton.setText(R.string.open);
                }
                toggleCount++;
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (hasEmptyInput()) return;
                // The record stores the values as typed, without inch conversion, so loading it
                // puts the same numbers back into the fields.
                computeSize(1.0);
                DbOperations.insertRecord(profileName, label, 0.0, bandWidth, 0.0, bandThickness);
                // Queries again so the new row appears at once.
                refreshList();
                Toast.makeText(getApplicationContext(), getText(R.string.saved), Toast.LENGTH_SHORT).show();
            }
        });

        savedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l is the row id taken from the cursor's _id column.
                PaintRecord paintRecord = DbOperations.queryRecord(profileName, l);
                // Keeps at most six decimals with a US dot separator, so the text parses back with
                // Double.parseDouble: 12.5 shows as "12.5", 3.0 as "3".
                DecimalFormat formatter = new DecimalFormat("#.######",
                        DecimalFormatSymbols.getInstance(Locale.US));
                widthInput.setText(formatter.format(paintRecord.getWidth()));
                thicknessInput.setText(formatter.format(paintRecord.getThickness()));
                savedList.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);
                // Rows can be clicked only while the list is visible, when the count is odd, so
                // this increment returns it to even to match the hidden list.
                toggleCount++;
            }
        });

        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter is rebuilt right after the delete, so the removed row disappears.
                DbOperations.deleteRow(profileName, l);
                refreshList();
                Toast.makeText(getApplicationContext(), getText(R.string.removed), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The Up button acts as Back and sets no result here, so the caller gets no extras.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override public void onPause() {
        // State is saved first, while the views still hold the user's text.
        saveState();
        // The adapter's cursor is closed here, then DbOperations releases its own cursor and
        // database. In onResume, refreshList opens a new cursor.
        if (cursor != null) cursor.close();
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }

    @Override public void onResume() {
        // Refills the fields, the parity and the list after onPause closed the database.
        loadState();
        super.onResume();
    }
}

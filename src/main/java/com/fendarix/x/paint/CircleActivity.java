/*
 * Lets the user enter a round bar's diameter, computes a mass value and the circumference, and
 * returns both to the caller as result extras. The diameter and the saved list's open/closed state
 * are kept in default SharedPreferences under "d" and "count" plus profileName. saveState writes
 * them in onPause, and loadState reads them in onResume. The list shows records stored through
 * DbOperations for "circle": tapping one refills the diameter, and a long press deletes it. Every
 * handler that reads the input goes through hasEmptyInput, then computeDiameter sets the shared
 * fields label and diameter.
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

public class CircleActivity extends AppCompatActivity {

    /**
     * Suffix of each preferences key and the profile name given to DbOperations, which keeps these
     * values apart from BandActivity's "band" data.
     */
    private String profileName = "circle";

    EditText diameterInput;
    Button confirmButton;
    Button toggleButton;
    Button saveButton;
    ListView savedList;
    /**
     * Toggle count whose parity records whether the list is open. It is persisted, so the state
     * survives pause and resume.
     */
    int toggleCount;

    double diameter;
    String units;
    String label;

    Cursor cursor;
    SharedPreferences prefs;

    private boolean hasEmptyInput() {
        // Empty text and text that is no number, such as a lone ".", fail to parse.
        try {
            // The probe also sets label and diameter unscaled, so callers recompute with their own
            // multiplier afterwards.
            computeDiameter(1);
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), R.string.enter_value, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void computeDiameter(double multiplier) {
        // The label keeps the raw text, so input 20 gives "D20" in either unit.
        label = "D" + diameterInput.getText().toString();
        diameter = Double.parseDouble(diameterInput.getText().toString()) * multiplier;
    }

    private void loadState() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The keys match saveState. Missing keys load as empty text and zero, which starts the
        // list hidden.
        diameterInput.setText(prefs.getString("d" + profileName, ""));
        toggleCount = prefs.getInt("count" + profileName, 0);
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
        editor.putString("d" + profileName, diameterInput.getText().toString());
        editor.putInt("count" + profileName, toggleCount);
        // apply saves asynchronously, so onPause does not wait on disk.
        editor.apply();
    }

    /**
     * Each call opens a new cursor, and DbOperations.queryAll closes the one before; only the
     * latest is held and closed in onPause.
     */
    private void refreshList() {
        cursor = DbOperations.queryAll(profileName);
        String[] from = new String[] {"name"};
        int[] to = new int[] {R.id.text1};
        // Binds column "name" to text1. The cursor also needs an _id column, which CursorAdapter
        // requires and which the item listeners get as l.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.list_item, cursor, from, to, 0);
        savedList.setAdapter(adapter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);

        setContentView(R.layout.circle);
        // Calling equals on the literal keeps a missing extra from throwing. Any other value
        // leaves the orientation unlocked.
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
        diameterInput = findViewById(R.id.editText2);
        confirmButton = findViewById(R.id.button0);
        toggleButton = findViewById(R.id.button1);
        saveButton = findViewById(R.id.button2);
        savedList = findViewById(R.id.listView);
        TextView textView2 = findViewById(R.id.textView2);
        // "0" means millimetres and "1" inches. Any other value leaves the label unchanged, and
        // confirm then converts as for inches.
        units = PreferenceManager.getDefaultSharedPreferences(this).getString("Units", "0");
        if (units.equals("0")) {
            textView2.setText(R.string.D_mm);
        } else if (units.equals("1")) {
            textView2.setText("D, in");
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (hasEmptyInput()) return;
                // inches are converted to millimetres
                if (units.equals("0")) {
                    computeDiameter(1.0);
                } else {
                    computeDiameter(25.4);
                }
                // Circle area πD²/4 in square millimetres, scaled by 1/1,000,000 and multiplied by
                // 7850: D = 20 gives 314.16 / 1,000,000 × 7850 ≈ 2.466.
                double mass = Math.pow(diameter, 2.0) * Math.PI / 4.0 / 1000000.0 * 7850.0;
                // Circumference πD, about 62.83 for D = 20.
                double length = diameter * Math.PI;
                Intent circleIntent = new Intent();
                circleIntent.putExtra("Профиль", "Круг");
                circleIntent.putExtra("Имя", label);
                circleIntent.putExtra("Гост", "");
                circleIntent.putExtra("Масса", mass);
                circleIntent.putExtra("ДлинаСечения", length);
                // The caller reads the extras by these keys.
                setResult(RESULT_OK, circleIntent);
                finish();
            }
        });

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Queries again before toggling, so the list shows the current rows.
                refreshList();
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
                // Saved as typed, without inch conversion, so loading the record restores the same
                // text.
                computeDiameter(1.0);
                DbOperations.insertRecord(profileName, label, 0.0, diameter, 0.0, 0.0);
                // Rebuilds the adapter so the new row shows at once.
                refreshList();
                Toast.makeText(getApplicationContext(), getText(R.string.saved), Toast.LENGTH_SHORT).show();
            }
        });

        savedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l is the row id from the cursor's _id column.
                PaintRecord paintRecord = DbOperations.queryRecord(profileName, l);
                DecimalFormat formatter = new DecimalFormat("#.######",
                        DecimalFormatSymbols.getInstance(Locale.US));
                // The diameter is read back through getWidth. The format keeps at most six
                // decimals with a dot, so 20.0 shows as "20" and still parses.
                diameterInput.setText(formatter.format(paintRecord.getWidth()));
                savedList.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);
                // Rows are clickable only while shown, at an odd count, so this increment brings
                // the count back to even to match the hidden list.
                toggleCount++;
            }
        });

        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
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
            // Up behaves as Back and sets no result here, so no extras reach the caller.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override public void onPause() {
        // Saved first, while the field still holds the user's text.
        saveState();
        // The adapter's cursor is closed here, then DbOperations releases its own cursor and
        // database. onResume opens a new cursor through refreshList.
        if (cursor != null) cursor.close();
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }

    @Override public void onResume() {
        // Reloads the field, the parity and the list after onPause closed the database.
        loadState();
        super.onResume();
    }
}

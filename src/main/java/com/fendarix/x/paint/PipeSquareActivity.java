/*
 * Lets the user enter the side width and wall thickness of a square pipe, then computes its mass
 * and cut length and returns them to the calling activity as a result before closing. Sizes can be
 * saved to and removed from a table through DbOperations. They are shown in a list, and tapping an
 * entry refills the inputs. The input text and whether the list is open are written to default
 * shared preferences in onPause and read back in onResume, which also re-queries the list because
 * onPause closed the cursor and the database.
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

public class PipeSquareActivity extends AppCompatActivity {
    EditText widthInput, thicknessInput;
    Button okButton, toggleListButton, saveButton;
    ListView savedList;
    /**
     * sizeName is built from the raw input text, so it keeps whatever units were typed; units is
     * the "Units" preference, where "0" gives millimetre labels and "1" gives inch labels.
     */
    String sizeName, units;
    /**
     * Parsed width and thickness, already multiplied by the factor passed to the most recent
     * computeDimensions call.
     */
    double width, thickness;

    SharedPreferences preferences;
    /**
     * Only its parity matters: even means the saved list is hidden and odd means it is shown. It
     * is persisted so the list state survives a pause.
     */
    int toggleCount;

    /**
     * Cursor behind the list adapter; replaced on each refreshList and closed in onPause.
     */
    Cursor cursor;
    /**
     * Names the database table and is also the suffix of every preference key this screen writes.
     */
    private String tableName = "pipe_square";

    /**
     * Validates both inputs by parsing them, showing a Toast and returning true if either fails.
     * As a side effect it overwrites sizeName, width and thickness with unconverted values, so
     * callers needing converted values must call computeDimensions again.
     */
    private boolean hasEmptyInput() {
        // Empty text and text that is no number, such as a lone ".", fail to parse.
        try {
            computeDimensions(1);
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), R.string.enter_value, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * parseDouble throws NumberFormatException on unparsable text after sizeName has already been
     * set. Example: "40" and "2" with factor 25.4 give sizeName "40x2", width 1016 and thickness
     * 50.8.
     */
    private void computeDimensions(double conversionFactor) {
        sizeName = widthInput.getText().toString() + "x" + thicknessInput.getText().toString();
        width = Double.parseDouble(widthInput.getText().toString()) * conversionFactor;
        thickness = Double.parseDouble(thicknessInput.getText().toString()) * conversionFactor;
    }

    // Сохранение данных
    private void saveState() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("b" + tableName, widthInput.getText().toString());
        editor.putString("t" + tableName, thicknessInput.getText().toString());
        editor.putInt("count" + tableName, toggleCount);
        // apply writes asynchronously, so onPause does not wait on disk.
        editor.apply();
    }

    // Восстановление данных
    private void restoreState() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The empty-string defaults leave the fields blank on first launch, and the count default
        // of 0 keeps the list hidden.
        widthInput.setText(preferences.getString("b" + tableName, ""));
        thicknessInput.setText(preferences.getString("t" + tableName, ""));
        toggleCount = preferences.getInt("count" + tableName, 0);

        // A fresh query is required here because onPause closed the previous cursor and the
        // database.
        refreshList();
        if (toggleCount % 2 == 0) {
            savedList.setVisibility(View.INVISIBLE);
            toggleListButton.setText(R.string.open);
        } else {
            savedList.setVisibility(View.VISIBLE);
            toggleListButton.setText(getText(R.string.close));
        }
    }

    private void refreshList() {
        cursor = DbOperations.queryAll(tableName);
        // Only the "name" column is shown, in R.id.text1 of each row; the row id the adapter
        // reports is what the click handlers pass to DbOperations.
        String[] headers = new String[]{"name"};
        SimpleCursorAdapter adapter =
                new SimpleCursorAdapter(
                        this, R.layout.list_item, cursor, headers, new int[]{R.id.text1}, 0);
        savedList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipe_square);

        // Установка ориентации экрана
        Intent intent = getIntent();
        // Orientation is locked only for the two recognised extra values; any other or missing
        // value leaves it unchanged.
        String screenOrientation = intent.getStringExtra("Ориентация");
        if ("Альбомная".equals(screenOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Портретная".equals(screenOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Кнопка "Назад" в левом верхнем углу экрана
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        widthInput = findViewById(R.id.editText2);
        thicknessInput = findViewById(R.id.editText4);
        okButton = findViewById(R.id.button0);
        toggleListButton = findViewById(R.id.button1);
        saveButton = findViewById(R.id.button2);
        savedList = findViewById(R.id.listView);
        TextView labelWidth = findViewById(R.id.textView2);
        TextView labelThickness = findViewById(R.id.textView4);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        units = preferences.getString("Units", "0");
        if (units.equals("0")) {
            labelWidth.setText(R.string.b_mm);
            labelThickness.setText(R.string.t_mm);
        } else if (units.equals("1")) {
            labelWidth.setText("b, in");
            labelThickness.setText("t, in");
        }

        // Вычисление массы и длины сечения трубы квадратной
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasEmptyInput()) return;
                // Any units value other than "0" is treated as inches and scaled by 25.4, even
                // though only "0" and "1" relabel the inputs.
                double conv = units.equals("0") ? 1 : 25.4;
                // hasEmptyInput parsed with factor 1, so the values are parsed again here with the
                // real factor.
                computeDimensions(conv);
                // Outer square area minus the inner hollow, divided by 1E06 and multiplied by
                // 7850. Example b=40, t=2: 1600 - 36² = 304, and 304 / 1E06 * 7850 ≈ 2.386.
                double mass = (width * width -
                        Math.pow(width - 2 * thickness, 2)) / 1E06 * 7850.0;
                // Outer perimeter; b=40 gives 160.
                double cutLength = width * 4;
                Intent intent = new Intent();
                intent.putExtra("Профиль", "Труба квадратная");
                intent.putExtra("Имя", sizeName);
                intent.putExtra("Гост", "");
                intent.putExtra("Масса", mass);
                intent.putExtra("ДлинаСечения", cutLength);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Показать или скрыть список
        toggleListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
                // An even count means the list is hidden now, so the click shows it; the increment
                // after flips the parity to match.
                if ((toggleCount % 2) == 0) {
                    savedList.setVisibility(View.VISIBLE);
                    toggleListButton.setText(getText(R.string.close));
                } else {
                    savedList.setVisibility(View.INVISIBLE);
                    toggleListButton.setText(R.string.open);
                }
                toggleCount++;
            }
        });

        // Сохранить
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasEmptyInput()) return;
                // Values are stored exactly as typed, with no unit conversion, so recalled entries
                // refill the fields unchanged; the other two numeric arguments are passed as 0.0.
                computeDimensions(1);
                DbOperations.insertRecord(tableName, sizeName, 0.0, width, 0.0, thickness);
                refreshList();
                Toast.makeText(getApplicationContext(),
                        getText(R.string.saved), Toast.LENGTH_SHORT).show();
            }
        });

        // Вывести в EditText из списка
        savedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaintRecord record = DbOperations.queryRecord(tableName, id);
                // US symbols give "." as the decimal separator, which Double.parseDouble accepts,
                // and "#.######" drops trailing zeros, so 2.0 shows as "2" and up to six decimals
                // are kept.
                DecimalFormat format = new DecimalFormat("#.######",
                        DecimalFormatSymbols.getInstance(Locale.US));
                widthInput.setText(format.format(record.getWidth()));
                thicknessInput.setText(format.format(record.getThickness()));
                savedList.setVisibility(View.INVISIBLE);
                toggleListButton.setText(R.string.open);
                // The list is forced hidden; it was shown with an odd count when tapped, so the
                // increment brings the count back to even.
                toggleCount++;
            }
        });

        // Удаление из списка
        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                DbOperations.deleteRow(tableName, id);
                refreshList();
                Toast.makeText(getApplicationContext(),
                        getText(R.string.removed), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the item click handler does not also
                // run.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Кнопка "Назад" в левом верхнем углу экрана
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // Inputs and the list toggle are saved first; the cursor and database closed here are
        // reopened by the query in restoreState during onResume.
        saveState();
        if (cursor != null) cursor.close();
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }

    @Override
    public void onResume() {
        restoreState();
        super.onResume();
    }
}

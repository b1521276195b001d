/*
 * Converts a square bar side b into a mass figure and a perimeter and returns them to the host
 * activity as result extras before finishing it, scaling inch input by 25.4 when the "Units"
 * preference says so. Sizes saved under the "square" type in DbOperations fill the list: save
 * stores the typed number, a tap puts a stored width back in the field, and a long press removes
 * the row. Field text and list state persist in default preferences across pause and resume, and
 * pause closes the cursor and database that resume reopens through a new query.
 */
package com.fendarix.x.paint.square_hex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fendarix.x.paint.history.DbOperations;
import com.fendarix.x.paint.history.PaintRecord;
import com.fendarix.x.paint_free.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SquareFragment extends Fragment {

    /**
     * Keys the DbOperations records and the preference entries "bsquare" and "countsquare", which
     * keeps them separate from the hex fragment's, though both read the same "Units" entry.
     */
    private String shapeType = "square";
    EditText valueInput;
    Button toggleButton, saveButton, confirmButton;
    ListView savedList;
    /**
     * Even values mean the list is hidden and odd values mean it is shown; each toggle or item tap
     * adds one.
     */
    int toggleCount;
    Cursor cursor;
    SharedPreferences preferences;
    String valueText, units;
    double scaledValue;
    /**
     * An empty field, or text that is no number such as a lone ".", is rejected; a hint toast is
     * shown and true returned so callers stop early.
     */
    private boolean isInputEmpty() {
        try {
            applyUnitFactor(1);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.enter_value, Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    private void applyUnitFactor(double factor) {
        valueText = valueInput.getText().toString();
        // Throws NumberFormatException for text that is no number; "1" with factor 25.4 leaves
        // 25.4 in scaledValue.
        scaledValue = Double.parseDouble(valueInput.getText().toString()) * factor;
    }

    private void restoreState() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        valueInput.setText(preferences.getString("b" + shapeType, ""));
        // With nothing stored the count is 0, so the list starts hidden with the open label.
        toggleCount = preferences.getInt("count" + shapeType, 0);
        reloadList();

        if (toggleCount % 2 == 0) {
            savedList.setVisibility(View.INVISIBLE);
            toggleButton.setText(R.string.open);
        } else {
            savedList.setVisibility(View.VISIBLE);
            toggleButton.setText(getString(R.string.close));
        }
    }

    private void saveState() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("b" + shapeType, valueInput.getText().toString());
        editor.putInt("count" + shapeType, toggleCount);
        editor.apply();
    }

    /**
     * Each call runs a new query and builds a new adapter; the ids the list listeners receive are
     * the cursor's row ids.
     */
    private void reloadList() {
        cursor = DbOperations.queryAll(shapeType);
        String[] from = new String[]{"name"};
        int[] to = new int[]{R.id.text1};
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(getActivity(), R.layout.list_item, cursor, from, to, 0);
        savedList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.square, container, false);

        valueInput = root.findViewById(R.id.editText2);
        confirmButton = root.findViewById(R.id.button0);
        toggleButton = root.findViewById(R.id.button1);
        saveButton = root.findViewById(R.id.button2);

        savedList = root.findViewById(R.id.listView);
        TextView unitsTextView = root.findViewById(R.id.textView2);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        units = preferences.getString("Units", "0");

        // Only "0" and "1" change the label, but any value besides "0" makes the confirm button
        // convert from inches.
        if (units.equals("0")) {
            unitsTextView.setText(R.string.b_mm);
        } else if (units.equals("1")) {
            unitsTextView.setText("b, in");
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation first, so the parse with the unit factor below cannot fail.
                if (isInputEmpty()) return;

                if (units.equals("0")) {
                    applyUnitFactor(1.0);
                } else {
                    applyUnitFactor(25.4);
                }

                // b² is the section area in mm²; b = 20 gives 400 and 3.14 after /1000000·7850,
                // while an entry of 1 inch becomes 25.4, giving 645.16 and about 5.06.
                double mass = (scaledValue * scaledValue) / 1000000 * 7850;
                // Four equal sides: 80 for b = 20.
                double perimeter = scaledValue * 4;

                Intent intent = new Intent();
                intent.putExtra("Профиль", "Квадрат");
                // Carries the unconverted text, not scaledValue.
                intent.putExtra("Имя", valueText);
                intent.putExtra("Гост", "");
                intent.putExtra("Масса", mass);
                intent.putExtra("ДлинаСечения", perimeter);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reloadList();

                if (toggleCount % 2 == 0) {
                    savedList.setVisibility(View.VISIBLE);
                    toggleButton.setText(getString(R.string.close));

                } else {
                    savedList.setVisibility(View.INVISIBLE);
                    toggleButton.setText(R.string.open);
                }

                toggleCount++;

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isInputEmpty()) return;

                // The raw number is stored without inch conversion, in the units it was typed in.
                applyUnitFactor(1.0);

                DbOperations.insertRecord(shapeType, valueText, 0, scaledValue, 0, 0);
                reloadList();

                Toast.makeText(getActivity(), getString(R.string.saved), Toast.LENGTH_SHORT).show();

            }
        });

        savedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PaintRecord rec = DbOperations.queryRecord(shapeType, id);

                // The "." separator lets the text parse again; 0.5 shows as "0.5" and 25.0 as
                // "25".
                DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                valueInput.setText(df.format(rec.getWidth()));
                savedList.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);
                // The list was shown, an odd count, so one more keeps the parity matched to the
                // hidden state.
                toggleCount++;
            }
        });

        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                DbOperations.deleteRow(shapeType, id);
                reloadList();
                Toast.makeText(getActivity(), getString(R.string.removed), Toast.LENGTH_SHORT).show();
                // True consumes the long press, so no tap follows it.
                return true;
            }
        });

        return root;
    }

    @Override
    public void onPause() {
        saveState();
        // Saving comes first; the held cursor and the database are then closed, and restoreState
        // on resume queries again.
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

/*
 * Turns a hexagon size b into a mass figure and a section perimeter, returns both to the host
 * activity as result extras, then finishes it; inch input, chosen by the "Units" preference, is
 * scaled by 25.4 first. Saved sizes live in DbOperations under the "hex" type: save adds the typed
 * value, a tap copies a stored width back, and a long press deletes. On pause the field text and
 * list state go to default preferences and the cursor and database are closed; resume restores
 * both and queries again.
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

public class HexFragment extends Fragment {

    /**
     * Serves both as the record type in DbOperations and as the suffix of the preference keys,
     * giving "bhex" and "counthex", so this state stays apart from the square fragment's.
     */
    private String shapeType = "hex";
    EditText valueInput;
    Button toggleButton, saveButton, confirmButton;
    ListView savedList;
    /**
     * Its parity is the list state: even means hidden, odd means shown, and every open, close or
     * item tap adds one.
     */
    int toggleCount;
    Cursor cursor;
    SharedPreferences preferences;
    String valueText, units;
    double scaledValue;
    /**
     * Rejects an empty field, or text that is no number such as a lone "."; shows a hint toast
     * and returns true so callers can return early.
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
        // Double.parseDouble takes only "." as decimal mark, so "2,5" throws; "20" with factor
        // 25.4 gives 508.
        scaledValue = Double.parseDouble(valueInput.getText().toString()) * factor;
    }

    private void restoreState() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        valueInput.setText(preferences.getString("b" + shapeType, ""));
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
     * A fresh query and adapter are built on each call, and the cursor's row ids become the ids
     * passed to the tap and long-press listeners.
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
        View root = inflater.inflate(R.layout.hex, container, false);

        valueInput = root.findViewById(R.id.editText2);
        confirmButton = root.findViewById(R.id.button0);
        toggleButton = root.findViewById(R.id.button1);
        saveButton = root.findViewById(R.id.button2);

        savedList = root.findViewById(R.id.listView);
        TextView unitsTextView = root.findViewById(R.id.textView2);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        units = preferences.getString("Units", "0");

        // A value other than "0" or "1" keeps the layout's label, yet the confirm button still
        // treats it as inches.
        if (units.equals("0")) {
            unitsTextView.setText(R.string.b_mm);
        } else if (units.equals("1")) {
            unitsTextView.setText("b, in");
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parsing is checked first so the scaled parse below cannot throw.
                if (isInputEmpty()) return;

                if (units.equals("0")) {
                    applyUnitFactor(1.0);
                } else {
                    applyUnitFactor(25.4);
                }

                // 2·√3·(b/2)² equals (√3/2)·b², the area of a regular hexagon whose flats lie b
                // apart; for b = 10 that is 86.6, and /1000000·7850 gives about 0.68.
                double mass = 2 * (Math.sqrt(3) * (scaledValue / 2) * (scaledValue / 2)) / 1000000 * 7850;
                // 2√3·b is six sides of length b/√3, so b = 10 gives about 34.64.
                double perimeter = Math.sqrt(3) * 4 * (scaledValue / 2);

                Intent intent = new Intent();
                intent.putExtra("Профиль", "Шестигранник");
                // The name extra is the text as typed, not the converted value, so an inch entry
                // keeps its inch number.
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

                // Factor 1 stores the number in whatever units it was typed in, with no inch
                // conversion.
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

                // US symbols force a "." separator so the text parses again with parseDouble; at
                // most six decimals and no trailing zeros, so 20.0 shows as "20" and 12.5 as
                // "12.5".
                DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                valueInput.setText(df.format(rec.getWidth()));
                savedList.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);
                // A tap can only happen while the list is shown, an odd count, so adding one makes
                // it even to match the now hidden list.
                toggleCount++;
            }
        });

        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                DbOperations.deleteRow(shapeType, id);
                reloadList();
                Toast.makeText(getActivity(), getString(R.string.removed), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press so the tap listener does not also run.
                return true;
            }
        });

        return root;
    }

    @Override
    public void onPause() {
        saveState();
        // State is saved first, then the held cursor and the database are closed; restoreState on
        // resume queries them afresh.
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

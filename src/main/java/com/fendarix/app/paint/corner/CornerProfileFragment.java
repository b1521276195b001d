/*
 * Collects the three dimensions of an L-shaped section, computes its mass per metre and its
 * perimeter, and hands both back to the calling activity as a result. Named entries can also be
 * saved to a database, listed, loaded with a tap and deleted with a long press. Every DbOperations
 * call passes profileKey, and every preference key has it as a suffix. The typed field text and
 * the list toggle state are written to the default shared preferences in onPause and restored in
 * onResume. onResume also rebuilds the list cursor that onPause closed.
 */
package com.fendarix.app.paint.corner;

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

public class CornerProfileFragment extends Fragment {

    // Declare class members
    EditText nameInput, heightInput, widthInput, thicknessInput;
    Button confirmButton, toggleButton, saveButton;
    ListView savedList;
    SharedPreferences preferences;
    Cursor cursor;
    String units;
    String profileName;
    double heightMm;
    double widthMm;
    double thicknessMm;
    /**
     * Only the parity counts: even shows the name field and hides the list, odd does the reverse.
     * It is incremented instead of flipped, so each toggle or row tap moves it one step.
     */
    int toggleState;

    private String profileKey = "corner";

    // Declare methods
    private boolean hasEmptyInputs() {
        // Callers that get false then parse the fields again, because the check itself overwrites
        // the dimension fields in millimetre form with a multiplier of 1.
        boolean empty = false;
        // A blank field, or text that is no number such as a lone ".", fails to parse and is
        // rejected here.
        try {
            readInputs(1);
        } catch (NumberFormatException e) {
            empty = true;
            Toast.makeText(getActivity(), R.string.enter_value, Toast.LENGTH_SHORT).show();
        }
        return empty;
    }

    private void readInputs(double multiplier) {
        // An empty name is stored as "..." so that saved rows and the result always carry some
        // label.
        profileName = nameInput.getText().toString().equals("") ? "..." : nameInput.getText().toString();
        // The multiplier turns the typed value into millimetres; for example, 2 typed in inch mode
        // gives 2 × 25.4 = 50.8.
        heightMm = Double.parseDouble(heightInput.getText().toString()) * multiplier;
        widthMm = Double.parseDouble(widthInput.getText().toString()) * multiplier;
        thicknessMm = Double.parseDouble(thicknessInput.getText().toString()) * multiplier;
    }

    private void loadPreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Load last used or saved profile
        nameInput.setText(preferences.getString("Name" + profileKey, ""));
        heightInput.setText(preferences.getString("h" + profileKey, ""));
        widthInput.setText(preferences.getString("b" + profileKey, ""));
        thicknessInput.setText(preferences.getString("t" + profileKey, ""));

        // button toggle state
        toggleState = preferences.getInt("count" + profileKey, 0);
        // The list is rebuilt before its visibility is set, so whichever view the parity shows has
        // a fresh cursor behind it.
        reloadList();

        if (toggleState % 2 == 0) {
            nameInput.setVisibility(View.VISIBLE);
            savedList.setVisibility(View.INVISIBLE);
            toggleButton.setText(R.string.open);
        } else {
            nameInput.setVisibility(View.INVISIBLE);
            savedList.setVisibility(View.VISIBLE);
            toggleButton.setText(getString(R.string.close));
        }
    }

    private void savePreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor ed = preferences.edit();
        ed.putString("Name" + profileKey, nameInput.getText().toString());
        ed.putString("h" + profileKey, heightInput.getText().toString());
        ed.putString("b" + profileKey, widthInput.getText().toString());
        ed.putString("t" + profileKey, thicknessInput.getText().toString());

        //remember button toggle state
        ed.putInt("count" + profileKey, toggleState);
        // apply() writes in the background, so onPause does not wait for the disk.
        ed.apply();
    }

    private void reloadList() {
        // Replaces the cursor field on every reload; onPause closes only the latest one.
        cursor = DbOperations.queryAll(profileKey);
        // Each row shows the "name" column in the text1 view of list_item.
        String[] listColumns = {"name"};
        int[] listItems = {R.id.text1};
        SimpleCursorAdapter listCursorAdapter = new SimpleCursorAdapter(
                getActivity(),
                R.layout.list_item,
                cursor,
                listColumns,
                listItems,
                0);
        savedList.setAdapter(listCursorAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.corner_custom, container, false);

        // Define UI variables
        nameInput = view.findViewById(R.id.editText0);
        heightInput = view.findViewById(R.id.editText1);
        widthInput = view.findViewById(R.id.editText2);
        thicknessInput = view.findViewById(R.id.editText4);
        confirmButton = view.findViewById(R.id.button0);
        toggleButton = view.findViewById(R.id.button1);
        saveButton = view.findViewById(R.id.button2);
        savedList = view.findViewById(R.id.listView);
        //set label names depend on units
        TextView heightLabel = view.findViewById(R.id.textView1);
        TextView widthLabel = view.findViewById(R.id.textView2);
        TextView thicknessLabel = view.findViewById(R.id.textView4);
        // Units is stored as the string "0" (millimetres) or "1" (inches); any other value leaves
        // the labels as the layout defines them.
        units = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Units", "0");
        if (units.equals("0")) {
            heightLabel.setText(R.string.h_mm);
            widthLabel.setText(R.string.b_mm);
            thicknessLabel.setText(R.string.t_mm);
        } else if (units.equals("1")) {
            heightLabel.setText("h, in");
            widthLabel.setText("b, in");
            thicknessLabel.setText("t, in");
        }

        // Set button click events
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasEmptyInputs()) {
                    // In inch mode each field is scaled by 25.4, so all later arithmetic is in
                    // millimetres.
                    readInputs(units.equals("0") ? 1 : 25.4);
                    /* Inch to millimeters: 1 inch = 25.4 millimeters */

                    // calculate section perimeter and mass per 1 running meter
                    double d = heightMm * thicknessMm + (widthMm - thicknessMm) * thicknessMm;
                    double densitySteel = 7850;
                    double massPerMeter = d / 1000000.0 * densitySteel;
                    // The perimeter sums the two outer edges, the two end faces and the two
                    // shorter inner edges; for 50×50×5 that is 50 + 50 + 10 + 45 + 45 = 200 mm.
                    double perimeter = heightMm + widthMm + 2.0 * thicknessMm + (heightMm - thicknessMm) + (widthMm - thicknessMm);

                    // The calling activity must read these exact extra keys to get the values.
                    Intent intent = new Intent();
                    intent.putExtra("Профиль", "Уголок");
                    intent.putExtra("Имя", profileName);
                    intent.putExtra("Гост", "");
                    intent.putExtra("Масса", massPerMeter);
                    intent.putExtra("ДлинаСечения", perimeter);
                    // The result is set before finish() so the caller receives RESULT_OK with
                    // these extras.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadList();
                // The parity is tested before the increment, so an even state here switches to
                // showing the list.
                if (toggleState % 2 == 0) {
                    nameInput.setVisibility(View.INVISIBLE);
                    savedList.setVisibility(View.VISIBLE);
                    toggleButton.setText(getString(R.string.close));
                } else {
                    nameInput.setVisibility(View.VISIBLE);
                    savedList.setVisibility(View.INVISIBLE);
                    toggleButton.setText(R.string.open);
                }
                toggleState++;
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasEmptyInputs()) {
                    // Saved dimensions are the raw typed numbers, in whatever units were active,
                    // with 0 passed as the fourth dimension.
                    readInputs(1);
                    DbOperations.insertRecord(profileKey, profileName, heightMm, widthMm, 0, thicknessMm);
                    reloadList();
                    Toast.makeText(getActivity(), getString(R.string.saved), Toast.LENGTH_SHORT).show();
                }
            }
        });

        savedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id is the row id that the cursor adapter supplies for the tapped item.
                PaintRecord paintRecord = DbOperations.queryRecord(profileKey, id);
                nameInput.setText(paintRecord.getName());
                heightInput.setText(String.valueOf(paintRecord.getHeight()));
                widthInput.setText(String.valueOf(paintRecord.getWidth()));
                thicknessInput.setText(String.valueOf(paintRecord.getThickness()));
                nameInput.setVisibility(View.VISIBLE);
                savedList.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);
                // Incrementing from the odd (list-visible) state makes it even again, which
                // matches the name field now being shown.
                toggleState++;
            }
        });

        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the ordinary item click does not also
                // load the row being removed.
                DbOperations.deleteRow(profileKey, id);
                reloadList();
                Toast.makeText(getActivity(), getString(R.string.removed), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        return view;
    }

    // pause state
    @Override
    public void onPause() {
        // The field text is saved before the cursor and database are closed, so the fields come
        // back on resume.
        savePreferences();
        if (cursor != null) {
            cursor.close();
        }
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }

    // resume state
    @Override
    public void onResume() {
        // Called in onResume because onPause closed the cursor; loadPreferences re-queries the
        // list and restores the fields and toggle state.
        loadPreferences();
        super.onResume();
    }
}

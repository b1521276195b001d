/*
 * Lets the user enter a tee section's height, width, web and flange sizes, with an optional name,
 * and either return a derived mass and section length to the calling activity or store the sizes
 * in a database list for reuse. The field text and a list-toggle counter persist in default shared
 * preferences under keys ending in the section key, written in onPause and read back in onResume.
 * computeDimensions parses the four fields into the double fields, scaled by a multiplier;
 * hasEmptyFields runs it once as a parse check, and callers then recompute with the scale they
 * need. The saved-list cursor is requeried on each refresh, and it is closed together with the
 * database on pause.
 */
package com.fendarix.paint.tavr;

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

public class TavrCustomFragment extends Fragment {
    /**
     * Appended to every preference key and passed as the section argument to each DbOperations
     * call, keeping this fragment's stored data apart.
     */
    private String sectionKey = "tavr";
    SharedPreferences preferences;
    String units;
    Cursor savedCursor;

    EditText nameEdit, heightEdit, widthEdit, webEdit, flangeEdit;
    Button confirmButton, toggleButton, saveButton;
    ListView savedList;

    String profileName;
    double heightValue, widthValue, webValue, flangeValue;

    /**
     * Its parity drives the panel: even shows the name field and hides the saved list, odd shows
     * the list and hides the name field.
     */
    int toggleCount;

    /**
     * The name may stay empty; only the four dimensions are required, each a number: an empty
     * one, or one such as a lone ".", fails to parse.
     */
    private boolean hasEmptyFields() {
        try {
            // A multiplier of 1 is used only as a probe; the values it sets are overwritten when
            // the caller recomputes them.
            computeDimensions(1);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.enter_value, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void computeDimensions(double multiplier) {
        // An empty name becomes "..." so neither the returned nor the stored name is ever blank.
        profileName = nameEdit.getText().toString().equals("") ? "..." : nameEdit.getText().toString();
        // The fields are parsed in order, so a failure on a later field throws after the earlier
        // double fields have already been updated.
        heightValue = Double.parseDouble(heightEdit.getText().toString()) * multiplier;
        widthValue = Double.parseDouble(widthEdit.getText().toString()) * multiplier;
        webValue = Double.parseDouble(webEdit.getText().toString()) * multiplier;
        flangeValue = Double.parseDouble(flangeEdit.getText().toString()) * multiplier;
    }

    private void loadValues() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        nameEdit.setText(preferences.getString("Name" + sectionKey, ""));
        heightEdit.setText(preferences.getString("h" + sectionKey, ""));
        widthEdit.setText(preferences.getString("b" + sectionKey, ""));
        webEdit.setText(preferences.getString("s" + sectionKey, ""));
        flangeEdit.setText(preferences.getString("t" + sectionKey, ""));
        toggleCount = preferences.getInt("count" + sectionKey, 0);
        // The list is given a fresh cursor first, because onPause closed the previous one and the
        // database.
        refreshSavedList();
        if (toggleCount % 2 == 0) {
            nameEdit.setVisibility(View.VISIBLE);
            savedList.setVisibility(View.INVISIBLE);
            toggleButton.setText(R.string.open);
        } else {
            nameEdit.setVisibility(View.INVISIBLE);
            savedList.setVisibility(View.VISIBLE);
            toggleButton.setText(getString(R.string.close));
        }
    }

    private void saveValues() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("Name" + sectionKey, nameEdit.getText().toString());
        preferencesEditor.putString("h" + sectionKey, heightEdit.getText().toString());
        preferencesEditor.putString("b" + sectionKey, widthEdit.getText().toString());
        preferencesEditor.putString("s" + sectionKey, webEdit.getText().toString());
        preferencesEditor.putString("t" + sectionKey, flangeEdit.getText().toString());
        preferencesEditor.putInt("count" + sectionKey, toggleCount);
        preferencesEditor.apply();
    }

    private void refreshSavedList() {
        // The adapter copies the cursor's name column into text1 of each row; SimpleCursorAdapter
        // also needs an _id column, whose value is what the click listeners receive as id.
        savedCursor = DbOperations.queryAll(sectionKey);
        String[] headers = new String[]{"name"};
        int[] ids = new int[]{R.id.text1};
        SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(getActivity(),
                R.layout.list_item, savedCursor, headers, ids, 0);
        savedList.setAdapter(cursorAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tavr_custom, container, false);
        nameEdit = rootView.findViewById(R.id.editText0);
        heightEdit = rootView.findViewById(R.id.editText1);
        widthEdit = rootView.findViewById(R.id.editText2);
        webEdit = rootView.findViewById(R.id.editText3);
        flangeEdit = rootView.findViewById(R.id.editText4);
        confirmButton = rootView.findViewById(R.id.button0);
        toggleButton = rootView.findViewById(R.id.button1);
        saveButton = rootView.findViewById(R.id.button2);
        savedList = rootView.findViewById(R.id.listView);
        TextView heightLabel = rootView.findViewById(R.id.textView1);
        TextView widthLabel = rootView.findViewById(R.id.textView2);
        TextView webLabel = rootView.findViewById(R.id.textView3);
        TextView flangeLabel = rootView.findViewById(R.id.textView4);
        // "0" selects the millimetre labels and "1" the inch labels; any other value keeps the
        // layout's own labels, while confirm still scales it as inches because it tests only for
        // "0".
        units = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Units", "0");
        if (units.equals("0")) {
            heightLabel.setText(R.string.h_mm);
            widthLabel.setText(R.string.b_mm);
            webLabel.setText(R.string.s_mm);
            flangeLabel.setText(R.string.t_mm);
        } else if (units.equals("1")) {
            heightLabel.setText("h, in");
            widthLabel.setText("b, in");
            webLabel.setText("s, in");
            flangeLabel.setText("t, in");
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasEmptyFields()) {
                    return;
                }
                // Inch entries are multiplied by 25.4 before the formulas, so 4 in becomes 101.6
                // mm.
                if (units.equals("0")) {
                    computeDimensions(1);
                } else {
                    computeDimensions(25.4);
                }
                double b = widthValue, t = flangeValue, h = heightValue, s = webValue;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("Профиль", "Тавр");
                resultIntent.putExtra("Имя", profileName);
                resultIntent.putExtra("Гост", "");
                // Example with b=100, t=10, h=50, s=8: 100·10 + 40·8 + 50 = 1370, divided by 1 000
                // 000 gives 0.00137, times 7850 gives 10.7545.
                resultIntent.putExtra("Масса", (b * t + (h - t) * s + 50) / 1_000_000 * 7850);
                // The terms add up to 2b + 2h; the same example gives 200 + 100 = 300.
                resultIntent.putExtra("ДлинаСечения", b + b - s + (h - t) + (h - t) + t + t + s);
                // The extras go back to the activity that started the host for a result, and
                // finishing the host closes this fragment as well.
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        });
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requeries before showing so the list includes rows saved since the last refresh.
                refreshSavedList();
                if (toggleCount % 2 == 0) {
                    nameEdit.setVisibility(View.INVISIBLE);
                    savedList.setVisibility(View.VISIBLE);
                    toggleButton.setText(getString(R.string.close));
                } else {
                    nameEdit.setVisibility(View.VISIBLE);
                    savedList.setVisibility(View.INVISIBLE);
                    toggleButton.setText(R.string.open);
                }
                // The counter advances after the panel flips, so its new parity matches what is
                // now shown.
                toggleCount++;
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasEmptyFields()) {
                    return;
                }
                // Records are stored in the units entered, without the inch scaling used by
                // confirm, so loading one puts back the numbers as they were typed.
                computeDimensions(1);
                DbOperations.insertRecord(sectionKey, profileName, heightValue, widthValue, webValue, flangeValue);
                refreshSavedList();
                Toast.makeText(getActivity(), getString(R.string.saved), Toast.LENGTH_SHORT).show();
            }
        });
        savedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaintRecord profile = DbOperations.queryRecord(sectionKey, id);
                nameEdit.setText(profile.getName());
                // The values return as doubles, so a size typed as 100 is shown again as "100.0".
                heightEdit.setText(String.valueOf(profile.getHeight()));
                widthEdit.setText(String.valueOf(profile.getWidth()));
                webEdit.setText(String.valueOf(profile.getWebThickness()));
                flangeEdit.setText(String.valueOf(profile.getThickness()));
                nameEdit.setVisibility(View.VISIBLE);
                savedList.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);
                // Items can be clicked only while the list is visible, which means an odd count,
                // so this increment makes it even again, matching the name-field view just set.
                toggleCount++;
            }
        });
        savedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // id is the cursor row id, not the list position. That is why queryRecord and
                // deleteRow take id.
                DbOperations.deleteRow(sectionKey, id);
                refreshSavedList();
                Toast.makeText(getActivity(), getString(R.string.removed), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        // loadValues runs first so the fields, the panel state and the list cursor are restored
        // before the fragment resumes.
        loadValues();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The fields are saved before the cursor and database are closed; the next onResume
        // reopens the list through loadValues.
        saveValues();
        if (savedCursor != null) {
            savedCursor.close();
        }
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }
}

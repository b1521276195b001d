/*
 * Lets the user enter a name and four section sizes, then computes a mass and a section length,
 * returns them to the host activity as a result and finishes it. Sets of sizes can also be saved
 * to, picked from and deleted from a table reached through DbOperations, shown in a list that
 * toggles with the name field. The field text and the toggle count go to default shared
 * preferences in onPause and come back in onResume. applyUnitFactor fills the shared numeric
 * fields that the click handlers read, so it must run before those values are used.
 */
package com.fendarix.x.paint.steelshape;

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

public class DtCustomFragment extends Fragment {

    EditText nameInput, heightInput, widthInput, webInput, flangeInput;
    Button confirmButton, toggleButton, saveButton;
    ListView listView;
    String unitsSetting, itemName;
    double heightValue, widthValue, webThickness, flangeThickness;
    SharedPreferences prefs;
    /**
     * Its parity decides the view: even shows the name field, odd shows the saved list.
     */
    int toggleCount;

    Cursor listCursor;

    /**
     * Used both as the suffix of every preference key and as the table selector passed to
     * DbOperations.
     */
    private String calcType = "dt";

    //проверка полей на пустые значения
    private boolean hasEmptyInputs() {
        // The name field is not checked; an empty name becomes "..." when the values are read.
        // An empty size, or one that is no number such as a lone ".", fails to parse.
        try {
            // Parsing here also fills the numeric fields unscaled as a side effect; callers
            // re-read with the factor they need.
            applyUnitFactor(1);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.enter_value, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    //чтение значений с учётом единиц измерения
    private void applyUnitFactor(double k) {
        itemName = (nameInput.getText().toString().equals("")) ? "..." : nameInput.getText().toString();
        // Each size is multiplied by k: 1 keeps the entry as typed, 25.4 turns inches into
        // millimetres.
        heightValue = Double.parseDouble(heightInput.getText().toString()) * k;
        widthValue = Double.parseDouble(widthInput.getText().toString()) * k;
        webThickness = Double.parseDouble(webInput.getText().toString()) * k;
        flangeThickness = Double.parseDouble(flangeInput.getText().toString()) * k;
    }

    //сохранение и восстановление текущего состояния
    private void restoreState() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Keys join a letter with calcType, such as "h" + "dt"; missing keys give empty text and a
        // count of 0.
        nameInput.setText(prefs.getString("Name" + calcType, ""));
        heightInput.setText(prefs.getString("h" + calcType, ""));
        widthInput.setText(prefs.getString("b" + calcType, ""));
        webInput.setText(prefs.getString("s" + calcType, ""));
        flangeInput.setText(prefs.getString("t" + calcType, ""));
        toggleCount = prefs.getInt("count" + calcType, 0);
        // The list is filled before the visibility is set so it is current when shown.
        reloadList();
        if (toggleCount % 2 == 0) {
            nameInput.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
            toggleButton.setText(R.string.open);
        } else {
            nameInput.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
            toggleButton.setText(getString(R.string.close));
        }
    }

    private void saveState() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // The raw text is stored, not parsed numbers, so incomplete or invalid entries are
        // restored as typed.
        prefsEditor.putString("Name" + calcType, nameInput.getText().toString());
        prefsEditor.putString("h" + calcType, heightInput.getText().toString());
        prefsEditor.putString("b" + calcType, widthInput.getText().toString());
        prefsEditor.putString("s" + calcType, webInput.getText().toString());
        prefsEditor.putString("t" + calcType, flangeInput.getText().toString());
        prefsEditor.putInt("count" + calcType, toggleCount);
        prefsEditor.apply();
    }

    //обновление списка
    private void reloadList() {
        // DbOperations.queryAll closes the old cursor; the last one is closed in onPause.
        listCursor = DbOperations.queryAll(calcType);
        // The "name" column is shown in text1; CursorAdapter needs an _id column, whose value
        // later arrives as idInDB.
        String[] headers = new String[]{"name"};
        int[] ids = new int[]{R.id.text1};
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(
                getActivity(), R.layout.list_item, listCursor, headers, ids, 0
        );
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dt_custom, container, false);

        nameInput = view.findViewById(R.id.editText0);
        heightInput = view.findViewById(R.id.editText1);
        widthInput = view.findViewById(R.id.editText2);
        webInput = view.findViewById(R.id.editText3);
        flangeInput = view.findViewById(R.id.editText4);
        confirmButton = view.findViewById(R.id.button0);
        toggleButton = view.findViewById(R.id.button1);
        saveButton = view.findViewById(R.id.button2);
        listView = view.findViewById(R.id.listView);
        TextView textView1 = view.findViewById(R.id.textView1);
        TextView textView2 = view.findViewById(R.id.textView2);
        TextView textView3 = view.findViewById(R.id.textView3);
        TextView textView4 = view.findViewById(R.id.textView4);

        //наименование и единицы измерения
        unitsSetting = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Units", "0");
        // Setting "0" means millimetres and "1" inches; any other value keeps the labels from the
        // layout.
        if (unitsSetting.equals("0")) {
            textView1.setText(R.string.h_mm);
            textView2.setText(R.string.b_mm);
            textView3.setText(R.string.s_mm);
            textView4.setText(R.string.t_mm);
        } else if (unitsSetting.equals("1")) {
            textView1.setText("h, in");
            textView2.setText("b, in");
            textView3.setText("s, in");
            textView4.setText("t, in");
        }

        //расчет массы и длины поперечного сечения
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasEmptyInputs()) return;

                // Only inch input is scaled, so the formulas below always work in millimetres.
                applyUnitFactor(unitsSetting.equals("0") ? 1d : 25.4);

                // Example in mm: h=200, b=100, s=5, t=8 gives area 1600 + 920 + 100 = 2620,
                // then mass 2620 / 1000000 × 7850 ≈ 20.57.
                double area = (2 * widthValue * flangeThickness +
                        (heightValue - 2 * flangeThickness) * webThickness +
                        100);
                double mass = area / 1000000 * 7850;
                // With the same sizes the length is 200 + 32 + 190 + 368 = 790.
                double perimeter = 2 * widthValue + 4 * flangeThickness + 2 * (widthValue - webThickness) + 2 * (heightValue - 2 * flangeThickness);

                Intent intent = new Intent();
                intent.putExtra("Профиль", "Двутавр");
                intent.putExtra("Имя", itemName);
                // The standard field is sent empty because this section is user defined.
                intent.putExtra("Гост", "");
                intent.putExtra("Масса", mass);
                intent.putExtra("ДлинаСечения", perimeter);
                // The caller receives these extras only through this RESULT_OK result, and finish
                // closes the host activity at once.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        //показать / скрыть список
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is refreshed before it may be shown; the parity is read before the
                // increment, so it reflects the state before this click.
                reloadList();
                if (toggleCount % 2 == 0) {
                    nameInput.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    toggleButton.setText(getString(R.string.close));
                } else {
                    nameInput.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.INVISIBLE);
                    toggleButton.setText(R.string.open);
                }
                toggleCount++;
            }
        });

        //сохранить
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasEmptyInputs()) return;

                // Records are stored unscaled, in the units they were typed in, and re-read on
                // load the same way.
                applyUnitFactor(1.0);
                DbOperations.insertRecord(calcType, itemName, heightValue, widthValue, webThickness, flangeThickness);

                reloadList();
                Toast.makeText(getActivity(), getString(R.string.saved), Toast.LENGTH_SHORT).show();
            }
        });

        //заполнить поля из списка
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long idInDB) {
                // idInDB comes from the cursor's _id column, so it selects the same row that was
                // clicked.
                PaintRecord record = DbOperations.queryRecord(calcType, idInDB);
                nameInput.setText(record.getName());
                // String.valueOf of a double yields text such as "200.0", which parses back
                // without loss.
                heightInput.setText(String.valueOf(record.getHeight()));
                widthInput.setText(String.valueOf(record.getWidth()));
                webInput.setText(String.valueOf(record.getWebThickness()));
                flangeInput.setText(String.valueOf(record.getThickness()));

                nameInput.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
                toggleButton.setText(R.string.open);

                // The list was visible, so the count was odd; adding one makes it even to match
                // the name field now shown.
                toggleCount++;
            }
        });

        //удалить элемент из списка
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long idInDB) {
                // Returning true consumes the long press, so the ordinary item click does not also
                // load the deleted row.
                DbOperations.deleteRow(calcType, idInDB);
                reloadList();
                Toast.makeText(getActivity(), getString(R.string.removed), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        return view;
    }

    //сохранение состояния и освобождение ресурсов базы
    @Override
    public void onPause() {
        // The state is saved first. listCursor stays null until reloadList has run, so it is
        // checked before closing, and it is closed before DbOperations.closeCursor.
        saveState();
        if (listCursor != null) listCursor.close();
        DbOperations.closeCursor();
        DbOperations.closeDatabase();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Fields, toggle state and list are restored before super.onResume, each time the fragment
        // returns to the foreground.
        restoreState();
        super.onResume();
    }
}

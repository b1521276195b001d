/*
 * Shows two string-array lists of standard tee designations that a radio group switches between,
 * and on a tap returns the row's name, a fixed standard label, a per-metre mass and a section
 * length to the calling activity, then closes the host. The numbers come from a switch on the
 * tapped row's text, so each array entry must match a case label exactly to get non-zero figures.
 * Both adapters are built once in each onCreateView and are swapped on the single list rather than
 * rebuilt.
 */
package com.fendarix.paint.tavr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendarix.x.paint_free.R;

public class TavrGostFragment extends Fragment {
    ListView columnList;
    ArrayAdapter<?> columnAdapter;
    ArrayAdapter<?> wideAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tavr_gost, container, false);
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup1);
        columnList = rootView.findViewById(R.id.listView1);
        // The first array is what the list shows until the radio group changes.
        columnAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Tavr_column, android.R.layout.simple_list_item_1);
        wideAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Tavr_wide, android.R.layout.simple_list_item_1);
        columnList.setAdapter(columnAdapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids switch the list; any other id leaves the current
                // adapter showing.
                switch (checkedId) {
                    case R.id.radioButton1:
                        columnList.setAdapter(columnAdapter);
                        break;
                    case R.id.radioButton2:
                        columnList.setAdapter(wideAdapter);
                        break;
                }
            }
        });
        columnList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row text serves as the lookup key; simple_list_item_1 rows are TextViews,
                // which is why the cast holds.
                String profileName = ((TextView) view).getText().toString();
                double massPerMeter = 0.0; // Масса на погонный метр
                double sectionLength = 0.0; // Длина сечения в мм

                // Установка значений в зависимости от выбранного профиля
                switch (profileName) {
                    // Designations containing К come first, grouped by their leading number; a
                    // name that matches no case leaves both values at 0.0, and a result is still
                    // returned.
                    case "10К1":
                        massPerMeter = 20.6;
                        sectionLength = 608;
                        break;
                    case "10К2":
                        massPerMeter = 23.2;
                        sectionLength = 612;
                        break;
                    case "11.5К1":
                        massPerMeter = 25.9;
                        sectionLength = 718;
                        break;
                    case "11.5К2":
                        massPerMeter = 29.5;
                        sectionLength = 765;
                        break;
                    case "13К1":
                        massPerMeter = 32.4;
                        sectionLength = 750;
                        break;
                    case "13К2":
                        massPerMeter = 36.3;
                        sectionLength = 790;
                        break;
                    case "13К3":
                        massPerMeter = 41.3;
                        sectionLength = 869;
                        break;
                    case "15К1":
                        massPerMeter = 42.1;
                        sectionLength = 907;
                        break;
                    case "15К2":
                        massPerMeter = 47.9;
                        sectionLength = 959;
                        break;
                    case "15К3":
                        massPerMeter = 54.1;
                        sectionLength = 997;
                        break;
                    case "17.5К1":
                        massPerMeter = 54.6;
                        sectionLength = 1058;
                        break;
                    case "17.5К2":
                        massPerMeter = 62.6;
                        sectionLength = 1089;
                        break;
                    case "20К1":
                        massPerMeter = 68.7;
                        sectionLength = 1208;
                        break;
                    case "20К2":
                        massPerMeter = 82.4;
                        sectionLength = 1325;
                        break;
                    // Designations containing Ш follow, in the same pattern of leading number plus
                    // index.
                    case "13Ш1":
                        massPerMeter = 21.15;
                        sectionLength = 611;
                        break;
                    case "13Ш2":
                        massPerMeter = 24.4;
                        sectionLength = 638;
                        break;
                    case "15Ш1":
                        massPerMeter = 26.6;
                        sectionLength = 697;
                        break;
                    case "15Ш2":
                        massPerMeter = 30.2;
                        sectionLength = 713;
                        break;
                    case "15Ш3":
                        massPerMeter = 33.9;
                        sectionLength = 721;
                        break;
                    case "17.5Ш1":
                        massPerMeter = 37.3;
                        sectionLength = 853;
                        break;
                    case "17.5Ш2":
                        massPerMeter = 40.8;
                        sectionLength = 855;
                        break;
                    case "17.5Ш3":
                        massPerMeter = 45.4;
                        sectionLength = 872;
                        break;
                    case "20Ш1":
                        massPerMeter = 47.8;
                        sectionLength = 980;
                        break;
                    case "20Ш2":
                        massPerMeter = 55.2;
                        sectionLength = 1051;
                        break;
                    case "20Ш3":
                        massPerMeter = 61.3;
                        sectionLength = 1105;
                        break;
                    case "25Ш1":
                        massPerMeter = 56.9;
                        sectionLength = 1110;
                        break;
                    case "25Ш2":
                        massPerMeter = 68.9;
                        sectionLength = 1206;
                        break;
                    case "25Ш3":
                        massPerMeter = 77.7;
                        sectionLength = 1228;
                        break;
                    case "25Ш4":
                        massPerMeter = 86.6;
                        sectionLength = 1236;
                        break;
                    case "30Ш1":
                        massPerMeter = 70.7;
                        sectionLength = 1237;
                        break;
                    case "30Ш2":
                        massPerMeter = 80.0;
                        sectionLength = 1415;
                        break;
                    case "30Ш3":
                        massPerMeter = 102.3;
                        sectionLength = 1500;
                        break;
                    case "30Ш4":
                        massPerMeter = 116.5;
                        sectionLength = 1534;
                        break;
                }

                // The extras use the same keys as the custom fragment, so the caller reads either
                // source the same way; here the mass is a table value rather than computed, and
                // the standard label is fixed.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("Профиль", "Тавр");
                resultIntent.putExtra("Имя", profileName);
                resultIntent.putExtra("Гост", "(ТУ 14-2-685-86)");
                resultIntent.putExtra("Масса", massPerMeter);
                resultIntent.putExtra("ДлинаСечения", sectionLength);
                // Setting the result and then finishing the host hands the selection back and
                // closes the whole screen, not just this fragment.
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        });
        return rootView;
    }
}

/*
 * Shows three lists of beam designations loaded from string-array resources and, when one is
 * tapped, looks up two numbers for it and returns them to the calling activity as its result. A
 * radio group chooses which of three prebuilt adapters feeds the single ListView. The click
 * listener reads the tapped row's text and resolves it through one switch that covers the
 * designations of all three lists. The result Intent carries the name, a fixed profile label and
 * standard label, the mass and the section length, and then the host activity is finished, so this
 * fragment works only inside an activity that was started to return a result.
 */
package com.fendarix.x.paint.steelshape;

import static android.app.Activity.RESULT_OK;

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

/**
 * The fields below are filled in onCreateView and read later by the anonymous listeners, so each
 * listener depends on onCreateView having run first for the current view.
 */
public class GostBeamFragment extends Fragment {
    /**
     * One adapter per list, built once per view creation and kept so that switching radio buttons
     * reuses the same instances instead of reading the resources again.
     */
    ArrayAdapter<?> normAdapter;
    ArrayAdapter<?> columnAdapter;
    ArrayAdapter<?> wideAdapter;

    /**
     * Kept as a field because both anonymous listeners call it after onCreateView has returned.
     */
    ListView listView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the Fragment framework attaches the returned
        // view itself; attaching it here as well would add it to the container twice.
        View root = inflater.inflate(R.layout.dt_gost, container, false);


        // The radio group and list are looked up in the freshly inflated root, not in the
        // activity, so the ids only need to be unique within this layout.
        RadioGroup radioGroup = root.findViewById(R.id.radioGroup1);
        listView = root.findViewById(R.id.listView1);
        // Each adapter wraps a string-array resource in the platform's single-TextView row layout,
        // and the click handler below depends on that layout because it casts the clicked row
        // straight to TextView.
        normAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_norm,
                android.R.layout.simple_list_item_1);
        columnAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_column,
                android.R.layout.simple_list_item_1);
        wideAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_wide,
                android.R.layout.simple_list_item_1);
        // Sets the starting list directly, because the checked-change listener fires only when the
        // selection changes and not for whatever button is checked when the layout is inflated.
        listView.setAdapter(normAdapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids map one to one onto the three adapters. An id that matches none of
                // the branches, including the -1 reported when the group is cleared, leaves the
                // current adapter in place.
                if (checkedId == R.id.radioButton1){
                    listView.setAdapter(normAdapter);

                } else if(checkedId == R.id.radioButton2){
                    listView.setAdapter(columnAdapter);

                }
                else if(checkedId == R.id.radioButton3){
                    listView.setAdapter(wideAdapter);


                }
            }
        });
        // Tap handler that turns the chosen designation into a result for the host activity and
        // then closes that activity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row text, not the position i, is the lookup key, so the switch below works
                // the same whichever of the three adapters is showing.
                String name = ((TextView) view).getText().toString();
                // Both values stay 0 when the text matches no case below, and the result is still
                // returned with those zeros instead of being rejected.
                double sectionLength = 0;
                double massa = 0;
                // A String switch compares with equals, so each case label must match the resource
                // string character for character, including the Cyrillic letter in it; a label
                // that does not match leaves the zero defaults in place without any error.
                switch (name) {
                    //НОРМАЛЬНЫЕ

                    case "10Б1":
                        // Example: tapping 10Б1 sets massa to 8.1 and sectionLength to 420, and
                        // both go into the Intent unchanged; integer literals such as 420 are
                        // widened to double on assignment.
                        massa = 8.1;
                        sectionLength = 420;
                        break;
                    case "12Б1":
                        massa = 8.7;
                        sectionLength = 498;
                        break;
                    case "12Б2":
                        massa = 10.4;
                        sectionLength = 499;
                        break;
                    case "14Б1":
                        massa = 10.5;
                        sectionLength = 571;
                        break;
                    case "14Б2":
                        massa = 12.9;
                        sectionLength = 570;
                        break;
                    case "16Б1":
                        massa = 12.7;
                        sectionLength = 640;
                        break;
                    case "16Б2":
                        massa = 15.8;
                        sectionLength = 639;
                        break;
                    case "18Б1":
                        massa = 15.4;
                        sectionLength = 719;
                        break;
                    case "18Б2":
                        massa = 18.8;
                        sectionLength = 720;
                        break;
                    case "20Б1":
                        massa = 22.4;
                        sectionLength = 881;
                        break;
                    case "23Б1":
                        massa = 25.8;
                        sectionLength = 982;
                        break;
                    case "26Б1":
                        massa = 28.0;
                        sectionLength = 1004;
                        break;
                    case "26Б2":
                        massa = 31.2;
                        sectionLength = 1038;
                        break;
                    case "30Б1":
                        massa = 32.9;
                        sectionLength = 1165;
                        break;
                    case "30Б2":
                        massa = 36.6;
                        sectionLength = 1209;
                        break;
                    case "35Б1":
                        massa = 38.9;
                        sectionLength = 1337;
                        break;
                    case "35Б2":
                        massa = 43.3;
                        sectionLength = 1347;
                        break;
                    case "40Б1":
                        massa = 48.1;
                        sectionLength = 1481;
                        break;
                    case "40Б2":
                        massa = 54.7;
                        sectionLength = 1521;
                        break;
                    case "45Б1":
                        massa = 59.8;
                        sectionLength = 1622;
                        break;
                    case "45Б2":
                        massa = 67.5;
                        sectionLength = 1680;
                        break;
                    case "50Б1":
                        massa = 73.0;
                        sectionLength = 1810;
                        break;
                    case "50Б2":
                        massa = 80.7;
                        sectionLength = 1840;
                        break;
                    case "55Б1":
                        massa = 89.0;
                        sectionLength = 1958;
                        break;
                    case "55Б2":
                        massa = 97.9;
                        sectionLength = 1979;
                        break;
                    case "60Б1":
                        massa = 106.2;
                        sectionLength = 2184;
                        break;
                    case "60Б2":
                        massa = 115.6;
                        sectionLength = 2151;
                        break;
                    case "70Б1":
                        massa = 129.3;
                        sectionLength = 2469;
                        break;
                    case "70Б2":
                        massa = 144.2;
                        sectionLength = 2508;
                        break;

                    case "80Б1":
                        massa = 159.5;
                        sectionLength = 2744;
                        break;
                    case "80Б2":
                        massa = 177.9;
                        sectionLength = 2757;
                        break;

                    case "90Б1":
                        massa = 194.0;
                        sectionLength = 3045;
                        break;
                    case "90Б2":
                        massa = 213.8;
                        sectionLength = 3101;
                        break;

                    // This series runs past suffix 2, up to 100Б4. Every case here and below sets
                    // both values before its break, so no case falls through into the next one.
                    case "100Б1":
                        massa = 230.6;
                        sectionLength = 3321;
                        break;
                    case "100Б2":
                        massa = 258.2;
                        sectionLength = 3356;
                        break;
                    case "100Б3":
                        massa = 285.7;
                        sectionLength = 3343;
                        break;
                    case "100Б4":
                        massa = 314.5;
                        sectionLength = 3333;
                        break;

                    //широкие колонные двутавры
                    case "20К1":
                        // Example: 20К1 yields massa 41.5 and sectionLength 1215. These names come
                        // from the second list, but the same switch resolves them because the
                        // lookup ignores which adapter is active.
                        massa = 41.5;
                        sectionLength = 1215;
                        break;
                    case "20К2":
                        massa = 46.9;
                        sectionLength = 1223;
                        break;
                    case "23К1":
                        massa = 52.2;
                        sectionLength = 1436;
                        break;
                    case "23К2":
                        massa = 59.5;
                        sectionLength = 1529;
                        break;
                    case "26К1":
                        massa = 65.2;
                        sectionLength = 1500;
                        break;
                    case "26К2":
                        massa = 73.2;
                        sectionLength = 1580;
                        break;
                    case "26К3":
                        massa = 83.1;
                        sectionLength = 1737;
                        break;
                    case "30К1":
                        massa = 84.8;
                        sectionLength = 1814;
                        break;
                    case "30К2":
                        massa = 96.3;
                        sectionLength = 1917;
                        break;
                    case "30К3":
                        massa = 108.9;
                        sectionLength = 1993;
                        break;
                    case "35К1":
                        massa = 109.7;
                        sectionLength = 2116;
                        break;
                    case "35К2":
                        massa = 125.9;
                        sectionLength = 2178;
                        break;
                    case "35К3":
                        massa = 144.5;
                        sectionLength = 2255;
                        break;
                    case "40К1":
                        massa = 138.0;
                        sectionLength = 2415;
                        break;
                    case "40К2":
                        massa = 165.6;
                        sectionLength = 2650;
                        break;
                    case "40К3":
                        massa = 202.3;
                        sectionLength = 2934;
                        break;
                    case "40К4":
                        massa = 242.2;
                        sectionLength = 3173;
                        break;
                    case "40К5":
                        massa = 291.2;
                        sectionLength = 3437;
                        break;
                    //Широкополочные двутавры
                    case "20Ш1":
                        // Example: 20Ш1 yields massa 30.6 and sectionLength 1034. Within this
                        // group the mass does not rise with the leading number in every case, for
                        // instance 50Ш1 at 114.4 is lighter than 40Ш3 at 123.4, so no ordering
                        // should be assumed.
                        massa = 30.6;
                        sectionLength = 1034;
                        break;
                    case "23Ш1":
                        massa = 36.2;
                        sectionLength = 1118;
                        break;
                    case "26Ш1":
                        massa = 42.7;
                        sectionLength = 1221;
                        break;
                    case "26Ш2":
                        massa = 49.2;
                        sectionLength = 1275;
                        break;
                    case "30Ш1":
                        massa = 53.6;
                        sectionLength = 1394;
                        break;
                    case "30Ш2":
                        massa = 61.0;
                        sectionLength = 1426;
                        break;
                    case "30Ш3":
                        massa = 68.3;
                        sectionLength = 1441;
                        break;
                    case "35Ш1":
                        massa = 75.1;
                        sectionLength = 1705;
                        break;
                    case "35Ш2":
                        massa = 82.2;
                        sectionLength = 1710;
                        break;
                    case "35Ш3":
                        massa = 91.3;
                        sectionLength = 1744;
                        break;
                    case "40Ш1":
                        massa = 96.1;
                        sectionLength = 1960;
                        break;
                    case "40Ш2":
                        massa = 111.1;
                        sectionLength = 2101;
                        break;
                    case "40Ш3":
                        massa = 123.4;
                        sectionLength = 2209;
                        break;
                    case "50Ш1":
                        massa = 114.4;
                        sectionLength = 2219;
                        break;
                    case "50Ш2":
                        massa = 138.7;
                        sectionLength = 2412;
                        break;
                    case "50Ш3":
                        massa = 156.4;
                        sectionLength = 2455;
                        break;
                    case "50Ш4":
                        massa = 174.1;
                        sectionLength = 2471;
                        break;
                    case "60Ш1":
                        massa = 142.1;
                        sectionLength = 2474;
                        break;
                    case "60Ш2":
                        massa = 176.9;
                        sectionLength = 2830;
                        break;
                    case "60Ш3":
                        massa = 205.2;
                        sectionLength = 3000;
                        break;
                    case "60Ш4":
                        massa = 234.2;
                        sectionLength = 3068;
                        break;
                    case "70Ш1":
                        massa = 169.9;
                        sectionLength = 2684;
                        break;
                    case "70Ш2":
                        massa = 197.6;
                        sectionLength = 2845;
                        break;
                    case "70Ш3":
                        massa = 235.4;
                        sectionLength = 3083;
                        break;
                    case "70Ш4":
                        massa = 268.1;
                        sectionLength = 3218;
                        break;
                    case "70Ш5":
                        massa = 305.9;
                        sectionLength = 3365;
                        break;



                }
                //создание данных для возврата
                Intent intent = new Intent();
                // The extra keys are Cyrillic string literals, and the receiving activity must
                // read them with exactly the same strings. The profile label is the same for every
                // row in this fragment.
                intent.putExtra("Профиль","Двутавр");
                intent.putExtra("Имя",name);
                // The standard label is fixed text including its parentheses and is shared by all
                // three lists.
                intent.putExtra("Гост","(ГОСТ 26020-83)");
                // putExtra(String, double) stores these values as doubles, so the receiver has to
                // use getDoubleExtra; the default passed there is separate from the 0 written here
                // for an unknown name.
                intent.putExtra("Масса",massa);
                intent.putExtra("ДлинаСечения", sectionLength);
                // The result is set before finish so that it is delivered to the activity that
                // started this one. finish closes the whole host activity, not just this fragment.
                getActivity().setResult(RESULT_OK,intent);
                getActivity().finish();



            }
        });

        // Returns the root so the fragment displays it; both listeners stay bound to views inside
        // it.
        return root;
    }

}

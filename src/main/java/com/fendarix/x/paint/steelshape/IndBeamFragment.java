/*
 * Offers five lists of beam designations, chosen with a radio group, and when a row is tapped
 * returns that designation with its mass and section length as the host activity's result. Five
 * adapters are built from string-array resources when the view is created, and one of them is
 * shown in a single ListView. A single switch covers the names of all five lists and maps the
 * tapped row's text to its two numbers; names it does not know yield zeros. The Intent uses the
 * same extra keys as the other beam picker but leaves the standard label empty, and the host
 * activity is then finished.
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
 * The fields are set in onCreateView and used afterwards by the anonymous listeners, so those
 * listeners depend on onCreateView having run for the current view.
 */
public class IndBeamFragment extends Fragment {
    //Адаптеры для профилей ИНД
    ArrayAdapter<?> ishbAdapter;
    /**
     * Each adapter is built once per view creation and reused whenever its radio button is chosen
     * again.
     */
    ArrayAdapter<?> isjbAdapter;
    ArrayAdapter<?> islbAdapter;
    ArrayAdapter<?> ismbAdapter;
    ArrayAdapter<?> iswbAdapter;
    /**
     * Kept as a field so the radio and click listeners can reach it after onCreateView returns.
     */
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.dt_ind, container, false);
        RadioGroup radioGroup = root.findViewById(R.id.radioGroup1);
        listView = root.findViewById(R.id.listView1);

        // Every adapter uses the platform's single-TextView row layout, which the click handler
        // relies on when it casts the clicked row to TextView.
        ishbAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_ISHB_IND,
                android.R.layout.simple_list_item_1);
        isjbAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_ISJB_IND,
                android.R.layout.simple_list_item_1);
        islbAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_ISLB_IND,
                android.R.layout.simple_list_item_1);
        ismbAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_ISMB_IND,
                android.R.layout.simple_list_item_1);
        iswbAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_ISWB_IND,
                android.R.layout.simple_list_item_1);
        // The first list is set here because the checked-change listener only runs when the user
        // changes the selection.
        listView.setAdapter(ishbAdapter);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Five checked ids map onto the five adapters in order; any other id, such as -1
                // when the group is cleared, keeps the current list.
                if (checkedId == R.id.radioButton1){
                    listView.setAdapter(ishbAdapter);

                } else if(checkedId == R.id.radioButton2){
                    listView.setAdapter(isjbAdapter);

                }
                else if(checkedId == R.id.radioButton3){
                    listView.setAdapter(islbAdapter);

                }
                else if(checkedId == R.id.radioButton4){
                    listView.setAdapter(ismbAdapter);

                }
                else if(checkedId == R.id.radioButton5){
                    listView.setAdapter(iswbAdapter);

                }

            }
        });

        // Tap handler that resolves the row's text into mass and section length and returns them
        // to the host activity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the row text rather than the position i, so the lookup does not depend on
                // which list is active.
                String name = ((TextView) view).getText().toString();
                // Both values stay 0 when the name matches no case, and that zero result is still
                // sent back.
                double sectionLength = 0;
                double massa = 0;
                // Matching is exact and case-sensitive, so each label has to equal the resource
                // string character for character; a mismatch only shows up as zeros in the result.
                switch (name) {
                    // Example: ISHB150 gives massa 27.1 and sectionLength 872, which are passed on
                    // unchanged; integer literals are widened to double.
                    case "ISHB150":
                        massa = 27.1;
                        sectionLength = 872;
                        break;
                    case "ISHB200":
                        massa = 40.0;
                        sectionLength = 1165;
                        break;
                    case "ISHB225":
                        massa = 46.8;
                        sectionLength = 1311;
                        break;
                    case "ISHB250":
                        massa = 54.7;
                        sectionLength = 1461;
                        break;
                    case "ISHB300":
                        massa = 63.0;
                        sectionLength = 1558;
                        break;
                    case  "ISHB350":
                        massa = 72.4;
                        sectionLength = 1654;
                        break;
                    case "ISHB400":
                        massa = 82.2;
                        sectionLength = 1749;
                        break;
                    case "ISHB450":
                        massa = 92.5;
                        sectionLength = 1845;
                        break;
                    //Двутавры с параллельными гранями
                    case "ISJB150":
                        // Example: ISJB200 gives massa 9.9 and sectionLength 623.
                        massa = 7.1;
                        sectionLength = 484;
                        break;
                    case "ISJB175":
                        massa = 8.1;
                        sectionLength = 534;
                        break;
                    case "ISJB200":
                        massa = 9.9;
                        sectionLength = 623;
                        break;
                    case "ISJB225":
                        massa = 12.5;
                        sectionLength = 750;
                        break;
                    //Двутавры Легкой серии
                    case "ISLB75":
                        // Example: ISLB75 gives massa 6.1 and sectionLength 330. Each case here
                        // and below ends in break, so none falls through.
                        massa = 6.1;
                        sectionLength = 330;
                        break;
                    case "ISLB100":
                        massa = 8.0;
                        sectionLength = 377;
                        break;
                    case "ISLB125":
                        massa = 11.9;
                        sectionLength = 525;
                        break;
                    case "ISLB150":
                        massa = 14.2;
                        sectionLength = 592;
                        break;
                    case "ISLB175":
                        massa = 16.7;
                        sectionLength = 681;
                        break;
                    case  "ISLB200":
                        massa = 19.8;
                        sectionLength = 770;
                        break;
                    case "ISLB225":
                        massa = 23.5;
                        sectionLength = 813;
                        break;
                    case "ISLB250":
                        massa = 27.9;
                        sectionLength = 960;
                        break;
                    case "ISLB275":
                        massa = 33.0;
                        sectionLength = 1067;
                        break;
                    case "ISLB300":
                        massa = 37.7;
                        sectionLength = 1154;
                        break;
                    case "ISLB325":
                        massa = 43.1;
                        sectionLength = 1262;
                        break;
                    case  "ISLB350":
                        massa = 49.5;
                        sectionLength = 1311;
                        break;
                    case "ISLB400":
                        massa = 56.9;
                        sectionLength = 1437;
                        break;
                    case "ISLB450":
                        massa = 65.3;
                        sectionLength = 1528;
                        break;
                    case  "ISLB500":
                        massa = 75.0;
                        sectionLength = 1665;
                        break;
                    case "ISLB550":
                        massa = 86.3;
                        sectionLength = 1802;
                        break;
                    case "ISLB600":
                        massa = 99.5;
                        sectionLength = 1976;
                        break;
                    //Двутавры средней серии
                    case "ISMB100":
                        // Example: ISMB200 gives massa 25.4 and sectionLength 765. The same
                        // nominal size can differ between series, for instance ISLB200 is 19.8 and
                        // ISWB200 is 28.8.
                        massa = 11.5;
                        sectionLength = 473;
                        break;
                    case "ISMB125":
                        massa = 13.0;
                        sectionLength = 522;
                        break;
                    case "ISMB150":
                        massa = 14.9;
                        sectionLength = 591;
                        break;
                    case "ISMB175":
                        massa = 19.3;
                        sectionLength = 678;
                        break;
                    case "ISMB200":
                        massa = 25.4;
                        sectionLength = 765;
                        break;
                    case  "ISMB225":
                        massa = 31.2;
                        sectionLength = 851;
                        break;
                    case "ISMB250":
                        massa = 37.3;
                        sectionLength = 958;
                        break;
                    case "ISMB300":
                        massa = 44.2;
                        sectionLength = 1115;
                        break;
                    case "ISMB350":
                        massa = 52.4;
                        sectionLength = 1214;
                        break;
                    case  "ISMB400":
                        massa = 61.5;
                        sectionLength = 1312;
                        break;
                    case "ISMB450":
                        massa = 72.4;
                        sectionLength = 1449;
                        break;
                    case "ISMB500":
                        massa = 86.9;
                        sectionLength = 1663;
                        break;
                    case "ISMB550":
                        massa = 103.7;
                        sectionLength = 1799;
                        break;
                    case "ISMB600":
                        massa = 122.6;
                        sectionLength = 1973;
                        break;
                    //Широкополочные двутавры
                    case "ISWB150":
                        // Example: ISWB150 gives massa 17.0 and sectionLength 672.
                        massa = 17.0;
                        sectionLength = 672;
                        break;
                    case "ISWB175":
                        massa = 22.1;
                        sectionLength = 821;
                        break;
                    case "ISWB200":
                        massa = 28.8;
                        sectionLength = 928;
                        break;
                    case  "ISWB225":
                        massa = 33.9;
                        sectionLength = 1018;
                        break;
                    case  "ISWB250":
                        massa = 40.9;
                        sectionLength = 1265;
                        break;
                    case "ISWB300":
                        massa = 48.1;
                        sectionLength = 1362;
                        break;
                    case "ISWB350":
                        massa = 56.9;
                        sectionLength = 1458;
                        break;
                    case  "ISWB400":
                        massa = 66.7;
                        sectionLength = 1555;
                        break;
                    case "ISWB450":
                        massa = 79.4;
                        sectionLength = 1652;
                        break;
                    case "ISWB500":
                        massa = 95.2;
                        sectionLength = 1948;
                        break;
                    case "ISWB550":
                        massa = 112.5;
                        sectionLength = 2045;
                        break;
                    case  "ISWB600":
                        massa = 133.7;
                        sectionLength = 2141;
                        break;
                }

                //создание данных для возврата
                Intent intent = new Intent();
                // The keys match those used by the other beam picker, so one receiving activity
                // can read results from either fragment with the same strings.
                intent.putExtra("Профиль","Двутавр");
                intent.putExtra("Имя",name);
                // The standard label is an empty string here, not a missing extra, so a reader
                // gets "" instead of null.
                intent.putExtra("Гост","");
                // Stored as doubles, so the receiver has to read them with getDoubleExtra.
                intent.putExtra("Масса",massa);
                intent.putExtra("ДлинаСечения", sectionLength);
                // The result is set before finish so that the starting activity receives it;
                // finish ends the whole host activity.
                getActivity().setResult(RESULT_OK,intent);
                getActivity().finish();



            }
        });

        // Returns the inflated root for the fragment to display, with both listeners already
        // attached.
        return root;
    }

}

/*
 * Shows one of two channel lists chosen by a radio group and, when a row is tapped, looks up a
 * mass and a cut length for that row's name and returns them to the host activity as its result
 * before finishing it. Both adapters are built from string-array resources each time the view is
 * made; the radio group only swaps which one the list shows. The lookup keys on the row text, so
 * the listener works the same for either list.
 */
package com.fendarix.x.paint.channel;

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

public class ChannelAstmFragment extends Fragment {
    /**
     * Kept as fields so the radio listener can swap between them without rebuilding them.
     */
    ArrayAdapter adapterC;
    ArrayAdapter adapterM;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false; the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.channel_astm, container, false);

        RadioGroup radioGroup = v.findViewById(R.id.radioGroup1);
        listView = v.findViewById(R.id.listView1);

        // Built from getActivity(), which is non-null here because onCreateView runs while the
        // fragment is attached.
        adapterC = ArrayAdapter.createFromResource(getActivity(), R.array.Channel_C_ASTM,
                android.R.layout.simple_list_item_1);
        adapterM = ArrayAdapter.createFromResource(getActivity(), R.array.Channel_M_ASTM,
                android.R.layout.simple_list_item_1);

        // The first list is shown up front; the radio listener only fires on a change, so this
        // sets what appears before any tap.
        listView.setAdapter(adapterC);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the two buttons leaves the current adapter in place.
                if (checkedId == R.id.radioButton1) {
                    listView.setAdapter(adapterC);
                } else if (checkedId == R.id.radioButton2) {
                    listView.setAdapter(adapterM);
                }
            }
        });

        // Each tap ends the fragment's work: the result is set and the host finished, so at most
        // one row is returned.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //            Метод срабатывает при выборе какого-либо значения списка
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values used by the sections that leave mass or cut length unset
                double mass = 54.383;
                // 775 widens to 775.0; every cut length is held as a double even though the case
                // literals are whole numbers.
                double cutLength = 775;
                // The cast holds because simple_list_item_1 rows are a single TextView.
                TextView textView = (TextView) view;
                // The switch below compares this text with equals, so it must match a case
                // exactly, including letter case; a name with no case goes to default.
                String name = textView.getText().toString();

                switch (name) {
                    // Each case replaces the defaults for one name. Most set both values, so the
                    // extras carry exactly the pair shown; four cases set only one, and the other
                    // keeps its default from above.
                    case "C3X4.1":
                        mass = 6.371;
                        cutLength = 281;
                        break;
                    case "C3X5":
                        mass = 7.769;
                        cutLength = 286;
                        break;
                    case "C3X6":
                        mass = 9.323;
                        cutLength = 291;
                        break;
                    case "C4X5.4":
                        mass = 8.391;
                        cutLength = 349;
                        break;
                    case "C4X7.25":
                        mass = 11.265;
                        cutLength = 356;
                        break;
                    case "C5X6.7":
                        mass = 10.410;
                        cutLength = 416;
                        break;
                    case "C5X9":
                        mass = 13.984;
                        cutLength = 423;
                        break;
                    case "C6X8.2":
                        mass = 12.741;
                        cutLength = 483;
                        break;
                    case "C6X10.5":
                        mass = 16.315;
                        cutLength = 489;
                        break;
                    case "C6X13":
                        mass = 20.199;
                        cutLength = 495;
                        break;
                    case "C7X9.8":
                        mass = 15.227;
                        cutLength = 551;
                        break;
                    case "C7X12.25":
                        mass = 19.034;
                        cutLength = 556;
                        break;
                    case "C8X11.5":
                        mass = 17.869;
                        cutLength = 618;
                        break;
                    case "C8X13.75":
                        mass = 21.365;
                        cutLength = 622;
                        break;
                    case "C8X18.75":
                        mass = 29.134;
                        cutLength = 631;
                        break;
                    case "C9X13.4":
                        mass = 20.821;
                        cutLength = 685;
                        break;
                    case "C9X15":
                        mass = 23.307;
                        cutLength = 688;
                        break;
                    // C9X20, C10X20 and MC8X20 all give mass 31.076 but differ in cut length (696,
                    // 760, 683), so the two values are looked up independently.
                    case "C9X20":
                        mass = 31.076;
                        cutLength = 696;
                        break;
                    case "C10X15.3":
                        mass = 23.773;
                        cutLength = 753;
                        break;
                    case "C10X20":
                        mass = 31.076;
                        cutLength = 760;
                        break;
                    // Likewise C10X25, C12X25 and MC10X25 share mass 38.845.
                    case "C10X25":
                        mass = 38.845;
                        cutLength = 767;
                        break;
                    // Only mass is set here, so a tap on C10X30 returns mass 46.614 and cut length
                    // 775.
                    case "C10X30":
                        mass = 46.614;
                        break;
                    case "C12X20.7":
                        mass = 32.164;
                        cutLength = 886;
                        break;
                    case "C12X25":
                        mass = 38.845;
                        cutLength = 891;
                        break;
                    case "C12X30":
                        mass = 46.614;
                        cutLength = 897;
                        break;
                    case "C15X33.9":
                        mass = 52.674;
                        cutLength = 1076;
                        break;
                    case "C15X40":
                        mass = 62.152;
                        cutLength = 1082;
                        break;
                    case "C15X50":
                        mass = 77.690;
                        cutLength = 1092;
                        break;
                    // The MC names start here; the lookup does not care which list the row came
                    // from.
                    case "MC6X12":
                        mass = 18.646;
                        cutLength = 534;
                        break;
                    case "MC6X15.1":
                        mass = 23.462;
                        cutLength = 577;
                        break;
                    case "MC6X16.3":
                        mass = 25.327;
                        cutLength = 580;
                        break;
                    case "MC6X18":
                        mass = 27.969;
                        cutLength = 631;
                        break;
                    case "MC7X19.1":
                        mass = 29.678;
                        cutLength = 678;
                        break;
                    case "MC7X22.7":
                        mass = 35.271;
                        cutLength = 685;
                        break;
                    case "MC8X8.5":
                        mass = 13.207;
                        cutLength = 582;
                        break;
                    case "MC8X18.7":
                        mass = 29.056;
                        cutLength = 680;
                        break;
                    case "MC8X20":
                        mass = 31.076;
                        cutLength = 683;
                        break;
                    case "MC8X21.4":
                        mass = 33.251;
                        cutLength = 726;
                        break;
                    case "MC8X22.8":
                        mass = 35.427;
                        cutLength = 729;
                        break;
                    // Only mass is set, so MC9X23.9 returns mass 37.136 with cut length 775.
                    case "MC9X23.9":
                        mass = 37.136;
                        break;
                    case "MC9X25.4":
                        mass = 39.467;
                        cutLength = 778;
                        break;
                    case "MC10X8.4":
                        mass = 13.052;
                        cutLength = 646;
                        break;
                    case "MC10X22":
                        mass = 34.184;
                        cutLength = 817;
                        break;
                    case "MC10X25":
                        mass = 38.845;
                        cutLength = 822;
                        break;
                    case "MC10X28.5":
                        mass = 44.283;
                        cutLength = 875;
                        break;
                    case "MC10X33.6":
                        mass = 52.208;
                        cutLength = 883;
                        break;
                    case "MC10X41.1":
                        mass = 63.861;
                        cutLength = 894;
                        break;
                    case "MC12X10.6":
                        mass = 16.470;
                        cutLength = 747;
                        break;
                    case "MC12X31":
                        mass = 48.168;
                        cutLength = 953;
                        break;
                    // Only cut length is set, so MC12X35 returns cut length 958 with mass 54.383.
                    case "MC12X35":
                        cutLength = 958;
                        break;
                    // Assigning cut length before mass changes nothing; each value is written once
                    // per case.
                    case "MC12X40":
                        cutLength = 964;
                        mass = 62.152;
                        break;
                    case "MC12X45":
                        mass = 69.921;
                        cutLength = 970;
                        break;
                    case "MC12X50":
                        cutLength = 976;
                        mass = 77.690;
                        break;
                    case "MC13X31.8":
                        mass = 49.411;
                        cutLength = 1037;
                        break;
                    // Only cut length is set, so MC13X35 returns 1041 with mass 54.383.
                    case "MC13X35":
                        cutLength = 1041;
                        break;
                    case "MC13X40":
                        cutLength = 1047;
                        mass = 62.152;
                        break;
                    case "MC13X50":
                        cutLength = 1058;
                        mass = 77.690;
                        break;
                    case "MC18X42.7":
                        mass = 66.348;
                        cutLength = 1279;
                        break;
                    case "MC18X45.8":
                        mass = 71.164;
                        cutLength = 1282;
                        break;
                    case "MC18X51.9":
                        mass = 80.643;
                        cutLength = 1287;
                        break;
                    case "MC18X58":
                        mass = 90.121;
                        cutLength = 1292;
                        break;
                    // A name with no case returns 0.0 for both values rather than the defaults, so
                    // the caller receives zeros.
                    default:
                        mass = 0.0;
                        cutLength = 0.0;
                        break;
                }

                // The intent has no target; setResult hands its extras to whoever started the host
                // activity for a result.
                Intent intent = new Intent();

                // The extra keys and the profile text are fixed strings the receiving side must
                // read with the same spelling; the standard field is sent empty for this list.
                intent.putExtra("Профиль", "Швеллер");
                intent.putExtra("Имя", name);
                intent.putExtra("Гост", "");
                // mass and cutLength are doubles, so these are double extras and must be read as
                // such, for example with getDoubleExtra.
                intent.putExtra("Масса", mass);
                intent.putExtra("ДлинаСечения", cutLength);
                // Set before finish so the result is in place when the host closes.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // Returned for the fragment manager to place in frameLayout.
        return v;
    }
}

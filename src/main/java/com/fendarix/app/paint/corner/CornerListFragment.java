/*
 * Shows one of two string-array lists and turns a tapped entry into a result for the hosting
 * activity. The radio group picks which adapter fills the list, and each pick also resets the
 * standard field to empty. A tap reads the row text and maps it by exact string match to an index,
 * then maps that index to a mass and length pair. It returns name, standard, mass and length as
 * Intent extras with RESULT_OK and finishes the activity. Both listeners read fields assigned in
 * onCreateView, so those fields must be set before either listener can fire.
 */
package com.fendarix.app.paint.corner;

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

/**
 * Keeps the list and both adapters as fields so that the radio and click listeners, created inside
 * onCreateView, can swap and read them later.
 */
public class CornerListFragment extends Fragment {
    ListView listView;
    /**
     * Sent with every result; in the shown code it is set to empty at view creation and again on
     * each recognised radio change.
     */
    String standard;
    /**
     * Both adapters are built once per view creation and swapped rather than rebuilt when the
     * radio selection changes.
     */
    ArrayAdapter<?> cornerRAdapter;
    ArrayAdapter<?> cornerNoRAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.corner_ind, container, false);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup1);

        listView = view.findViewById(R.id.listView1);
        // createFromResource fills the adapter from a string array, and those same texts are what
        // the click listener later matches against its case labels, so resource entries must equal
        // the labels exactly, including case.
        cornerRAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Corner_R_IND,
                android.R.layout.simple_list_item_1);
        cornerNoRAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Corner_NoR_IND,
                android.R.layout.simple_list_item_1);
        // The first array is shown before any radio change, the same adapter that radioButton1
        // selects.
        listView.setAdapter(cornerRAdapter);

        standard = "";
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known button ids change anything; any other id, such as -1 when the
                // group is cleared, leaves the current list and standard as they were.
                switch (i) {
                    case R.id.radioButton1:
                        // Swapping the adapter replaces the rows, so later taps see names from the
                        // newly selected array.
                        listView.setAdapter(cornerRAdapter);
                        standard = "";
                        break;
                    case R.id.radioButton2:
                        listView.setAdapter(cornerNoRAdapter);
                        standard = "";
                        break;
                }
            }
        });

        //Слушатель нажатий
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The cast holds because android.R.layout.simple_list_item_1 rows are TextViews; a
                // different row layout would make it throw.
                final TextView tv = (TextView) v;
                // The lookup keys on the displayed text, not on position or id, so the same name
                // maps to the same values whichever list is showing.
                String name = tv.getText().toString();
                //Определяем номер профиля по нажатому названию, затем его массу и длину сечения
                // length starts at 441 and keeps it for indexes 75 to 77, whose cases set only
                // mass; every other matched index overwrites it. An unmatched name leaves index at
                // -1, so mass stays 0 and the default case sets length to 0.
                int index = -1; double mass = 0, length = 441;
                // A String switch compares with equals, so each label must match the row text
                // character for character. Indexes run from 0 to 42 in the first block and
                // continue from 43 to 88 below without gaps.
                switch (name) {
                    case ("ISA50X50X6"): index = 0; break;
                    case ("ISA55X55X6"): index = 1; break;
                    case ("ISA55X55X8"): index = 2; break;
                    case ("ISA55X55X10"): index = 3; break;
                    case ("ISA60X60X6"): index = 4; break;
                    case ("ISA60X60X8"): index = 5; break;
                    case ("ISA60X60X10"): index = 6; break;
                    case ("ISA65X65X6"): index = 7; break;
                    case ("ISA65X65X8"): index = 8; break;
                    case ("ISA65X65X10"): index = 9; break;
                    case ("ISA70X70X6"): index = 10; break;
                    case ("ISA70X70X8"): index = 11; break;
                    case ("ISA70X70X10"): index = 12; break;
                    case ("ISA75X75X6"): index = 13; break;
                    case ("ISA75X75X8"): index = 14; break;
                    case ("ISA75X75X10"): index = 15; break;
                    case ("ISA80X80X6"): index = 16; break;
                    case ("ISA80X80X8"): index = 17; break;
                    case ("ISA80X80X10"): index = 18; break;
                    case ("ISA80X80X12"): index = 19; break;
                    case ("ISA90X90X6"): index = 20; break;
                    case ("ISA90X90X8"): index = 21; break;
                    case ("ISA90X90X10"): index = 22; break;
                    case ("ISA90X90X12"): index = 23; break;
                    case ("ISA100X100X6"): index = 24; break;
                    case ("ISA100X100X8"): index = 25; break;
                    case ("ISA100X100X10"): index = 26; break;
                    case ("ISA100X100X12"): index = 27; break;
                    case ("ISA110X110X8"): index = 28; break;
                    case ("ISA110X110X10"): index = 29; break;
                    case ("ISA110X110X12"): index = 30; break;
                    case ("ISA110X110X15"): index = 31; break;
                    case ("ISA130X130X8"): index = 32; break;
                    case ("ISA130X130X10"): index = 33; break;
                    case ("ISA130X130X12"): index = 34; break;
                    case ("ISA130X130X15"): index = 35; break;
                    case ("ISA150X150X10"): index = 36; break;
                    case ("ISA150X150X12"): index = 37; break;
                    case ("ISA150X150X15"): index = 38; break;
                    case ("ISA150X150X18"): index = 39; break;
                    case ("ISA200X200X12"): index = 40; break;
                    case ("ISA200X200X15"): index = 41; break;
                    case ("ISA200X200X18"): index = 42; break;

                    // Names in this and the following block have two different leading numbers;
                    // their indexes continue after 42 so that a single int switch covers every
                    // group.
                    case ("ISA50X30X6"): index = 43; break;
                    case ("ISA60X40X6"): index = 44; break;
                    case ("ISA60X40X8"): index = 45; break;
                    case ("ISA65X45X6"): index = 46; break;
                    case ("ISA65X45X8"): index = 47; break;
                    case ("ISA70X45X6"): index = 48; break;
                    case ("ISA70X45X8"): index = 49; break;
                    case ("ISA70X45X10"): index = 50; break;
                    case ("ISA75X50X6"): index = 51; break;
                    case ("ISA75X50X8"): index = 52; break;
                    case ("ISA75X50X10"): index = 53; break;

                    case ("ISA80X50X6"): index = 54; break;
                    case ("ISA80X50X8"): index = 55; break;
                    case ("ISA80X50X10"): index = 56; break;
                    case ("ISA90X60X6"): index = 57; break;
                    case ("ISA90X60X8"): index = 58; break;
                    case ("ISA90X60X10"): index = 59; break;
                    case ("ISA90X60X12"): index = 60; break;
                    case ("ISA100X65X6"): index = 61; break;
                    case ("ISA100X65X8"): index = 62; break;
                    case ("ISA100X65X10"): index = 63; break;
                    case ("ISA100X75X6"): index = 64; break;
                    case ("ISA100X75X8"): index = 65; break;
                    case ("ISA100X75X10"): index = 66; break;
                    case ("ISA100X75X12"): index = 67; break;
                    case ("ISA125X75X6"): index = 68; break;
                    case ("ISA125X75X8"): index = 69; break;
                    case ("ISA125X75X10"): index = 70; break;
                    case ("ISA125X95X6"): index = 71; break;
                    case ("ISA125X95X8"): index = 72; break;
                    case ("ISA125X95X10"): index = 73; break;
                    case ("ISA125X95X12"): index = 74; break;
                    case ("ISA150X75X8"): index = 75; break;
                    case ("ISA150X75X10"): index = 76; break;
                    case ("ISA150X75X12"): index = 77; break;
                    case ("ISA150X115X8"): index = 78; break;
                    case ("ISA150X115X10"): index = 79; break;
                    case ("ISA150X115X12"): index = 80; break;
                    case ("ISA150X115X15"): index = 81; break;
                    case ("ISA200X100X10"): index = 82; break;
                    case ("ISA200X100X12"): index = 83; break;
                    case ("ISA200X100X15"): index = 84; break;
                    case ("ISA200X150X10"): index = 85; break;
                    case ("ISA200X150X12"): index = 86; break;
                    case ("ISA200X150X15"): index = 87; break;
                    case ("ISA200X150X18"): index = 88; break;
                }
                // Several case pairs share one branch, so two names can yield identical values.
                // For example, tapping ISA65X45X6 sets index 46, which falls into the branch with
                // case 1 and returns mass 4.9 and length 214, the same values as ISA55X55X6.
                switch (index) {
                    case 0:mass = 4.5;length=195;break;
                    case 1:case 46: mass = 4.9;length=214;break;
                    case 2:case 47: mass = 6.4;length=214;break;
                    case 3: mass = 7.9;length=214;break;
                    case 4: mass = 5.4;length=233;break;
                    case 5: mass = 7.0;length=233;break;
                    case 6: mass = 8.6;length=233;break;

                    case 7: mass = 5.8;length=253;break;
                    // Indexes 55 and 56 reuse these branches, so ISA80X50X8 returns mass 7.7 and
                    // length 253.
                    case 8:case 55: mass = 7.7;length=253;break;
                    case 9:case 56: mass = 9.4;length=253;break;
                    case 10: mass = 6.3;length=273;break;
                    case 11: mass = 8.3;length=273;break;
                    case 12: mass = 10.2;length=273;break;
                    case 13: mass = 6.8;length=293;break;
                    case 14: mass = 8.9;length=293;break;
                    case 15: mass = 11.0;length=293;break;
                    case 16: mass = 7.3;length=313;break;
                    case 17: mass = 9.6;length=313;break;
                    case 18: mass = 11.8;length=313;break;
                    case 19: mass = 14.0;length=313;break;
                    case 20: mass = 8.2;length=352;break;
                    case 21: mass = 10.8;length=352;break;
                    case 22: mass = 13.4;length=352;break;
                    case 23: mass = 15.8;length=352;break;
                    case 24: mass = 9.2;length=392;break;
                    case 25: mass = 12.1;length=392;break;
                    case 26: mass = 14.9;length=392;break;
                    case 27: mass = 17.7;length=392;break;
                    case 28: mass = 13.4;length=431;break;
                    // Indexes 73 and 74 share these branches, so ISA125X95X10 returns mass 16.5
                    // and length 431.
                    case 29:case 73: mass = 16.5;length=431;break;
                    case 30:case 74: mass = 19.6;length=431;break;
                    case 31: mass = 24.2;length=431;break;
                    case 32: mass = 15.9;length=511;break;
                    case 33: mass = 19.7;length=511;break;
                    case 34: mass = 23.4;length=511;break;
                    case 35: mass = 28.5;length=511;break;
                    case 36: mass = 22.8;length=588;break;
                    case 37: mass = 27.2;length=588;break;
                    case 38: mass = 33.6;length=588;break;
                    case 39: mass = 39.9;length=588;break;
                    case 40: mass = 36.6;length=785;break;

                    case 41: mass = 45.4;length=785;break;
                    case 42: mass = 54.0;length=785;break;
                    // Indexes 46, 47, 55, 56, 73 and 74 have no branch of their own in this
                    // stretch because they are already listed beside earlier cases above.
                    case 43: mass = 3.5;length=155;break;
                    case 44: mass = 4.4;length=194;break;
                    case 45: mass = 5.8;length=194;break;
                    case 48: mass = 5.2;length=224;break;
                    case 49: mass = 6.7;length=224;break;
                    case 50: mass = 8.3;length=224;break;
                    case 51: mass = 5.6;length=244;break;
                    case 52: mass = 7.4;length=244;break;
                    case 53: mass = 9.0;length=244;break;
                    case 54: mass = 5.9;length=253;break;
                    case 57: mass = 6.8;length=292;break;
                    case 58: mass = 8.9;length=292;break;
                    case 59: mass = 11.0;length=292;break;
                    case 60: mass = 13.0;length=292;break;
                    case 61: mass = 7.5;length=322;break;
                    case 62: mass = 9.9;length=322;break;
                    case 63: mass = 12.2;length=322;break;
                    case 64: mass = 8.0;length=341;break;
                    case 65: mass = 10.5;length=341;break;
                    case 66: mass = 13.0;length=341;break;
                    case 67: mass = 15.4;length=341;break;
                    case 68: mass = 9.2;length=391;break;
                    case 69: mass = 12.1;length=391;break;
                    case 70: mass = 14.9;length=391;break;
                    case 71: mass = 10.1;length=431;break;
                    case 72: mass = 13.3;length=431;break;
                    case 75: mass = 13.7;break;
                    case 76: mass = 16.9;break;
                    case 77: mass = 20.1;break;
                    case 78: mass = 16.2;length=519;break;
                    case 79: mass = 20.0;length=519;break;
                    case 80: mass = 23.8;length=519;break;
                    case 81: mass = 29.5;length=519;break;
                    // From index 82 on, masses carry two decimals rather than one; the value is
                    // passed on unchanged as a double.
                    case 82: mass = 29.03;length=588;break;
                    case 83: mass = 34.59;length=588;break;
                    case 84: mass = 42.78;length=588;break;
                    case 85: mass = 34.0;length=686;break;
                    case 86: mass = 40.56;length=686;break;
                    case 87: mass = 50.25;length=686;break;
                    case 88: mass = 59.76;length=686;break;
                    // Every index from 0 to 88 has a branch above, so this is reached only when
                    // the name switch found no match.
                    default: length = 0;break;
                }
                // The Intent names no target; it only carries extras back through setResult. The
                // keys are fixed string literals, so the receiver must read them with exactly the
                // same strings.
                Intent intent = new Intent();
                intent.putExtra("Профиль","Уголок");
                intent.putExtra("Имя",name);
                intent.putExtra("Гост",standard);
                // mass and length are put as doubles, so the receiver must read them with
                // getDoubleExtra.
                intent.putExtra("Масса",mass);
                intent.putExtra("ДлинаСечения",length);
                // setResult comes before finish so that the result code and extras are attached
                // when the activity closes and are delivered to the activity that started it for a
                // result.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // Returning the inflated view hands it to the fragment manager, which performs the attach
        // that inflate deferred.
        return view;
    }
}

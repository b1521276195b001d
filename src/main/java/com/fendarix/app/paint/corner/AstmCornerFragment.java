/*
 * Shows angle names in a ListView, lets a radio group swap it between two string-array adapters,
 * and turns a tapped row into a result for the hosting activity. A tap reads the row's text, maps
 * it through a string switch to an index from 0 to 117, then maps that index through a second
 * switch to a mas and length pair. These values go with the name into an Intent that is set as the
 * activity result before the activity finishes. The two switches share only the index, so their
 * numbering must stay in step, and the fields hold the state the listeners read later.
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

// фрагмент для уголков ASTM
public class AstmCornerFragment extends Fragment {

    /**
     * Built from Corner_R_ASTM on each onCreateView and kept in a field so the radio listener can
     * put this same instance back when radioButton1 is checked, instead of building a new adapter
     * on every switch.
     */
    ArrayAdapter<?> rAdapter;
    /**
     * Built from Corner_NoR_ASTM alongside rAdapter; the list shows it only after radioButton2 is
     * checked, and both adapters stay referenced so switching back and forth costs only a
     * setAdapter call.
     */
    ArrayAdapter<?> noRAdapter;
    /**
     * Kept as a field because both anonymous listeners below use it: the radio listener swaps its
     * adapter and the click listener is attached to it.
     */
    ListView listView;
    /**
     * Written here at creation and in each radio branch, and read only when a row is tapped, where
     * its current value becomes the "Гост" extra of the result.
     */
    String standard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.corner_astm, container, false);

        // Looked up on the freshly inflated view rather than through the activity, because the
        // fragment's layout is not attached to the activity until onCreateView returns it.
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup1);

        listView = view.findViewById(R.id.listView1);

        // создаём список типов элементов конструкций для отображения в ListView
        // адаптер для ListView
        rAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Corner_R_ASTM, android.R.layout.simple_list_item_1);
        // Both adapters use android.R.layout.simple_list_item_1, whose row is a single TextView;
        // the click listener depends on that when it casts the tapped row.
        noRAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Corner_NoR_ASTM, android.R.layout.simple_list_item_1);


        // Until the radio group reports a change, the list shows rAdapter, the same content the
        // radioButton1 branch selects.
        listView.setAdapter(rAdapter);
        standard = "";


        // добавляем слушателя для RadionGroup
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Runs on every change of the checked button; the list content follows whichever
            // branch matches, and a later tap reads standard as left by the latest branch.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {

                // в зависимости от выбранной кнопки подставляем разные значения выбранного параметра
                // в тип элемента конструкции
                switch (id) {
                    // Only these two ids are handled; any other checked id leaves the adapter and
                    // standard as they were, since the switch has no default.
                    case R.id.radioButton1:

                        listView.setAdapter(rAdapter);
                        standard = "";

                        break;
                    case R.id.radioButton2:

                        listView.setAdapter(noRAdapter);
                        standard = "";

                        break;
                }
            }
        });

        // при выборе пункта в ListView параметры выбранного уголка возвращаются в вызвавшую активити
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each tap runs the whole chain below in one call: text to index, index to mas and
            // length, then setResult and finish.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row passed in is the TextView built from simple_list_item_1; with a row
                // layout whose root is not a TextView this cast would throw ClassCastException.
                TextView textView = (TextView) view;
                // The lookup keys on this text, not on the row position, so a name gets the same
                // values whichever adapter is showing and wherever it sits in its array.
                String name = textView.getText().toString();
                // The switch key is the displayed row text. Each case label must match an entry of
                // Corner_R_ASTM or Corner_NoR_ASTM character for character. An extra space or a
                // different fraction form falls through with index still -1.
                // int, который используется в switch для определения наименования сечения
                // по значению выбранного профиля
                int index = -1;

                // Java rejects duplicate case labels, so each name appears here once even if it
                // sits in both arrays. An index of -1 matches no case in the second switch, so mas
                // and length stay 0.0 and that row is still returned as a result.
                switch (name) {
                    // Indices rise by one in the order the labels are written here, the same order
                    // the second switch's cases use; 0 to 50 are names whose first two numbers are
                    // equal, ending with "L8X8X1-1/8" at 50, and 51 to 117 are names whose first
                    // two numbers differ.
                    case "L2X2X1/8":
                        index = 0;
                        break;

                    case "L2X2X3/16":
                        index = 1;
                        break;

                    case "L2X2X1/4":
                        index = 2;
                        break;

                    case "L2X2X5/16":
                        index = 3;
                        break;

                    case "L2X2X3/8":
                        index = 4;
                        break;

                    // Each block of labels lists one size prefix with thicknesses ascending, so
                    // "L2-1/2X2-1/2X3/16" starts a new block at 5 and every name with that prefix
                    // takes 5 to 9.
                    case "L2-1/2X2-1/2X3/16":
                        index = 5;
                        break;

                    case "L2-1/2X2-1/2X1/4":
                        index = 6;
                        break;

                    case "L2-1/2X2-1/2X5/16":
                        index = 7;
                        break;

                    case "L2-1/2X2-1/2X3/8":
                        index = 8;
                        break;

                    case "L2-1/2X2-1/2X1/2":
                        index = 9;
                        break;

                    // The "L3X3" block has six labels, 10 to 15, and is the first to include 7/16,
                    // at 14.
                    case "L3X3X3/16":
                        index = 10;
                        break;

                    case "L3X3X1/4":
                        index = 11;
                        break;

                    case "L3X3X5/16":
                        index = 12;
                        break;

                    case "L3X3X3/8":
                        index = 13;
                        break;

                    case "L3X3X7/16":
                        index = 14;
                        break;

                    case "L3X3X1/2":
                        index = 15;
                        break;

                    // The "L3-1/2X3-1/2" block, 16 to 20, starts at 1/4 rather than 3/16 and holds
                    // five labels.
                    case "L3-1/2X3-1/2X1/4":
                        index = 16;
                        break;

                    case "L3-1/2X3-1/2X5/16":
                        index = 17;
                        break;

                    case "L3-1/2X3-1/2X3/8":
                        index = 18;
                        break;

                    case "L3-1/2X3-1/2X7/16":
                        index = 19;
                        break;

                    case "L3-1/2X3-1/2X1/2":
                        index = 20;
                        break;

                    // The "L4X4" block runs 21 to 27 and is the first to go past 1/2, reaching 3/4
                    // at 27.
                    case "L4X4X1/4":
                        index = 21;
                        break;

                    case "L4X4X5/16":
                        index = 22;
                        break;

                    case "L4X4X3/8":
                        index = 23;
                        break;

                    case "L4X4X7/16":
                        index = 24;
                        break;

                    case "L4X4X1/2":
                        index = 25;
                        break;

                    case "L4X4X5/8":
                        index = 26;
                        break;

                    case "L4X4X3/4":
                        index = 27;
                        break;

                    // The "L5X5" block starts at 5/16 rather than 1/4 and runs to 7/8 at 34.
                    case "L5X5X5/16":
                        index = 28;
                        break;

                    case "L5X5X3/8":
                        index = 29;
                        break;

                    case "L5X5X7/16":
                        index = 30;
                        break;

                    case "L5X5X1/2":
                        index = 31;
                        break;

                    case "L5X5X5/8":
                        index = 32;
                        break;

                    case "L5X5X3/4":
                        index = 33;
                        break;

                    case "L5X5X7/8":
                        index = 34;
                        break;

                    // The "L6X6" block is the longest, nine labels from 35 to 43, and is the first
                    // whose last thickness is written as a whole number, "L6X6X1".
                    case "L6X6X5/16":
                        index = 35;
                        break;

                    case "L6X6X3/8":
                        index = 36;
                        break;

                    case "L6X6X7/16":
                        index = 37;
                        break;

                    case "L6X6X1/2":
                        index = 38;
                        break;

                    case "L6X6X9/16":
                        index = 39;
                        break;

                    case "L6X6X5/8":
                        index = 40;
                        break;

                    case "L6X6X3/4":
                        index = 41;
                        break;

                    case "L6X6X7/8":
                        index = 42;
                        break;

                    case "L6X6X1":
                        index = 43;
                        break;

                    // The "L8X8" block starts at 1/2 (44) and ends with the only mixed-number
                    // thickness, "1-1/8", at 50.
                    case "L8X8X1/2":
                        index = 44;
                        break;

                    case "L8X8X9/16":
                        index = 45;
                        break;

                    case "L8X8X5/8":
                        index = 46;
                        break;

                    case "L8X8X3/4":
                        index = 47;
                        break;

                    case "L8X8X7/8":
                        index = 48;
                        break;

                    case "L8X8X1":
                        index = 49;
                        break;

                    case "L8X8X1-1/8":
                        index = 50;
                        break;

                    // From 51 on the blocks are ordered by the first number and then the second,
                    // so "L3X2" (55) comes before "L3X2-1/2" (60) and "L4X3" (72) before
                    // "L4X3-1/2" (77).
                    case "L2-1/2X2X3/16":
                        index = 51;
                        break;

                    case "L2-1/2X2X1/4":
                        index = 52;
                        break;

                    case "L2-1/2X2X5/16":
                        index = 53;
                        break;

                    case "L2-1/2X2X3/8":
                        index = 54;
                        break;

                    // The "L3X2" labels, 55 to 59, cover the same thicknesses as "L2-1/2X2-1/2" at
                    // 5 to 9, 3/16 through 1/2.
                    case "L3X2X3/16":
                        index = 55;
                        break;

                    case "L3X2X1/4":
                        index = 56;
                        break;

                    case "L3X2X5/16":
                        index = 57;
                        break;

                    case "L3X2X3/8":
                        index = 58;
                        break;

                    case "L3X2X1/2":
                        index = 59;
                        break;

                    case "L3X2-1/2X3/16":
                        index = 60;
                        break;

                    case "L3X2-1/2X1/4":
                        index = 61;
                        break;

                    case "L3X2-1/2X5/16":
                        index = 62;
                        break;

                    case "L3X2-1/2X3/8":
                        index = 63;
                        break;

                    case "L3X2-1/2X1/2":
                        index = 64;
                        break;

                    // The "L3-1/2X2-1/2" block has only three labels, 1/4, 3/8 and 1/2, so
                    // "L3-1/2X2-1/2X5/16" matches no label here and keeps index -1.
                    case "L3-1/2X2-1/2X1/4":
                        index = 65;
                        break;

                    case "L3-1/2X2-1/2X3/8":
                        index = 66;
                        break;

                    case "L3-1/2X2-1/2X1/2":
                        index = 67;
                        break;

                    // The "L3-1/2X3" block, 68 to 71, goes from 3/8 straight to 1/2 with no 7/16.
                    case "L3-1/2X3X1/4":
                        index = 68;
                        break;

                    case "L3-1/2X3X5/16":
                        index = 69;
                        break;

                    case "L3-1/2X3X3/8":
                        index = 70;
                        break;

                    case "L3-1/2X3X1/2":
                        index = 71;
                        break;

                    // The "L4X3" labels, 72 to 76, use the same thicknesses as "L3-1/2X3-1/2" at
                    // 16 to 20, 1/4 through 1/2.
                    case "L4X3X1/4":
                        index = 72;
                        break;

                    case "L4X3X5/16":
                        index = 73;
                        break;

                    case "L4X3X3/8":
                        index = 74;
                        break;

                    case "L4X3X7/16":
                        index = 75;
                        break;

                    case "L4X3X1/2":
                        index = 76;
                        break;

                    case "L4X3-1/2X1/4":
                        index = 77;
                        break;

                    case "L4X3-1/2X5/16":
                        index = 78;
                        break;

                    case "L4X3-1/2X3/8":
                        index = 79;
                        break;

                    case "L4X3-1/2X1/2":
                        index = 80;
                        break;

                    // The "L5X3" block, 81 to 85, has five labels from 1/4 to 1/2, the same list
                    // as "L4X3" at 72 to 76.
                    case "L5X3X1/4":
                        index = 81;
                        break;

                    case "L5X3X5/16":
                        index = 82;
                        break;

                    case "L5X3X3/8":
                        index = 83;
                        break;

                    case "L5X3X7/16":
                        index = 84;
                        break;

                    case "L5X3X1/2":
                        index = 85;
                        break;

                    // The "L5X3-1/2" block, 86 to 91, ends at 3/4, past the "L5X3" block's last
                    // label, 1/2 at 85.
                    case "L5X3-1/2X1/4":
                        index = 86;
                        break;

                    case "L5X3-1/2X5/16":
                        index = 87;
                        break;

                    case "L5X3-1/2X3/8":
                        index = 88;
                        break;

                    case "L5X3-1/2X1/2":
                        index = 89;
                        break;

                    case "L5X3-1/2X5/8":
                        index = 90;
                        break;

                    case "L5X3-1/2X3/4":
                        index = 91;
                        break;

                    // The "L6X3-1/2" block has three labels, 5/16, 3/8 and 1/2, at 92 to 94.
                    case "L6X3-1/2X5/16":
                        index = 92;
                        break;

                    case "L6X3-1/2X3/8":
                        index = 93;
                        break;

                    case "L6X3-1/2X1/2":
                        index = 94;
                        break;

                    // The "L6X4" block, 95 to 102, is the longest among the unequal names, eight
                    // labels from 5/16 to 7/8.
                    case "L6X4X5/16":
                        index = 95;
                        break;

                    case "L6X4X3/8":
                        index = 96;
                        break;

                    case "L6X4X7/16":
                        index = 97;
                        break;

                    case "L6X4X1/2":
                        index = 98;
                        break;

                    case "L6X4X9/16":
                        index = 99;
                        break;

                    case "L6X4X5/8":
                        index = 100;
                        break;

                    case "L6X4X3/4":
                        index = 101;
                        break;

                    case "L6X4X7/8":
                        index = 102;
                        break;

                    // The "L7X4" block starts at 3/8 and steps by 1/8 up to 3/4, at 103 to 106.
                    case "L7X4X3/8":
                        index = 103;
                        break;

                    case "L7X4X1/2":
                        index = 104;
                        break;

                    case "L7X4X5/8":
                        index = 105;
                        break;

                    case "L7X4X3/4":
                        index = 106;
                        break;

                    // The "L8X4" block skips 5/8 and jumps from 9/16 at 108 to 3/4 at 109, so
                    // neighbouring indices here are not evenly spaced thicknesses.
                    case "L8X4X1/2":
                        index = 107;
                        break;

                    case "L8X4X9/16":
                        index = 108;
                        break;

                    case "L8X4X3/4":
                        index = 109;
                        break;

                    case "L8X4X1":
                        index = 110;
                        break;

                    // The "L8X6" block, 111 to 117, is the last; its first label, "L8X6X7/16",
                    // starts below the "L8X4" block's first thickness of 1/2.
                    case "L8X6X7/16":
                        index = 111;
                        break;

                    case "L8X6X1/2":
                        index = 112;
                        break;

                    case "L8X6X9/16":
                        index = 113;
                        break;

                    case "L8X6X5/8":
                        index = 114;
                        break;

                    case "L8X6X3/4":
                        index = 115;
                        break;

                    case "L8X6X7/8":
                        index = 116;
                        break;

                    // 117 is the highest index; a new label needs the next number, 118, and a case
                    // with that number in the second switch, or it returns 0.0 for both values.
                    case "L8X6X1":
                        index = 117;
                        break;

                }


                // переменные для отправки основных параметров профиля
                double mas = 0.0;
                // Returned as "ДлинаСечения" beside "Масса". Both stay 0.0 when index has no case
                // below.
                double length = 0.0;

//             проверка значения "index" которое в зависимости от выбранного профиля принимает
//             соответствующие значения для каждого профиля
                switch (index) {
                    // Example: "L2X2X1/8" gives index 0, so mas is 2.564 and length 200.0. Within
                    // one size group, length is the same for every thickness and mas rises with
                    // thickness.
                    case 0:
                        mas = 2.564;
                        length = 200.0;
                        break;
                    case 1:
                        mas = 3.791;
                        length = 200.0;
                        break;
                    case 2:
                        mas = 4.957;
                        length = 200.0;
                        break;
                    case 3:
                        mas = 6.091;
                        length = 200.0;
                        break;
                    case 4:
                        mas = 7.303;
                        length = 200.0;
                        break;
                    // Cases 5 to 9 hold the same pairs as cases 55 to 59, for example 6 and 56
                    // both give 6.371 and 251.0, so "L2-1/2X2-1/2X1/4" and "L3X2X1/4" produce
                    // results that differ only in the "Имя" extra.
                    case 5:
                        mas = 4.77;
                        length = 251.0;
                        break;
                    case 6:
                        mas = 6.371;
                        length = 251.0;
                        break;
                    case 7:
                        mas = 7.769;
                        length = 251.0;
                        break;
                    case 8:
                        mas = 9.167;
                        length = 251.0;
                        break;
                    case 9:
                        mas = 11.964;
                        length = 251.0;
                        break;
                    // Six cases, 10 to 15, share length 301.0, with mas rising from 5.765 to
                    // 14.606; three of these masses reappear in cases 65 to 67 paired with 300.0
                    // instead.
                    case 10:
                        mas = 5.765;
                        length = 301.0;
                        break;
                    case 11:
                        mas = 7.614;
                        length = 301.0;
                        break;
                    case 12:
                        mas = 9.478;
                        length = 301.0;
                        break;
                    case 13:
                        mas = 11.187;
                        length = 301.0;
                        break;
                    case 14:
                        mas = 12.897;
                        length = 301.0;
                        break;
                    case 15:
                        mas = 14.606;
                        length = 301.0;
                        break;
                    // Case 17 repeats the mas of case 13, 11.187, yet their lengths are 352.0 and
                    // 301.0, so mas alone does not identify a case.
                    case 16:
                        mas = 9.012;
                        length = 352.0;
                        break;
                    case 17:
                        mas = 11.187;
                        length = 352.0;
                        break;
                    case 18:
                        mas = 13.207;
                        length = 352.0;
                        break;
                    case 19:
                        mas = 15.227;
                        length = 352.0;
                        break;
                    case 20:
                        mas = 17.247;
                        length = 352.0;
                        break;
                    // Cases 21 to 25 carry the same mas values as cases 81 to 85, from 10.255 to
                    // 19.889, each sixty positions apart, but with length 402.0 against 401.0
                    // there.
                    case 21:
                        mas = 10.255;
                        length = 402.0;
                        break;
                    case 22:
                        mas = 12.741;
                        length = 402.0;
                        break;
                    case 23:
                        mas = 15.227;
                        length = 402.0;
                        break;
                    case 24:
                        mas = 17.558;
                        length = 402.0;
                        break;
                    case 25:
                        mas = 19.889;
                        length = 402.0;
                        break;
                    case 26:
                        mas = 24.395;
                        length = 402.0;
                        break;
                    case 27:
                        mas = 28.745;
                        length = 402.0;
                        break;
                    // The pairs of cases 28 to 34 reappear exactly in cases 95 to 102, for
                    // instance 31 and 98 both give 25.172 and 503.0; the later run has one extra
                    // entry, case 99 with 28.124.
                    case 28:
                        mas = 16.004;
                        length = 503.0;
                        break;
                    case 29:
                        mas = 19.112;
                        length = 503.0;
                        break;
                    case 30:
                        mas = 22.219;
                        length = 503.0;
                        break;
                    case 31:
                        mas = 25.172;
                        length = 503.0;
                        break;
                    case 32:
                        mas = 31.076;
                        length = 503.0;
                        break;
                    case 33:
                        mas = 36.67;
                        length = 503.0;
                        break;
                    case 34:
                        mas = 42.264;
                        length = 503.0;
                        break;
                    // Cases 35 to 43 all use 604.0; cases 107 to 110 use the same length and
                    // repeat the mas of 38, 39, 41 and 43, so "L6X6X1" and "L8X4X1" both return
                    // 58.112 and 604.0.
                    case 35:
                        mas = 19.267;
                        length = 604.0;
                        break;
                    case 36:
                        mas = 23.152;
                        length = 604.0;
                        break;
                    case 37:
                        mas = 26.725;
                        length = 604.0;
                        break;
                    case 38:
                        mas = 30.455;
                        length = 604.0;
                        break;
                    case 39:
                        mas = 34.028;
                        length = 604.0;
                        break;
                    case 40:
                        mas = 37.602;
                        length = 604.0;
                        break;
                    case 41:
                        mas = 44.594;
                        length = 604.0;
                        break;
                    case 42:
                        mas = 51.431;
                        length = 604.0;
                        break;
                    case 43:
                        mas = 58.112;
                        length = 604.0;
                        break;
                    // Cases 44 to 50 hold the table's largest numbers: 806.0 is the longest length
                    // anywhere in it, and case 50, "L8X8X1-1/8", gives the highest mas, 88.412.
                    case 44:
                        mas = 41.02;
                        length = 806.0;
                        break;
                    case 45:
                        mas = 45.993;
                        length = 806.0;
                        break;
                    case 46:
                        mas = 50.809;
                        length = 806.0;
                        break;
                    case 47:
                        mas = 60.443;
                        length = 806.0;
                        break;
                    case 48:
                        mas = 69.921;
                        length = 806.0;
                        break;
                    case 49:
                        mas = 79.244;
                        length = 806.0;
                        break;
                    case 50:
                        mas = 88.412;
                        length = 806.0;
                        break;
                    // Case 51 starts the unequal names with length 225.0, smaller than the 251.0
                    // of case 5, so length is not ordered by index over the whole table.
                    case 51:
                        mas = 4.273;
                        length = 225.0;
                        break;
                    case 52:
                        mas = 5.625;
                        length = 225.0;
                        break;
                    case 53:
                        mas = 6.992;
                        length = 225.0;
                        break;
                    case 54:
                        mas = 8.235;
                        length = 225.0;
                        break;
                    case 55:
                        mas = 4.77;
                        length = 251.0;
                        break;
                    case 56:
                        mas = 6.371;
                        length = 251.0;
                        break;
                    case 57:
                        mas = 7.769;
                        length = 251.0;
                        break;
                    case 58:
                        mas = 9.167;
                        length = 251.0;
                        break;
                    case 59:
                        mas = 11.964;
                        length = 251.0;
                        break;
                    // Cases 60 to 64 use 276.0, and their labels step from 3/8 at 63 to 1/2 at 64,
                    // where mas rises from 10.255 to 13.207.
                    case 60:
                        mas = 5.267;
                        length = 276.0;
                        break;
                    case 61:
                        mas = 6.992;
                        length = 276.0;
                        break;
                    case 62:
                        mas = 8.701;
                        length = 276.0;
                        break;
                    case 63:
                        mas = 10.255;
                        length = 276.0;
                        break;
                    case 64:
                        mas = 13.207;
                        length = 276.0;
                        break;
                    // Cases 65 to 67 use 300.0 and reuse the mas of cases 11, 13 and 15, namely
                    // 7.614, 11.187 and 14.606, which sit with 301.0 there.
                    case 65:
                        mas = 7.614;
                        length = 300.0;
                        break;
                    case 66:
                        mas = 11.187;
                        length = 300.0;
                        break;
                    case 67:
                        mas = 14.606;
                        length = 300.0;
                        break;
                    // Cases 68 to 71 use 325.0, ending at case 71 with 15.849 for "L3-1/2X3X1/2".
                    case 68:
                        mas = 8.391;
                        length = 325.0;
                        break;
                    case 69:
                        mas = 10.255;
                        length = 325.0;
                        break;
                    case 70:
                        mas = 12.275;
                        length = 325.0;
                        break;
                    case 71:
                        mas = 15.849;
                        length = 325.0;
                        break;
                    case 72:
                        // Example: "L4X3X3/8" gives index 74, so mas is 13.207 and length 351.0.
                        // "L3-1/2X3-1/2X3/8" gives index 18 with the same mas but length 352.0, so
                        // cases with equal mas cannot be merged without checking length.
                        mas = 9.012;
                        length = 351.0;
                        break;
                    case 73:
                        mas = 11.187;
                        length = 351.0;
                        break;
                    case 74:
                        mas = 13.207;
                        length = 351.0;
                        break;
                    case 75:
                        mas = 15.227;
                        length = 351.0;
                        break;
                    case 76:
                        mas = 17.247;
                        length = 351.0;
                        break;
                    // Cases 77 to 80 use 376.0 for the four "L4X3-1/2" labels, whose thicknesses
                    // go 1/4, 5/16, 3/8 and 1/2.
                    case 77:
                        mas = 9.634;
                        length = 376.0;
                        break;
                    case 78:
                        mas = 11.964;
                        length = 376.0;
                        break;
                    case 79:
                        mas = 14.14;
                        length = 376.0;
                        break;
                    case 80:
                        mas = 18.49;
                        length = 376.0;
                        break;
                    case 81:
                        mas = 10.255;
                        length = 401.0;
                        break;
                    case 82:
                        mas = 12.741;
                        length = 401.0;
                        break;
                    case 83:
                        mas = 15.227;
                        length = 401.0;
                        break;
                    case 84:
                        mas = 17.558;
                        length = 401.0;
                        break;
                    case 85:
                        mas = 19.889;
                        length = 401.0;
                        break;
                    // Six cases, 86 to 91, share 426.0; the last two, 90 and 91, are the only
                    // "L5X3-1/2" labels past 1/2, at 5/8 and 3/4.
                    case 86:
                        mas = 10.877;
                        length = 426.0;
                        break;
                    case 87:
                        mas = 13.518;
                        length = 426.0;
                        break;
                    case 88:
                        mas = 16.16;
                        length = 426.0;
                        break;
                    case 89:
                        mas = 21.132;
                        length = 426.0;
                        break;
                    case 90:
                        mas = 26.104;
                        length = 426.0;
                        break;
                    case 91:
                        mas = 30.765;
                        length = 426.0;
                        break;
                    // Lengths repeat across blocks only at 251.0, 503.0 and 604.0; 477.0 here
                    // belongs to cases 92 to 94 alone.
                    case 92:
                        mas = 15.227;
                        length = 477.0;
                        break;
                    case 93:
                        mas = 18.18;
                        length = 477.0;
                        break;
                    case 94:
                        mas = 23.773;
                        length = 477.0;
                        break;
                    case 95:
                        mas = 16.004;
                        length = 503.0;
                        break;
                    case 96:
                        mas = 19.112;
                        length = 503.0;
                        break;
                    case 97:
                        mas = 22.219;
                        length = 503.0;
                        break;
                    case 98:
                        mas = 25.172;
                        length = 503.0;
                        break;
                    case 99:
                        mas = 28.124;
                        length = 503.0;
                        break;
                    case 100:
                        mas = 31.076;
                        length = 503.0;
                        break;
                    case 101:
                        mas = 36.67;
                        length = 503.0;
                        break;
                    case 102:
                        mas = 42.264;
                        length = 503.0;
                        break;
                    // Cases 103 to 106 use 553.0 and step mas from 21.132 to 40.71 over four
                    // labels; 21.132 also appears in case 89, paired with 426.0.
                    case 103:
                        mas = 21.132;
                        length = 553.0;
                        break;
                    case 104:
                        mas = 27.813;
                        length = 553.0;
                        break;
                    case 105:
                        mas = 34.339;
                        length = 553.0;
                        break;
                    case 106:
                        mas = 40.71;
                        length = 553.0;
                        break;
                    // Each of cases 107 to 110 duplicates one equal-name case, 38, 39, 41 and 43
                    // in turn, so the names, not the numbers, tell these results apart.
                    case 107:
                        mas = 30.455;
                        length = 604.0;
                        break;
                    case 108:
                        mas = 34.028;
                        length = 604.0;
                        break;
                    case 109:
                        mas = 44.594;
                        length = 604.0;
                        break;
                    case 110:
                        mas = 58.112;
                        length = 604.0;
                        break;
                    // Cases 111 to 117 use 706.0, and case 117, "L8X6X1", is the last index the
                    // first switch can produce, giving 68.678.
                    case 111:
                        mas = 31.387;
                        length = 706.0;
                        break;
                    case 112:
                        mas = 35.738;
                        length = 706.0;
                        break;
                    case 113:
                        mas = 39.933;
                        length = 706.0;
                        break;
                    case 114:
                        mas = 44.283;
                        length = 706.0;
                        break;
                    case 115:
                        mas = 52.519;
                        length = 706.0;
                        break;
                    case 116:
                        mas = 60.754;
                        length = 706.0;
                        break;
                    case 117:
                        mas = 68.678;
                        length = 706.0;
                        break;
                }

                // The Intent has no target component; it only carries the extras back through
                // setResult.
                Intent intent = new Intent();
                intent.putExtra("Профиль", "Уголок");
                intent.putExtra("Имя", name);
                // This is the value standard held at the tap, as last set by onCreateView or the
                // radio listener.
                intent.putExtra("Гост", standard);
                // Both numbers are put as double, so a receiver has to read them with
                // getDoubleExtra; reading them as another type gives that call's default instead.
                intent.putExtra("Масса", mas);
                intent.putExtra("ДлинаСечения", length);
                // The result is set on the hosting activity before finish so that it is delivered
                // when that activity closes; RESULT_OK is used for every tapped row, including
                // names that matched no label.
                getActivity().setResult(Activity.RESULT_OK, intent);

                // When the host is ActivityCornerMain, finishing runs its onPause, which saves
                // spinner position 2, so the next launch of that activity reopens on this
                // fragment.
                getActivity().finish();
            }
        });


        // The returned view becomes the fragment's root; the listeners set above stay attached to
        // its children for as long as it lives.
        return view;
    }


}

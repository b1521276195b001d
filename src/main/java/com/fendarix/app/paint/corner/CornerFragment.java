/*
 * Shows a list of profile sizes, lets a radio group switch between two string-array lists, and
 * sends the tapped size back to the calling activity. onCreateView inflates the layout, builds
 * both adapters once and installs two listeners that share the fields. The radio listener swaps
 * the adapter and the standard label together. The item-click listener reads the tapped text,
 * looks up two numbers for it in a single switch, packs them with the current label into a result
 * Intent, and finishes the host activity. The click path depends on the radio listener keeping the
 * standard field in step with the list on screen.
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
 * Has no arguments or saved state of its own. Everything it uses is created in onCreateView, so a
 * recreated view rebuilds both adapters and resets the label to the first list's value.
 */
public class CornerFragment extends Fragment {
    /**
     * Adapter over the R.array.Corner_R strings. It is shown by default and put back when
     * radioButton1 is checked. It is kept in a field so toggling reuses the same instance instead
     * of reading the resource again.
     */
    ArrayAdapter<?> radiusAdapter;
    /**
     * Adapter over the R.array.Corner_NoR strings. It is installed only when radioButton2 is
     * checked.
     */
    ArrayAdapter<?> noRadiusAdapter;
    /**
     * Label for the list now on screen, copied into the result Intent on every tap. It must change
     * together with the list adapter, and the radio listener sets both in the same branch.
     */
    String standard;
    /**
     * Kept as a field because the radio listener swaps its adapter after onCreateView has
     * returned.
     */
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the Fragment framework attaches the returned
        // view to the container itself. Attaching it here as well would add it twice.
        View fragmentView = inflater.inflate(R.layout.corner_gost, container, false);

        RadioGroup rg = fragmentView.findViewById(R.id.radioGroup1);
        // Looked up before the adapters are built so that setAdapter and the click listener below
        // have a target.
        listView = fragmentView.findViewById(R.id.listView1);

        // Both adapters use android.R.layout.simple_list_item_1, whose row is a single TextView.
        // The cast in the click listener depends on that row layout.
        radiusAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Corner_R, android.R.layout.simple_list_item_1);
        noRadiusAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Corner_NoR, android.R.layout.simple_list_item_1);

        // The first list is shown before any radio change, matching the label assigned next. A tap
        // made without touching the radio group therefore reports the first standard.
        listView.setAdapter(radiusAdapter);

        // Must match the string set for radioButton1 below. If only one of them is edited, the
        // list shown at start and the same list after toggling back report different labels.
        standard = "(ГОСТ 8509-83)";

        // Runs on every checked change. Any id other than the two handled leaves both the adapter
        // and the label unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The adapter and the label are set in the same branch, so the next tap reports
                // the label that belongs to the list now showing.
                if (checkedId == R.id.radioButton1) {
                    listView.setAdapter(radiusAdapter);
                    standard = "(ГОСТ 8509-83)";
                } else if (checkedId == R.id.radioButton2) {
                    listView.setAdapter(noRadiusAdapter);
                    standard = "(ГОСТ 8510-86*)";
                }
            }
        });

        // Runs on each row tap: read the row's text, look up its two values, build the result and
        // finish. It never checks which adapter is active, so the one switch below holds the sizes
        // of both lists.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The cast holds because every row comes from simple_list_item_1. A row layout
                // whose root is not a TextView would throw ClassCastException here.
                TextView clicked = (TextView) view;
                // The displayed text is the lookup key. The case labels must match the resource
                // strings exactly, character for character, including the separator between
                // numbers and any decimal point.
                String name = clicked.getText().toString();

                // Both values start at 0 and stay 0 when no case matches. The result is still
                // sent, so a size missing from the switch reaches the caller as zeros, not as an
                // error.
                double mass = 0;
                // Only the switch assigns this value. Every case sets both edgeLen and mass before
                // its break, so no matched size leaves one of them at 0 while the other is set.
                double edgeLen = 0;

                // Mass and section length of the selected profile size
                switch (name) {
                    // A Java switch on a String compares hash codes and then uses equals. Label
                    // order therefore does not matter, but each label must be unique or the code
                    // will not compile.
                    case "160х100х9":
                        edgeLen = 531;
                        mass = 17.96;
                        // Each case ends in break. Without it, control would fall into the next
                        // label and overwrite both values with that size's numbers.
                        break;
                    // Worked example: a tap on the row "50х32х3" lands here, giving edgeLen 164
                    // and mass 1.9. These go into the result with whichever label the radio group
                    // last set.
                    case "50х32х3":
                        edgeLen = 164;
                        mass = 1.9;
                        break;
                    case "50х32х4":
                        edgeLen = 162;
                        mass = 2.4;
                        break;
                    case "56х36х4":
                        edgeLen = 183;
                        mass = 2.81;
                        break;
                    case "56х36х5":
                        edgeLen = 180;
                        mass = 3.46;
                        break;
                    case "110х70х6":
                        edgeLen = 358;
                        mass = 8.98;
                        break;
                    case "110х70х8":
                        edgeLen = 360;
                        mass = 10.93;
                        break;
                    case "140х90х10":
                        edgeLen = 460;
                        mass = 17.46;
                        break;
                    case "160х100х10":
                        edgeLen = 521;
                        mass = 19.85;
                        break;
                    case "160х100х12":
                        edgeLen = 519;
                        mass = 23.58;
                        break;
                    case "160х100х14":
                        edgeLen = 519;
                        mass = 27.26;
                        break;
                    case "63х40х4":
                        edgeLen = 206;
                        mass = 3.17;
                        break;
                    case "63х40х5":
                        edgeLen = 203;
                        mass = 3.91;
                        break;
                    case "63х40х6":
                        edgeLen = 204;
                        mass = 4.63;
                        break;
                    case "63х40х8":
                        edgeLen = 199;
                        mass = 6.03;
                        break;
                    case "65х50х5":
                        edgeLen = 225;
                        mass = 4.36;
                        break;
                    case "65х50х6":
                        edgeLen = 226;
                        mass = 5.18;
                        break;
                    case "65х50х7":
                        edgeLen = 227;
                        mass = 5.93;
                        break;
                    case "65х50х8":
                        edgeLen = 229;
                        mass = 6.77;
                        break;
                    case "125х80х7":
                        edgeLen = 407;
                        mass = 11.04;
                        break;
                    case "125х80х8":
                        edgeLen = 413;
                        mass = 12.58;
                        break;
                    case "180х110х10":
                        edgeLen = 584;
                        mass = 22.2;
                        break;
                    case "180х110х12":
                        edgeLen = 581;
                        mass = 26.4;
                        break;
                    case "125х80х10":
                        edgeLen = 408;
                        mass = 15.47;
                        break;
                    case "125х80х12":
                        edgeLen = 403;
                        mass = 18.34;
                        break;
                    case "70х45х5":
                        edgeLen = 228;
                        mass = 4.3;
                        break;
                    case "25х16х3":
                        edgeLen = 79;
                        mass = 0.91;
                        break;
                    case "75х50х5":
                        edgeLen = 249;
                        mass = 4.79;
                        break;
                    case "75х50х6":
                        edgeLen = 250;
                        mass = 5.69;
                        break;
                    case "75х50х7":
                        edgeLen = 251;
                        mass = 6.57;
                        break;
                    case "75х50х8":
                        edgeLen = 245;
                        mass = 7.43;
                        break;
                    // From here, labels have two numbers instead of three. Matching is on the
                    // whole string, so a two-number label never matches a three-number row. A tap
                    // on "20х3" yields edgeLen 77 and mass 0.89.
                    case "20х3":
                        edgeLen = 77;
                        mass = 0.89;
                        break;
                    case "20х4":
                        edgeLen = 75;
                        mass = 1.15;
                        break;
                    case "25х3":
                        edgeLen = 97;
                        mass = 1.12;
                        break;
                    case "25х4":
                        edgeLen = 95;
                        mass = 1.46;
                        break;
                    case "25х5":
                        edgeLen = 93;
                        mass = 1.78;
                        break;
                    case "28х3":
                        edgeLen = 110;
                        mass = 1.27;
                        break;
                    case "30х3":
                        edgeLen = 118;
                        mass = 1.36;
                        break;
                    case "30х4":
                        edgeLen = 116;
                        mass = 1.78;
                        break;
                    case "30х5":
                        edgeLen = 113;
                        mass = 2.18;
                        break;
                    case "32х3":
                        edgeLen = 126;
                        mass = 1.46;
                        break;
                    case "32х4":
                        edgeLen = 124;
                        mass = 1.91;
                        break;
                    case "35х3":
                        edgeLen = 138;
                        mass = 1.6;
                        break;
                    case "35х4":
                        edgeLen = 137;
                        mass = 2.1;
                        break;
                    case "35х5":
                        edgeLen = 134;
                        mass = 2.58;
                        break;
                    case "40х3":
                        edgeLen = 160;
                        mass = 1.85;
                        break;
                    case "40х4":
                        edgeLen = 157;
                        mass = 2.42;
                        break;
                    case "40х5":
                        edgeLen = 154;
                        mass = 2.98;
                        break;
                    case "40х6":
                        edgeLen = 155;
                        mass = 3.52;
                        break;
                    case "45х3":
                        edgeLen = 180;
                        mass = 2.08;
                        break;
                    case "45х4":
                        edgeLen = 177;
                        mass = 2.73;
                        break;
                    case "45х5":
                        edgeLen = 175;
                        mass = 3.37;
                        break;
                    case "45х6":
                        edgeLen = 176;
                        mass = 3.99;
                        break;
                    case "50х3":
                        edgeLen = 201;
                        mass = 2.32;
                        break;
                    case "50х4":
                        edgeLen = 198;
                        mass = 3.05;
                        break;
                    case "50х5":
                        edgeLen = 196;
                        mass = 3.77;
                        break;
                    case "50х6":
                        edgeLen = 197;
                        mass = 4.47;
                        break;
                    case "50х7":
                        edgeLen = 191;
                        mass = 5.15;
                        break;
                    case "50х8":
                        edgeLen = 192;
                        mass = 5.82;
                        break;
                    case "56х4":
                        edgeLen = 224;
                        mass = 3.44;
                        break;
                    case "56х5":
                        edgeLen = 221;
                        mass = 4.25;
                        break;
                    case "60х4":
                        edgeLen = 241;
                        mass = 3.71;
                        break;
                    case "60х5":
                        edgeLen = 238;
                        mass = 4.58;
                        break;
                    case "60х6":
                        edgeLen = 239;
                        mass = 5.43;
                        break;
                    case "60х8":
                        edgeLen = 234;
                        mass = 7.1;
                        break;
                    case "63х4":
                        edgeLen = 254;
                        mass = 3.9;
                        break;
                    case "63х5":
                        edgeLen = 250;
                        mass = 4.81;
                        break;
                    case "63х6":
                        edgeLen = 252;
                        mass = 5.72;
                        break;
                    case "65х6":
                        edgeLen = 255;
                        mass = 5.91;
                        break;
                    case "65х8":
                        edgeLen = 255;
                        mass = 7.73;
                        break;
                    case "70х4":
                        edgeLen = 279;
                        mass = 4.87;
                        break;
                    case "70х5":
                        edgeLen = 280;
                        mass = 5.38;
                        break;
                    case "70х6":
                        edgeLen = 281;
                        mass = 6.39;
                        break;
                    case "70х7":
                        edgeLen = 273;
                        mass = 7.39;
                        break;
                    case "70х8":
                        edgeLen = 276;
                        mass = 8.37;
                        break;
                    case "75х5":
                        edgeLen = 302;
                        mass = 5.8;
                        break;
                    case "75х6":
                        edgeLen = 303;
                        mass = 6.89;
                        break;
                    case "75х7":
                        edgeLen = 295;
                        mass = 7.96;
                        break;
                    case "75х8":
                        edgeLen = 298;
                        mass = 9.02;
                        break;
                    case "75х9":
                        edgeLen = 298;
                        mass = 10.07;
                        break;
                    case "80х5":
                        edgeLen = 323;
                        mass = 6.78;
                        break;
                    case "80х6":
                        edgeLen = 324;
                        mass = 7.36;
                        break;
                    case "80х7":
                        edgeLen = 315;
                        mass = 8.51;
                        break;
                    case "80х8":
                        edgeLen = 318;
                        mass = 9.65;
                        break;
                    case "90х6":
                        edgeLen = 367;
                        mass = 8.33;
                        break;
                    case "90х7":
                        edgeLen = 357;
                        mass = 9.64;
                        break;
                    case "90х8":
                        // These values equal those of "110х70х8" above, but the two entries are
                        // independent. Editing one does not change the other.
                        edgeLen = 360;
                        mass = 10.93;
                        break;
                    case "90х9":
                        edgeLen = 360;
                        mass = 12.2;
                        break;
                    case "100х7":
                        edgeLen = 400;
                        mass = 10.79;
                        break;
                    case "100х8":
                        edgeLen = 403;
                        mass = 12.25;
                        break;
                    case "110х7":
                        edgeLen = 440;
                        mass = 11.89;
                        break;
                    case "110х8":
                        edgeLen = 446;
                        mass = 13.5;
                        break;
                    case "120х8":
                        edgeLen = 487;
                        mass = 14.76;
                        break;
                    case "125х8":
                        edgeLen = 512;
                        mass = 15.46;
                        break;
                    case "125х9":
                        edgeLen = 510;
                        mass = 17.3;
                        break;
                    case "140х9":
                        edgeLen = 572;
                        mass = 19.41;
                        break;
                    case "60х10":
                        edgeLen = 229;
                        mass = 8.7;
                        break;
                    case "70х10":
                        edgeLen = 271;
                        mass = 10.29;
                        break;
                    case "80х10":
                        edgeLen = 312;
                        mass = 11.88;
                        break;
                    case "80х12":
                        edgeLen = 309;
                        mass = 14.05;
                        break;
                    case "90х10":
                        edgeLen = 355;
                        mass = 13.48;
                        break;
                    case "90х12":
                        edgeLen = 351;
                        mass = 15.96;
                        break;
                    // "100х63х10" and "100х65х10" differ only in the middle number and carry
                    // different values: 318 and 12.14 against 324 and 12.3. A resource string with
                    // the wrong middle number would pick up the other entry's values, or none at
                    // all.
                    case "100х63х10":
                        edgeLen = 318;
                        mass = 12.14;
                        break;
                    case "100х65х10":
                        edgeLen = 324;
                        mass = 12.3;
                        break;
                    case "30х20х3":
                        edgeLen = 98;
                        mass = 1.12;
                        break;
                    case "30х20х4":
                        edgeLen = 99;
                        mass = 1.45;
                        break;
                    case "32х20х3":
                        edgeLen = 101;
                        mass = 1.17;
                        break;
                    case "32х20х4":
                        edgeLen = 99;
                        mass = 1.52;
                        break;
                    case "80х50х5":
                        edgeLen = 259;
                        mass = 4.49;
                        break;
                    case "80х50х6":
                        edgeLen = 260;
                        mass = 5.92;
                        break;
                    case "80х60х6":
                        edgeLen = 273;
                        mass = 6.39;
                        break;
                    case "80х60х7":
                        edgeLen = 274;
                        mass = 7.39;
                        break;
                    case "80х60х8":
                        edgeLen = 275;
                        mass = 8.37;
                        break;
                    case "200х125х11":
                        edgeLen = 662;
                        mass = 27.37;
                        break;
                    case "200х125х12":
                        edgeLen = 653;
                        mass = 29.74;
                        break;
                    case "200х125х14":
                        edgeLen = 654;
                        mass = 34.43;
                        break;
                    case "200х125х16":
                        edgeLen = 649;
                        mass = 39.07;
                        break;
                    case "140х90х8":
                        edgeLen = 465;
                        mass = 14.13;
                        break;
                    case "40х25х3":
                        edgeLen = 128;
                        mass = 1.48;
                        break;
                    case "40х25х4":
                        edgeLen = 126;
                        mass = 1.94;
                        break;
                    case "40х25х5":
                        edgeLen = 127;
                        mass = 2.37;
                        break;
                    case "40х30х4":
                        edgeLen = 137;
                        mass = 2.26;
                        break;
                    case "40х30х5":
                        edgeLen = 138;
                        mass = 2.46;
                        break;
                    case "90х56х5":
                        edgeLen = 294;
                        mass = 6.17;
                        break;
                    case "90х56х6":
                        edgeLen = 295;
                        mass = 6.7;
                        break;
                    case "90х56х8":
                        edgeLen = 289;
                        mass = 8.77;
                        break;
                    case "45х28х3":
                        edgeLen = 145;
                        mass = 1.68;
                        break;
                    case "45х28х4":
                        edgeLen = 143;
                        mass = 2.2;
                        break;
                    case "100х10":
                        edgeLen = 397;
                        mass = 15.1;
                        break;
                    case "100х12":
                        edgeLen = 394;
                        mass = 17.9;
                        break;
                    case "100х14":
                        edgeLen = 391;
                        mass = 20.63;
                        break;
                    case "100х15":
                        edgeLen = 391;
                        mass = 21.97;
                        break;
                    case "100х16":
                        edgeLen = 387;
                        mass = 23.3;
                        break;
                    case "120х10":
                        edgeLen = 480;
                        mass = 18.24;
                        break;
                    case "120х12":
                        edgeLen = 477;
                        mass = 21.67;
                        break;
                    case "120х15":
                        edgeLen = 475;
                        mass = 26.68;
                        break;
                    case "125х10":
                        edgeLen = 502;
                        mass = 19.1;
                        break;
                    case "125х12":
                        edgeLen = 499;
                        mass = 22.68;
                        break;
                    case "125х14":
                        edgeLen = 498;
                        mass = 26.2;
                        break;
                    case "125х16":
                        edgeLen = 491;
                        mass = 29.65;
                        break;
                    case "140х10":
                        edgeLen = 565;
                        mass = 21.45;
                        break;
                    case "140х12":
                        edgeLen = 561;
                        mass = 25.5;
                        break;
                    case "150х10":
                        edgeLen = 605;
                        mass = 23.02;
                        break;
                    case "150х12":
                        edgeLen = 603;
                        mass = 27.39;
                        break;
                    case "150х15":
                        edgeLen = 602;
                        mass = 33.82;
                        break;
                    case "150х18":
                        edgeLen = 598;
                        mass = 40.11;
                        break;
                    case "160х10":
                        edgeLen = 650;
                        mass = 24.67;
                        break;
                    case "160х11":
                        edgeLen = 652;
                        mass = 27.02;
                        break;
                    case "160х12":
                        edgeLen = 647;
                        mass = 28.35;
                        break;
                    case "160х14":
                        edgeLen = 646;
                        mass = 33.97;
                        break;
                    case "160х16":
                        edgeLen = 639;
                        mass = 38.52;
                        break;
                    case "160х18":
                        edgeLen = 641;
                        mass = 43.01;
                        break;
                    case "160х20":
                        edgeLen = 630;
                        mass = 47.44;
                        break;
                    case "180х11":
                        edgeLen = 737;
                        mass = 30.47;
                        break;
                    case "180х12":
                        edgeLen = 728;
                        mass = 33.12;
                        break;
                    case "180х15":
                        edgeLen = 729;
                        mass = 40.96;
                        break;
                    case "180х18":
                        edgeLen = 725;
                        mass = 48.66;
                        break;
                    case "180х20":
                        edgeLen = 714;
                        mass = 53.72;
                        break;
                    case "200х12":
                        edgeLen = 814;
                        mass = 36.97;
                        break;
                    case "200х13":
                        edgeLen = 818;
                        mass = 39.92;
                        break;
                    case "200х14":
                        edgeLen = 813;
                        mass = 42.8;
                        break;
                    case "200х16":
                        edgeLen = 808;
                        mass = 48.65;
                        break;
                    case "200х18":
                        edgeLen = 800;
                        mass = 54.4;
                        break;
                    case "200х20":
                        edgeLen = 799;
                        mass = 60.08;
                        break;
                    case "200х24":
                        edgeLen = 787;
                        mass = 71.26;
                        break;
                    case "200х25":
                        edgeLen = 784;
                        mass = 74.02;
                        break;
                    case "200х30":
                        edgeLen = 788;
                        mass = 87.56;
                        break;
                    case "220х14":
                        edgeLen = 901;
                        mass = 47.4;
                        break;
                    case "220х16":
                        edgeLen = 893;
                        mass = 53.83;
                        break;
                    case "250х16":
                        edgeLen = 1021;
                        mass = 61.55;
                        break;
                    case "250х18":
                        edgeLen = 1027;
                        mass = 68.86;
                        break;
                    case "250х20":
                        edgeLen = 1012;
                        mass = 76.11;
                        break;
                    case "250х22":
                        edgeLen = 1000;
                        mass = 83.31;
                        break;
                    case "250х25":
                        edgeLen = 996;
                        mass = 93.97;
                        break;
                    case "250х28":
                        edgeLen = 1003;
                        mass = 104.5;
                        break;
                    case "250х30":
                        edgeLen = 1003;
                        mass = 111.44;
                        break;
                    case "250х35":
                        edgeLen = 983;
                        mass = 128.51;
                        break;
                    case "100х63х6":
                        edgeLen = 331;
                        mass = 7.53;
                        break;
                    case "100х63х7":
                        edgeLen = 322;
                        mass = 8.7;
                        break;
                    case "100х63х8":
                        edgeLen = 326;
                        mass = 9.87;
                        break;
                    case "100х65х7":
                        edgeLen = 322;
                        mass = 8.81;
                        break;
                    case "100х65х8":
                        edgeLen = 323;
                        mass = 9.98;
                        break;
                    // This is the only label that contains a decimal point. The resource row must
                    // show it with a dot, exactly as written here, for a tap to reach edgeLen 399
                    // and mass 10.06.
                    case "100х6.5":
                        edgeLen = 399;
                        mass = 10.06;
                        break;
                    // Unmatched names end up here, with mass and edgeLen still at the 0 assigned
                    // before the switch.
                    default:
                        break;
                }
                // A new Intent used only to carry the result. It has no action or component.
                Intent returnIntent = new Intent();
                // The extra keys are fixed strings, and whatever reads this result must use
                // exactly the same keys. This first extra always holds the same constant value and
                // does not depend on the tapped row.
                returnIntent.putExtra("Профиль", "Уголок");
                // Sends the raw row text. The receiver gets the name even when the switch found no
                // match.
                returnIntent.putExtra("Имя", name);
                returnIntent.putExtra("Гост", standard);
                // mass and edgeLen are stored as doubles, so the receiver must read them with
                // getDoubleExtra. Reading them as another type returns the supplied default
                // instead. For example, tapping "25х16х3" gives 0.91 here and 79 for the next
                // extra.
                returnIntent.putExtra("Масса", mass);
                returnIntent.putExtra("ДлинаСечения", edgeLen);
                // setResult comes before finish so that RESULT_OK and these extras reach the
                // caller. finish closes the whole host activity, not just this fragment.
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        });

        // Returned to the Fragment framework, which attaches it to the container passed in.
        return fragmentView;
    }
}

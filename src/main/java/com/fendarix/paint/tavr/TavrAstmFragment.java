/*
 * Shows a picker of named profile rows and returns the tapped row to the hosting activity as its
 * result. onCreateView builds three list adapters from string-array resources, stores them in
 * fields and starts the list on the first one. A radio group only swaps which stored adapter the
 * list shows, and never rebuilds one. A click on a row takes the row's text, looks it up in one
 * large string switch to get two numbers, packs them and the name into an Intent, sets it as the
 * activity result and finishes the activity. A lookup only hits when the array text exactly
 * matches a case label.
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

/**
 * Both anonymous listeners read listView and the adapters through this fragment instance, not
 * through captured locals. Whatever the latest onCreateView stored in these fields is therefore
 * what the listeners use.
 */
public class TavrAstmFragment extends Fragment {

    /**
     * Assigned in onCreateView. The radio listener calls setAdapter on it later, so it is kept as
     * a field rather than a local.
     */
    ListView listView;
    /**
     * Built from R.array.Tavr_mt_ASTM. It is shown when the view is first created and again
     * whenever radioButton1 becomes checked. Its row text is what the click listener feeds into
     * the switch, so a row only yields nonzero numbers if a case label matches it character for
     * character.
     */
    ArrayAdapter<?> mtAdapter;
    /**
     * Built from R.array.Tavr_st_ASTM and shown when radioButton2 is checked. It is created once
     * per view, so switching back and forth reuses this same instance instead of reloading the
     * array.
     */
    ArrayAdapter<?> stAdapter;
    /**
     * Built from R.array.Tavr_wt_ASTM and shown when radioButton3 is checked. Like the other two,
     * it lives for as long as the current view and is replaced only when onCreateView runs again.
     */
    ArrayAdapter<?> wtAdapter;

    /**
     * Inflates the layout, builds the three adapters, puts the first on the list and wires both
     * listeners before returning the root view. The order matters: the fields must be assigned
     * before the listeners can fire, and the listeners only fire after this method returns and the
     * view is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself. Attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.tavr_astm, container, false);
        // Kept as a local because only the listener registration below needs it; the listener gets
        // the group as a parameter anyway.
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup1);
        listView = rootView.findViewById(R.id.listView1);
        // ArrayAdapter.createFromResource reads the named string array and uses the platform's
        // simple_list_item_1 layout for each row. That layout's root view is a single TextView,
        // which the cast in onItemClick depends on. getActivity() is usable here because
        // onCreateView runs while the fragment is attached.
        mtAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Tavr_mt_ASTM, android.R.layout.simple_list_item_1);
        stAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Tavr_st_ASTM, android.R.layout.simple_list_item_1);
        wtAdapter = ArrayAdapter.createFromResource(getActivity(),R.array.Tavr_wt_ASTM, android.R.layout.simple_list_item_1);
        // The list shows the MT adapter at start whatever button the layout marks as checked. A
        // button that the layout pre-checks does not fire the listener at this point, so the list
        // and the radio state can differ until the user taps a button.
        listView.setAdapter(mtAdapter);
        // The listener fires after each change of the checked button. Each branch only hands the
        // list one of the three prebuilt adapters, so switching is cheap and the array resources
        // are read once per view.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int id)
            {
                // When the group is cleared, id is -1. No branch matches and the list keeps
                // its current adapter.
                if(id == R.id.radioButton1){
                    // Replaces the list's adapter with the MT one. Rows shown from the previous
                    // adapter are dropped and redrawn from this one.
                    listView.setAdapter(mtAdapter);
                } else if(id == R.id.radioButton2){
                    // Switches the list to the ST adapter; the item-click listener stays
                    // registered on the same ListView and applies to the new rows too.
                    listView.setAdapter(stAdapter);
                } else if(id == R.id.radioButton3){
                    // Switches the list to the WT adapter. Any id besides these three buttons is
                    // ignored.
                    listView.setAdapter(wtAdapter);
                }
            }
        });
        // The click handler resolves the tapped row to two numbers, returns them with the row name
        // as the activity result and closes the activity. It runs on the UI thread, and one tap
        // ends the screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because simple_list_item_1 rows are plain TextViews. A row layout
                // with a different root would make this throw ClassCastException.
                TextView t = (TextView) view;
                // Fixed value sent under the "Профиль" key for every row this fragment returns,
                // whichever of the three lists was showing.
                String profile = "Тавр";
                // The visible row text is the lookup key. position and id are not used, so the
                // result depends only on what the row displays and not on where it sits in the
                // list.
                String name = t.getText().toString();
                // Never reassigned below, so the "Гост" extra carries this same value for every
                // row.
                String standard = "";
                // Starts at 0 and keeps it when no case label matches the name. In that case the
                // Intent still goes out, with 0.0 under "ДлинаСечения".
                double profC = 0;
                // Same rule as profC: it stays 0 for an unmatched name and is sent as 0.0 under
                // "Масса". Both are doubles so that the putExtra calls store double extras.
                double profKH = 0;
                // A switch on a String compares with equals, so matching is exact and
                // case-sensitive, and case labels must be unique for the code to compile. Without
                // a default branch an unknown name simply falls through with both numbers left at
                // 0. Each case sets both numbers and breaks, so exactly one row's pair is taken.
                switch (name)
                {
                    // MT block. In the rows here profKH equals the second number of the label
                    // times about 1.5538. For example, MT5X4 gives 4 × 1.5538 = 6.2152, stored as
                    // 6.215, and MT2.5X9.45 gives 9.45 × 1.5538 = 14.683. The same factor can be
                    // used to check a new row.
                    case "MT2.5X9.45":
                        profC = 374;
                        profKH = 14.683;
                        break;
                    case "MT4X3.25":
                        profC = 309;
                        profKH = 5.05;
                        break;
                    case "MT5X4":
                        profC = 379;
                        profKH = 6.215;
                        break;
                    case "MT5X4.5":
                        profC = 381;
                        profKH = 6.992;
                        break;
                    case "MT6X5.4":
                        profC = 451;
                        profKH = 8.391;
                        break;
                    case "MT6X5.9":
                        profC = 452;
                        profKH = 9.167;
                        break;
                    // end MT
                    case "ST1.5X2.85":
                        profC = 193;
                        profKH = 4.428;
                        break;
                    case "ST1.5X3.75":
                        profC = 202;
                        profKH = 5.827;
                        break;
                    case "ST2X3.85":
                        profC = 234;
                        profKH = 5.982;
                        break;
                    case "ST2X4.75":
                        profC = 241;
                        profKH = 7.381;
                        break;
                    case "ST2.5X5":
                        profC = 277;
                        profKH = 7.769;
                        break;
                    case "ST3X6.25":
                        profC = 319;
                        profKH = 9.711;
                        break;
                    case "ST3X8.63":
                        profC = 330;
                        profKH = 13.409;
                        break;
                    case "ST4X9.2":
                        profC = 403;
                        profKH = 14.295;
                        break;
                    case "ST4X11.5":
                        profC = 412;
                        profKH = 17.869;
                        break;
                    case "ST5X12.7":
                        profC = 487;
                        profKH = 19.733;
                        break;
                    case "ST5X17.5":
                        profC = 501;
                        profKH = 27.192;
                        break;
                    case "ST6X15.9":
                        profC = 554;
                        profKH = 24.706;
                        break;
                    case "ST6X17.5":
                        profC = 558;
                        profKH = 27.192;
                        break;
                    case "ST6X20.4":
                        profC = 565;
                        profKH = 31.698;
                        break;
                    case "ST6X25":
                        profC = 577;
                        profKH = 38.845;
                        break;
                    case "ST7.5X21.45":
                        profC = 655;
                        profKH = 33.329;
                        break;
                    case "ST7.5X25":
                        profC = 662;
                        profKH = 38.845;
                        break;
                    case "ST9X27.35":
                        profC = 756;
                        profKH = 42.497;
                        break;
                    case "ST9X35":
                        profC = 769;
                        profKH = 54.383;
                        break;
                    case "ST10X33":
                        profC = 819;
                        profKH = 51.276;
                        break;
                    case "ST10X37.5":
                        profC = 826;
                        profKH = 58.268;
                        break;
                    case "ST10X43":
                        profC = 868;
                        profKH = 66.814;
                        break;
                    case "ST10X48":
                        profC = 875;
                        profKH = 74.583;
                        break;
                    case "ST12X40":
                        profC = 959;
                        profKH = 62.152;
                        break;
                    case "ST12X45":
                        profC = 965;
                        profKH = 69.921;
                        break;
                    case "ST12X50":
                        profC = 971;
                        profKH = 77.69;
                        break;
                    case "ST12X53":
                        profC = 1016;
                        profKH = 82.352;
                        break;
                    case "ST12X60.5":
                        profC = 1025;
                        profKH = 94.005;
                        break;
                    // end st
                    case "WT2X6.5":
                        profC = 306;
                        profKH = 10.1;
                        break;
                    case "WT2.5X8":
                        profC = 376;
                        profKH = 12.43;
                        break;
                    case "WT2.5X9.5":
                        profC = 380;
                        profKH = 14.761;
                        break;
                    // In the WT3 rows profC follows two runs rather than one rising sequence: 343,
                    // 351 and 359 for X4.5, X6 and X8, and 451, 458 and 465 for X7.5, X10 and
                    // X12.5. profKH still tracks the label factor, for example 7.5 × 1.5538 ≈
                    // 11.654.
                    case "WT3X4.5":
                        profC = 343;
                        profKH = 6.992;
                        break;
                    case "WT3X6":
                        profC = 351;
                        profKH = 9.323;
                        break;
                    case "WT3X7.5":
                        profC = 451;
                        profKH = 11.654;
                        break;
                    case "WT3X8":
                        profC = 359;
                        profKH = 12.43;
                        break;
                    case "WT3X10":
                        profC = 458;
                        profKH = 15.538;
                        break;
                    case "WT3X12.5":
                        profC = 465;
                        profKH = 19.423;
                        break;
                    // WT4 group. profC climbs in steps rather than smoothly: 394 to 403 for X5
                    // through X7.5, 466 and 471 for X9 and X10.5, 523 and 528 next, then 601 to
                    // 641. A new row must be placed on the right step and not interpolated from
                    // its neighbours.
                    case "WT4X5":
                        profC = 394;
                        profKH = 7.769;
                        break;
                    case "WT4X6.5":
                        profC = 399;
                        profKH = 10.100;
                        break;
                    case "WT4X7.5":
                        profC = 403;
                        profKH = 11.654;
                        break;
                    case "WT4X9":
                        profC = 466;
                        profKH = 13.984;
                        break;
                    case "WT4X10.5":
                        profC = 471;
                        profKH = 16.315;
                        break;
                    case "WT4X12":
                        profC = 523;
                        profKH = 18.646;
                        break;
                    case "WT4X14":
                        profC = 528;
                        profKH = 21.753;
                        break;
                    case "WT4X15.5":
                        profC = 601;
                        profKH = 24.084;
                        break;
                    case "WT4X17.5":
                        profC = 605;
                        profKH = 27.192;
                        break;
                    case "WT4X20":
                        profC = 611;
                        profKH = 31.076;
                        break;
                    case "WT4X24":
                        profC = 619;
                        profKH = 37.291;
                        break;
                    case "WT4X29":
                        profC = 631;
                        profKH = 45.06;
                        break;
                    case "WT4X33.5":
                        profC = 641;
                        profKH = 52.053;
                        break;
                    // WT5 group, from X6 up to X56. Here too profC moves in bands (445 to 457, 543
                    // to 554, 641 to 653, then 751 upward). profKH keeps the label factor, for
                    // example WT5X56 gives 56 × 1.5538 ≈ 87.013.
                    case "WT5X6":
                        profC = 445;
                        profKH = 9.323;
                        break;
                    case "WT5X7.5":
                        profC = 450;
                        profKH = 11.654;
                        break;
                    case "WT5X8.5":
                        profC = 454;
                        profKH = 13.207;
                        break;
                    case "WT5X9.5":
                        profC = 457;
                        profKH = 14.761;
                        break;
                    case "WT5X11":
                        profC = 543;
                        profKH = 17.092;
                        break;
                    case "WT5X13":
                        profC = 549;
                        profKH = 20.199;
                        break;
                    case "WT5X15":
                        profC = 554;
                        profKH = 23.307;
                        break;
                    case "WT5X16.5":
                        profC = 641;
                        profKH = 25.638;
                        break;
                    case "WT5X19.5":
                        profC = 647;
                        profKH = 30.299;
                        break;
                    case "WT5X22.5":
                        profC = 653;
                        profKH = 34.961;
                        break;
                    case "WT5X24.5":
                        profC = 751;
                        profKH = 38.068;
                        break;
                    case "WT5X27":
                        profC = 755;
                        profKH = 41.953;
                        break;
                    case "WT5X30":
                        profC = 761;
                        profKH = 46.614;
                        break;
                    case "WT5X34":
                        profC = 768;
                        profKH = 52.829;
                        break;
                    case "WT5X38.5":
                        profC = 776;
                        profKH = 59.822;
                        break;
                    case "WT5X44":
                        profC = 786;
                        profKH = 68.367;
                        break;
                    case "WT5X50":
                        profC = 796;
                        profKH = 77.690;
                        break;
                    case "WT5X56":
                        profC = 807;
                        profKH = 87.013;
                        break;
                    // WT6 group, the longest so far, running from X7 to X168. The largest row
                    // gives 168 × 1.5538 ≈ 261.04, stored as 261.039. profC bands start at 496,
                    // 632, 697, 801 and 904 before rising steadily to 1094.
                    case "WT6X7":
                        profC = 496;
                        profKH = 10.877;
                        break;
                    case "WT6X8":
                        profC = 499;
                        profKH = 12.430;
                        break;
                    case "WT6X9.5":
                        profC = 504;
                        profKH = 14.761;
                        break;
                    case "WT6X11":
                        profC = 509;
                        profKH = 17.092;
                        break;
                    case "WT6X13":
                        profC = 632;
                        profKH = 20.199;
                        break;
                    case "WT6X15":
                        profC = 637;
                        profKH = 23.307;
                        break;
                    case "WT6X17.5":
                        profC = 643;
                        profKH = 27.192;
                        break;
                    case "WT6X20":
                        profC = 697;
                        profKH = 31.076;
                        break;
                    case "WT6X22.5":
                        profC = 702;
                        profKH = 34.961;
                        break;
                    case "WT6X25":
                        profC = 707;
                        profKH = 38.845;
                        break;
                    case "WT6X26.5":
                        profC = 801;
                        profKH = 41.176;
                        break;
                    case "WT6X29":
                        profC = 805;
                        profKH = 45.060;
                        break;
                    case "WT6X32.5":
                        profC = 904;
                        profKH = 50.499;
                        break;
                    case "WT6X36":
                        profC = 910;
                        profKH = 55.937;
                        break;
                    case "WT6X39.5":
                        profC = 915;
                        profKH = 61.375;
                        break;
                    case "WT6X43.5":
                        profC = 921;
                        profKH = 67.591;
                        break;
                    case "WT6X48":
                        profC = 927;
                        profKH = 74.583;
                        break;
                    case "WT6X53":
                        profC = 935;
                        profKH = 82.352;
                        break;
                    case "WT6X60":
                        profC = 946;
                        profKH = 93.228;
                        break;
                    case "WT6X68":
                        profC = 957;
                        profKH = 105.659;
                        break;
                    case "WT6X76":
                        profC = 969;
                        profKH = 118.089;
                        break;
                    case "WT6X85":
                        profC = 982;
                        profKH = 132.074;
                        break;
                    case "WT6X95":
                        profC = 996;
                        profKH = 147.612;
                        break;
                    case "WT6X105":
                        profC = 1010;
                        profKH = 163.150;
                        break;
                    case "WT6X115":
                        profC = 1024;
                        profKH = 178.688;
                        break;
                    case "WT6X126":
                        profC = 1039;
                        profKH = 195.780;
                        break;
                    case "WT6X139.5":
                        profC = 1057;
                        profKH = 216.756;
                        break;
                    case "WT6X152.5":
                        profC = 1074;
                        profKH = 236.955;
                        break;
                    case "WT6X168":
                        profC = 1094;
                        profKH = 261.039;
                        break;
                    // WT7 group. profC jumps from 863 for X41 to 1078 for X45, then keeps rising
                    // up to 1510 for X404. Trailing zeros in literals such as 10.100 elsewhere
                    // make no difference, since the literal is parsed to the same double.
                    case "WT7X11":
                        profC = 594;
                        profKH = 17.092;
                        break;
                    case "WT7X13":
                        profC = 599;
                        profKH = 20.199;
                        break;
                    case "WT7X15":
                        profC = 684;
                        profKH = 23.307;
                        break;
                    case "WT7X17":
                        profC = 688;
                        profKH = 26.415;
                        break;
                    case "WT7X19":
                        profC = 693;
                        profKH = 29.522;
                        break;
                    case "WT7X21.5":
                        profC = 738;
                        profKH = 33.407;
                        break;
                    case "WT7X24":
                        profC = 743;
                        profKH = 37.291;
                        break;
                    case "WT7X26.5":
                        profC = 748;
                        profKH = 41.176;
                        break;
                    case "WT7X30.5":
                        profC = 845;
                        profKH = 47.391;
                        break;
                    case "WT7X34":
                        profC = 851;
                        profKH = 52.829;
                        break;
                    case "WT7X37":
                        profC = 856;
                        profKH = 57.491;
                        break;
                    case "WT7X41":
                        profC = 863;
                        profKH = 63.706;
                        break;
                    case "WT7X45":
                        profC = 1078;
                        profKH = 69.921;
                        break;
                    case "WT7X49.5":
                        profC = 1086;
                        profKH = 76.913;
                        break;
                    case "WT7X54.5":
                        profC = 1093;
                        profKH = 84.682;
                        break;
                    case "WT7X60":
                        profC = 1100;
                        profKH = 93.228;
                        break;
                    case "WT7X66":
                        profC = 1107;
                        profKH = 102.551;
                        break;
                    case "WT7X72.5":
                        profC = 1150;
                        profKH = 112.651;
                        break;
                    case "WT7X79.5":
                        profC = 1158;
                        profKH = 123.528;
                        break;
                    case "WT7X88":
                        profC = 1169;
                        profKH = 136.735;
                        break;
                    case "WT7X96.5":
                        profC = 1178;
                        profKH = 149.942;
                        break;
                    case "WT7X105.5":
                        profC = 1189;
                        profKH = 163.927;
                        break;
                    case "WT7X116.5":
                        profC = 1202;
                        profKH = 181.018;
                        break;
                    case "WT7X128.5":
                        profC = 1216;
                        profKH = 199.664;
                        break;
                    case "WT7X141.5":
                        profC = 1231;
                        profKH = 219.864;
                        break;
                    case "WT7X155.5":
                        profC = 1246;
                        profKH = 241.617;
                        break;
                    case "WT7X171":
                        profC = 1264;
                        profKH = 265.701;
                        break;
                    case "WT7X185":
                        profC = 1279;
                        profKH = 287.454;
                        break;
                    case "WT7X199":
                        profC = 1294;
                        profKH = 309.207;
                        break;
                    case "WT7X213":
                        profC = 1309;
                        profKH = 330.961;
                        break;
                    case "WT7X227.5":
                        profC = 1325;
                        profKH = 353.491;
                        break;
                    case "WT7X250":
                        profC = 1349;
                        profKH = 388.451;
                        break;
                    case "WT7X275":
                        profC = 1375;
                        profKH = 427.297;
                        break;
                    case "WT7X302.5":
                        profC = 1403;
                        profKH = 470.026;
                        break;
                    case "WT7X332.5":
                        profC = 1433;
                        profKH = 516.641;
                        break;
                    case "WT7X365":
                        profC = 1465;
                        profKH = 567.139;
                        break;
                    case "WT7X404":
                        profC = 1510;
                        profKH = 627.738;
                        break;
                    // WT8 group, X13 to X50. profC steps from 665 and 671 up to the 745 to 766
                    // band, then to 922 through 948. WT8X50 and WT5X50 both hold profKH 77.690,
                    // matching 50 × 1.5538.
                    case "WT8X13":
                        profC = 665;
                        profKH = 20.199;
                        break;
                    case "WT8X15.5":
                        profC = 671;
                        profKH = 24.084;
                        break;
                    case "WT8X18":
                        profC = 745;
                        profKH = 27.969;
                        break;
                    case "WT8X20":
                        profC = 749;
                        profKH = 31.076;
                        break;
                    case "WT8X22.5":
                        profC = 754;
                        profKH = 34.961;
                        break;
                    case "WT8X25":
                        profC = 759;
                        profKH = 38.845;
                        break;
                    case "WT8X28.5":
                        profC = 766;
                        profKH = 44.283;
                        break;
                    case "WT8X33.5":
                        profC = 922;
                        profKH = 52.053;
                        break;
                    case "WT8X38.5":
                        profC = 930;
                        profKH = 59.822;
                        break;
                    case "WT8X44.5":
                        profC = 939;
                        profKH = 69.144;
                        break;
                    case "WT8X50":
                        profC = 948;
                        profKH = 77.690;
                        break;
                    // WT9 group. profC has three bands here (741 to 753, 825 to 844, then 1010 up
                    // to 1164), so sorting the rows by profC would not keep them in label order.
                    case "WT9X17.5":
                        profC = 741;
                        profKH = 27.192;
                        break;
                    case "WT9X20":
                        profC = 747;
                        profKH = 31.076;
                        break;
                    case "WT9X23":
                        profC = 753;
                        profKH = 35.738;
                        break;
                    case "WT9X25":
                        profC = 825;
                        profKH = 38.845;
                        break;
                    case "WT9X27.5":
                        profC = 829;
                        profKH = 42.730;
                        break;
                    case "WT9X30":
                        profC = 834;
                        profKH = 46.614;
                        break;
                    case "WT9X32.5":
                        profC = 839;
                        profKH = 50.499;
                        break;
                    case "WT9X35.5":
                        profC = 844;
                        profKH = 55.160;
                        break;
                    case "WT9X38":
                        profC = 1010;
                        profKH = 59.045;
                        break;
                    case "WT9X43":
                        profC = 1017;
                        profKH = 66.814;
                        break;
                    case "WT9X48.5":
                        profC = 1025;
                        profKH = 75.360;
                        break;
                    case "WT9X53":
                        profC = 1032;
                        profKH = 82.352;
                        break;
                    case "WT9X59.5":
                        profC = 1041;
                        profKH = 92.451;
                        break;
                    case "WT9X65":
                        profC = 1047;
                        profKH = 100.997;
                        break;
                    case "WT9X71.5":
                        profC = 1056;
                        profKH = 111.097;
                        break;
                    case "WT9X79":
                        profC = 1062;
                        profKH = 122.751;
                        break;
                    case "WT9X87.5":
                        profC = 1074;
                        profKH = 135.958;
                        break;
                    case "WT9X96":
                        profC = 1086;
                        profKH = 149.165;
                        break;
                    case "WT9X105.5":
                        profC = 1099;
                        profKH = 163.927;
                        break;
                    case "WT9X117":
                        profC = 1114;
                        profKH = 181.795;
                        break;
                    case "WT9X129":
                        profC = 1130;
                        profKH = 200.441;
                        break;
                    case "WT9X141.5":
                        profC = 1146;
                        profKH = 219.864;
                        break;
                    case "WT9X155.5":
                        profC = 1164;
                        profKH = 241.617;
                        break;
                    // WT10.5 group. A first number with a decimal part is matched as plain text
                    // like any other label, so "WT10.5X22" has to appear in the array with exactly
                    // that spelling, including the ".5".
                    case "WT10.5X22":
                        profC = 841;
                        profKH = 34.184;
                        break;
                    case "WT10.5X25":
                        profC = 847;
                        profKH = 38.845;
                        break;
                    case "WT10.5X28.5":
                        profC = 854;
                        profKH = 44.283;
                        break;
                    case "WT10.5X31":
                        profC = 938;
                        profKH = 48.168;
                        break;
                    case "WT10.5X34":
                        profC = 943;
                        profKH = 52.829;
                        break;
                    case "WT10.5X36.5":
                        profC = 947;
                        profKH = 56.714;
                        break;
                    case "WT10.5X41.5":
                        profC = 955;
                        profKH = 64.483;
                        break;
                    case "WT10.5X46.5":
                        profC = 963;
                        profKH = 72.252;
                        break;
                    case "WT10.5X50.5":
                        profC = 1153;
                        profKH = 78.467;
                        break;
                    case "WT10.5X55.5":
                        profC = 1159;
                        profKH = 86.236;
                        break;
                    case "WT10.5X61":
                        profC = 1166;
                        profKH = 94.782;
                        break;
                    case "WT10.5X66":
                        profC = 1172;
                        profKH = 102.551;
                        break;
                    case "WT10.5X73.5":
                        profC = 1182;
                        profKH = 114.205;
                        break;
                    case "WT10.5X83":
                        profC = 1188;
                        profKH = 128.966;
                        break;
                    case "WT10.5X91":
                        profC = 1198;
                        profKH = 141.396;
                        break;
                    case "WT10.5X100.5":
                        profC = 1210;
                        profKH = 156.158;
                        break;
                    // WT12 group. WT12X51.5 has profC 1065 and the next row, WT12X52, has 1244,
                    // even though their labels differ by only 0.5. profKH still moves by the label
                    // factor: 80.021 versus 80.798.
                    case "WT12X27.5":
                        profC = 939;
                        profKH = 42.730;
                        break;
                    case "WT12X31":
                        profC = 945;
                        profKH = 48.168;
                        break;
                    case "WT12X34":
                        profC = 1043;
                        profKH = 52.829;
                        break;
                    case "WT12X38":
                        profC = 1049;
                        profKH = 59.045;
                        break;
                    case "WT12X42":
                        profC = 1055;
                        profKH = 65.260;
                        break;
                    case "WT12X47":
                        profC = 1063;
                        profKH = 73.029;
                        break;
                    case "WT12X51.5":
                        profC = 1065;
                        profKH = 80.021;
                        break;
                    case "WT12X52":
                        profC = 1244;
                        profKH = 80.798;
                        break;
                    case "WT12X58.5":
                        profC = 1251;
                        profKH = 90.898;
                        break;
                    case "WT12X65.5":
                        profC = 1260;
                        profKH = 101.774;
                        break;
                    case "WT12X73":
                        profC = 1268;
                        profKH = 113.428;
                        break;
                    case "WT12X81":
                        profC = 1278;
                        profKH = 125.858;
                        break;
                    case "WT12X88":
                        profC = 1281;
                        profKH = 136.735;
                        break;
                    case "WT12X96":
                        profC = 1290;
                        profKH = 149.165;
                        break;
                    case "WT12X103.5":
                        profC = 1299;
                        profKH = 160.819;
                        break;
                    case "WT12X114.5":
                        profC = 1312;
                        profKH = 177.911;
                        break;
                    case "WT12X125":
                        profC = 1324;
                        profKH = 194.226;
                        break;
                    case "WT12X139.5":
                        profC = 1340;
                        profKH = 216.756;
                        break;
                    case "WT12X167.5":
                        profC = 1371;
                        profKH = 260.262;
                        break;
                    case "WT12X204":
                        profC = 1411;
                        profKH = 316.976;
                        break;
                    case "WT12X246":
                        profC = 1455;
                        profKH = 382.236;
                        break;
                    // WT13.5 group, X42 to X269.5. profC steps from 1196 for X64.5 to 1391 for
                    // X73, then rises to 1587. The largest row gives 269.5 × 1.5538 ≈ 418.75.
                    case "WT13.5X42":
                        profC = 1170;
                        profKH = 65.260;
                        break;
                    case "WT13.5X47":
                        profC = 1177;
                        profKH = 73.029;
                        break;
                    case "WT13.5X51":
                        profC = 1183;
                        profKH = 79.244;
                        break;
                    case "WT13.5X57":
                        profC = 1191;
                        profKH = 88.567;
                        break;
                    case "WT13.5X64.5":
                        profC = 1196;
                        profKH = 100.220;
                        break;
                    case "WT13.5X73":
                        profC = 1391;
                        profKH = 113.428;
                        break;
                    case "WT13.5X80.5":
                        profC = 1399;
                        profKH = 125.081;
                        break;
                    case "WT13.5X89":
                        profC = 1408;
                        profKH = 138.289;
                        break;
                    case "WT13.5X97":
                        profC = 1413;
                        profKH = 150.719;
                        break;
                    case "WT13.5X108.5":
                        profC = 1425;
                        profKH = 168.588;
                        break;
                    case "WT13.5X117.5":
                        profC = 1435;
                        profKH = 182.572;
                        break;
                    case "WT13.5X129":
                        profC = 1447;
                        profKH = 200.441;
                        break;
                    case "WT13.5X153.5":
                        profC = 1472;
                        profKH = 238.509;
                        break;
                    case "WT13.5X184":
                        profC = 1503;
                        profKH = 285.900;
                        break;
                    case "WT13.5X224":
                        profC = 1543;
                        profKH = 348.053;
                        break;
                    case "WT13.5X269.5":
                        profC = 1587;
                        profKH = 418.751;
                        break;
                    // WT15 group. profC steps from 1296 for X74 to 1519 for X86.5. The value 1519
                    // also appears for WT18X91, so profC alone cannot identify a row; the name is
                    // the only key.
                    case "WT15X45":
                        profC = 1263;
                        profKH = 69.921;
                        break;
                    case "WT15X49.5":
                        profC = 1269;
                        profKH = 76.913;
                        break;
                    case "WT15X54":
                        profC = 1275;
                        profKH = 83.906;
                        break;
                    case "WT15X58":
                        profC = 1280;
                        profKH = 90.121;
                        break;
                    case "WT15X62":
                        profC = 1285;
                        profKH = 96.336;
                        break;
                    case "WT15X66":
                        profC = 1290;
                        profKH = 102.551;
                        break;
                    case "WT15X74":
                        profC = 1296;
                        profKH = 114.982;
                        break;
                    case "WT15X86.5":
                        profC = 1519;
                        profKH = 134.404;
                        break;
                    case "WT15X95.5":
                        profC = 1528;
                        profKH = 148.388;
                        break;
                    case "WT15X105.5":
                        profC = 1538;
                        profKH = 163.927;
                        break;
                    case "WT15X117.5":
                        profC = 1545;
                        profKH = 182.572;
                        break;
                    case "WT15X130.5":
                        profC = 1558;
                        profKH = 202.772;
                        break;
                    case "WT15X146":
                        profC = 1573;
                        profKH = 226.856;
                        break;
                    case "WT15X163":
                        profC = 1588;
                        profKH = 253.270;
                        break;
                    case "WT15X195.5":
                        profC = 1620;
                        profKH = 303.769;
                        break;
                    case "WT15X238.5":
                        profC = 1660;
                        profKH = 370.583;
                        break;
                    // WT16.5 group, X59 to X177. profC steps from 1427 to 1639 between X84.5 and
                    // X100.5. profKH follows the factor, for example 177 × 1.5538 ≈ 275.02.
                    case "WT16.5X59":
                        profC = 1401;
                        profKH = 91.675;
                        break;
                    case "WT16.5X65":
                        profC = 1409;
                        profKH = 100.997;
                        break;
                    case "WT16.5X70.5":
                        profC = 1415;
                        profKH = 109.543;
                        break;
                    case "WT16.5X76":
                        profC = 1422;
                        profKH = 118.089;
                        break;
                    case "WT16.5X84.5":
                        profC = 1427;
                        profKH = 131.297;
                        break;
                    case "WT16.5X100.5":
                        profC = 1639;
                        profKH = 156.158;
                        break;
                    case "WT16.5X110.5":
                        profC = 1648;
                        profKH = 171.696;
                        break;
                    case "WT16.5X120.5":
                        profC = 1658;
                        profKH = 187.234;
                        break;
                    case "WT16.5X131.5":
                        profC = 1664;
                        profKH = 204.325;
                        break;
                    case "WT16.5X145.5":
                        profC = 1677;
                        profKH = 226.079;
                        break;
                    case "WT16.5X159":
                        profC = 1689;
                        profKH = 247.055;
                        break;
                    case "WT16.5X177":
                        profC = 1705;
                        profKH = 275.024;
                        break;
                    // WT18 group. From X115 upward the labels follow two profC runs that
                    // interleave: X115, X122.5, X130, X140 and onward sit near 1726 to 1977, while
                    // X116 and X128 sit at 1541 and 1554. The case for X130 comes before the one
                    // for X128; label order in a switch does not affect which case matches.
                    case "WT18X67.5":
                        profC = 1493;
                        profKH = 104.882;
                        break;
                    case "WT18X75":
                        profC = 1501;
                        profKH = 116.535;
                        break;
                    case "WT18X80":
                        profC = 1507;
                        profKH = 124.304;
                        break;
                    case "WT18X85":
                        profC = 1512;
                        profKH = 132.074;
                        break;
                    case "WT18X91":
                        profC = 1519;
                        profKH = 141.396;
                        break;
                    case "WT18X97":
                        profC = 1525;
                        profKH = 150.719;
                        break;
                    case "WT18X105":
                        profC = 1533;
                        profKH = 163.150;
                        break;
                    case "WT18X115":
                        profC = 1726;
                        profKH = 178.688;
                        break;
                    case "WT18X116":
                        profC = 1541;
                        profKH = 180.242;
                        break;
                    case "WT18X122.5":
                        profC = 1733;
                        profKH = 190.341;
                        break;
                    case "WT18X130":
                        profC = 1740;
                        profKH = 201.995;
                        break;
                    case "WT18X128":
                        profC = 1554;
                        profKH = 198.887;
                        break;
                    case "WT18X140":
                        profC = 1748;
                        profKH = 217.533;
                        break;
                    case "WT18X150":
                        profC = 1757;
                        profKH = 233.071;
                        break;
                    case "WT18X164":
                        profC = 1765;
                        profKH = 254.824;
                        break;
                    case "WT18X179.5":
                        profC = 1778;
                        profKH = 278.908;
                        break;
                    case "WT18X196.5":
                        profC = 1793;
                        profKH = 305.323;
                        break;
                    case "WT18X219.5":
                        profC = 1811;
                        profKH = 341.060;
                        break;
                    case "WT18X263.5":
                        profC = 1848;
                        profKH = 409.428;
                        break;
                    case "WT18X325":
                        profC = 1899;
                        profKH = 504.987;
                        break;
                    case "WT18X399":
                        profC = 1958;
                        profKH = 619.969;
                        break;
                    case "WT18X424":
                        profC = 1977;
                        profKH = 658.814;
                        break;
                    // WT20 group. The rows alternate between two profC runs, one from 1543 to 1693
                    // (X74.5, X83.5, X91.5, X105.5 and so on) and one from 1743 to 1913 (X87,
                    // X99.5, X107.5 and so on). Neighbouring labels can therefore be far apart in
                    // profC.
                    case "WT20X74.5":
                        profC = 1543;
                        profKH = 115.759;
                        break;
                    case "WT20X83.5":
                        profC = 1553;
                        profKH = 129.743;
                        break;
                    case "WT20X87":
                        profC = 1743;
                        profKH = 135.181;
                        break;
                    case "WT20X91.5":
                        profC = 1563;
                        profKH = 142.173;
                        break;
                    case "WT20X99.5":
                        profC = 1755;
                        profKH = 154.604;
                        break;
                    case "WT20X105.5":
                        profC = 1573;
                        profKH = 163.927;
                        break;
                    case "WT20X107.5":
                        profC = 1763;
                        profKH = 167.034;
                        break;
                    case "WT20X117.5":
                        profC = 1585;
                        profKH = 182.572;
                        break;
                    case "WT20X124.5":
                        profC = 1773;
                        profKH = 193.449;
                        break;
                    case "WT20X132":
                        profC = 1595;
                        profKH = 205.102;
                        break;
                    case "WT20X138.5":
                        profC = 1785;
                        profKH = 215.202;
                        break;
                    case "WT20X139":
                        profC = 1601;
                        profKH = 215.979;
                        break;
                    case "WT20X148.5":
                        profC = 1789;
                        profKH = 230.740;
                        break;
                    case "WT20X160.5":
                        profC = 1799;
                        profKH = 249.386;
                        break;
                    case "WT20X165.5":
                        profC = 1627;
                        profKH = 257.155;
                        break;
                    case "WT20X186":
                        profC = 1821;
                        profKH = 289.008;
                        break;
                    case "WT20X196":
                        profC = 1657;
                        profKH = 304.546;
                        break;
                    case "WT20X215.5":
                        profC = 1845;
                        profKH = 334.845;
                        break;
                    case "WT20X233":
                        profC = 1693;
                        profKH = 362.037;
                        break;
                    case "WT20X251.5":
                        profC = 1875;
                        profKH = 390.782;
                        break;
                    case "WT20X296.5":
                        profC = 1913;
                        profKH = 460.703;
                        break;
                    // WT22 group, the last block of the switch. A name that matches none of the
                    // cases above, such as one from an edited array resource, reaches the Intent
                    // with both numbers still 0.
                    case "WT22X115":
                        profC = 1869;
                        profKH = 178.688;
                        break;
                    case "WT22X131":
                        profC = 1880;
                        profKH = 203.549;
                        break;
                    case "WT22X145":
                        profC = 1892;
                        profKH = 225.302;
                        break;
                    case "WT22X167.5":
                        profC = 1908;
                        profKH = 260.262;
                        break;
                }
                // The Intent has no target because it is only a result carrier: setResult hands it
                // back to the activity that started this one for a result.
                Intent data = new Intent();
                // The result uses fixed string keys, so any reader of this result must use these
                // exact keys, including their non-Latin characters.
                data.putExtra("Профиль",profile);
                // The row text goes back unchanged, so the caller can show or match the same label
                // the user tapped.
                data.putExtra("Имя",name);
                data.putExtra("Гост",standard);
                // profKH is a double, so this stores a double extra. A reader must use
                // getDoubleExtra; getIntExtra under this key would return its default. For MT5X4
                // the value is 6.215.
                data.putExtra("Масса",profKH);
                // profC is also a double, so an entry such as 379 is sent as 379.0 and must be
                // read with getDoubleExtra.
                data.putExtra("ДлинаСечения",profC);
                // The result must be set before finish for it to be delivered to the caller.
                // RESULT_OK is sent even when the name matched no case.
                getActivity().setResult(Activity.RESULT_OK,data);
                // Closes the hosting activity right after one pick, so a tap always ends the
                // screen and nothing of this fragment's state survives to a second selection.
                getActivity().finish();
            }
        });
        // The fragment framework attaches this view. The listeners stay on views inside it, so
        // they go away together with the view.
        return rootView;
    }
}

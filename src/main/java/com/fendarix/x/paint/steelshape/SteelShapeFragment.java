/*
 * Shows a list of steel section names and hands the figures stored for the tapped name back as the
 * host activity's result. onCreateView inflates the layout, builds three list adapters from
 * string-array resources and shows the first one in the ListView. A RadioGroup listener swaps
 * which adapter the list shows. A tap reads the row's text and looks it up in one large string
 * switch that sets two numbers. It then packs them with the name into an Intent, sets that Intent
 * as the activity result with RESULT_OK and finishes the activity. The ListView and adapters are
 * kept in fields so that both listeners, which are created inside onCreateView, can reach them.
 */
package com.fendarix.x.paint.steelshape;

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
 * Keeps only view references and adapters, all set in onCreateView; nothing is written to
 * savedInstanceState here, and each new view rebuilds the adapters and shows the first one again.
 */
public class SteelShapeFragment extends Fragment
{

	/**
	 * Shared by onCreateView and both anonymous listeners; it is assigned before either listener
	 * is registered, so neither can see it unset.
	 */
	ListView sectionList;
	/**
	 * Each of these adapters is built once per onCreateView and then reused on every radio change,
	 * so switching between groups never reloads the resource arrays.
	 */
	ArrayAdapter<?> hpAdapter;
	ArrayAdapter<?> sAdapter;
	ArrayAdapter<?> wAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 

	{
		// Inflated with attachToRoot false because the fragment's container attaches the returned
		// view itself; the three ids looked up below must exist in this layout, or findViewById
		// returns null and the next call on that view throws.
		View rootView = inflater.inflate(R.layout.dt_astm, container, false);
		
		RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup1);
		
		sectionList = rootView.findViewById(R.id.listView1);
		
		// createFromResource ties each string-array resource to
		// android.R.layout.simple_list_item_1, whose row is a single TextView; the item click
		// listener relies on that when it casts the tapped row.
		hpAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_hp_m_ASTM,android.R.layout.simple_list_item_1);
		sAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_s_ASTM,android.R.layout.simple_list_item_1);
		wAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.Dt_w_ASTM,android.R.layout.simple_list_item_1);
		
		// The list opens on the hp array, the same adapter radioButton1 selects, so something is
		// shown before any check change has fired.
		sectionList.setAdapter(hpAdapter);
		
		// This listener runs only when the checked button changes; each case just points the list
		// at an adapter that already exists, so the contents switch without any new data being
		// built.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) 
			{
				switch (checkedId) 
				{
				case R.id.radioButton1:
					
					sectionList.setAdapter(hpAdapter);
					break;
					
				case R.id.radioButton2:
				
					sectionList.setAdapter(sAdapter);
					break;
					
				case R.id.radioButton3:
					
					sectionList.setAdapter(wAdapter);
					break;

				// Any other id, including the -1 RadioGroup reports when its check is cleared,
				// leaves the current adapter in place.
				default:
					break;
				}
				
			}
		});
		
		sectionList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View vi, int i, long id)
			{
				
				// The cast holds because every adapter created above inflates simple_list_item_1
				// rows; a custom row layout whose root is not a TextView would throw
				// ClassCastException here.
				TextView txtView = (TextView) vi;
				// Both start at 0.0 and the switch has no default, so a name that matches no case
				// is still returned below with RESULT_OK and both numbers equal to zero.
				double sectionLength=0.0,s = 0.0;
				
				// The lookup key is the displayed text, not the position i or which adapter is
				// showing, so a name that appears in more than one array resolves to the same case
				// and the same numbers.
				String name = txtView.getText().toString();
				
				// String switch cases match by String.equals, so the row text must equal a label
				// exactly, including letter case, the capital X and any decimal point; for
				// example, tapping "S10X35" sets sectionLength to 972 and s to 54.383 and then
				// leaves the switch at break.
				switch(name)
				{
				
				// Cases are grouped by prefix, but the switch selects by label, not by order, so a
				// new name can go anywhere; Java rejects a repeated label, so search the whole
				// switch before adding one.
				case "S10X35":
					sectionLength=972;
					s=54.383;
				
					break;
				
				// This M entry sits among the S entries; its s, 18.335 against 11.8, keeps about
				// the same ratio, near 1.554, as 54.383 against 35 in the case above, which is a
				// useful check when adding an entry.
				case "M12X11.8":
					sectionLength=895;
					s=18.335;
				
					break;
					
				case "S18X70":
					sectionLength=1501;
					s=108.766;
					
					break;
					
				// In the HP names sectionLength grows with the first number and, for the same
				// first number, slightly with the second: for example, HP12X53 gives 1774 and
				// HP12X84 gives 1812, while HP14 starts at 2121.
				case "HP8X36":
					sectionLength=1196;
					s=55.937;
					
					break;
					
				case "HP10X42":
					sectionLength=1473;
					s=65.260;
					break;
					
				case "HP10X57":
					sectionLength=1496;
					s=88.567;
					break;
				case "HP12X53":
					sectionLength=1774;
					s=82.352;
					break;
				case "HP12X63":
					sectionLength=1786;
					s=97.890;
					break;
				case "HP12X74":
					sectionLength=1800;
					s=114.982;
					break;
				case "HP12X84":
					sectionLength=1812;
					s=130.520;
					break;
				case "HP14X73":
					sectionLength=2121;
					s=113.428;
					break;
				case "HP14X89":
					sectionLength=2138;
					s=138.289;
					break;
				case "HP14X102":
					sectionLength=2152;
					s=158.488;
					break;
				case "HP14X117":
					sectionLength=2167;
					s=181.795;
					break;
				// These M labels carry decimal second parts such as 18.9 and 6.5, so the resource
				// array text must keep the dot exactly as written here, or the tap falls through
				// with zeros.
				case "M5X18.9":
					sectionLength=733;
					s=29.367;
					break;
				case "M8X6.5":
					sectionLength=611;
					s=10.100;
					break;
				case "M10X8":
					sectionLength=753;
					s=12.430;
					break;
				case "M10X9":
					sectionLength=754;
					s=13.984;
					break;
				case "M12X10.8":
					sectionLength=894;
					s=16.781;
					break;
				
				// The S run covers S3 to S24, but S10X35 and S18X70 were matched near the top, so
				// an S name can be handled outside this run.
				case "S3X5.7":
					sectionLength=376;
					s=8.857;
					break;
				case "S3X7.5":
					sectionLength=385;
					s=11.654;
					break;
				case "S4X7.7":
					sectionLength=459;
					s=11.964;
					break;
				case "S4X9.5":
					sectionLength=466;
					s=14.761;
					break;
				case "S5X10":
					sectionLength=543;
					s=15.538;
					break;
				case "S6X12.5":
					sectionLength=625;
					s=19.423;
					break;
				case "S6X17.25":
					sectionLength=637;
					s=26.803;
					break;
				case "S8X18.4":
					sectionLength=792;
					s=28.590;
					break;
				case "S8X23":
					sectionLength=801;
					s=35.738;
					break;
				case "S10X25.4":
					sectionLength=957;
					s=39.467;
					break;
				case "S12X31.8":
					sectionLength=1091;
					s=49.411;
					break;
				case "S12X35":
					sectionLength=1095;
					s=54.383;
					break;
				case "S12X40.8":
					sectionLength=1108;
					s=63.395;
					break;
				case "S12X50":
					sectionLength=1119;
					s=77.690;
					break;
				case "S15X42.9":
					sectionLength=1289;
					s=66.658;
					break;
				case "S15X50":
					sectionLength=1296;
					s=77.690;
					break;
				case "S18X54.7":
					sectionLength=1488;
					s=84.993;
					break;
				
				case "S20X66":
					sectionLength=1613;
					s=102.551;
					break;
				case "S20X75":
					sectionLength=1619;
					s=116.535;
					break;
				case "S20X86":
					sectionLength=1702;
					s=133.627;
					break;
				case "S20X96":
					sectionLength=1709;
					s=149.165;
					break;
				case "S24X80":
					sectionLength=1892;
					s=124.304;
					break;
				case "S24X90":
					sectionLength=1898;
					s=139.843;
					break;
				case "S24X100":
					sectionLength=1904;
					s=155.381;
					break;
				
				case "S24X106":
					sectionLength=2000;
					s=164.703;
					break;
					
				case "S24X121":
					sectionLength=2009;
					s=188.011;
					break;
					
				// The W names form the largest run, mostly ordered by the first number and then
				// the second; the cases below that break this order still work because order
				// doesn't affect matching.
				case "W4X13":
					sectionLength=599;
					s=20.199;
					break;
				case "W5X16":
					sectionLength=739;
					s=24.861;
					break;
				case "W5X19":
					sectionLength=748;
					s=29.522;
					break;
				case "W6X9":
					sectionLength=680;
					s=13.984;
					break;
				case "W6X12":
					sectionLength=690;
					s=18.646;
					break;
				case "W6X16":
					sectionLength=704;
					s=24.861;
					break;
				// W6X15 follows W6X16 and has a much larger sectionLength, 890 against 704, so
				// within one first number sectionLength cannot be worked out from the second
				// number; each value has to be taken as listed.
				case "W6X15":
					sectionLength=890;
					s=23.307;
					break;
				case "W6X20":
					sectionLength=902;
					s=31.076;
					break;
				case "W6X25":
					sectionLength=915;
					s=38.845;
					break;
				// Within W8, sectionLength rises in steps: 779 to 794, then 922 to 930, 1033 to
				// 1041, and 1187 up to 1252. Over the same cases s keeps growing with the second
				// number, from 15.538 to 104.105.
				case "W8X10":
					sectionLength=779;
					s=15.538;
					break;
				case "W8X13":
					sectionLength=788;
					s=20.199;
					break;
				case "W8X15":
					sectionLength=794;
					s=23.307;
					break;
				case "W8X18":
					sectionLength=922;
					s=27.969;
					break;
				case "W8X21":
					sectionLength=930;
					s=32.630;
					break;
				case "W8X24":
					sectionLength=1033;
					s=37.291;
					break;
				case "W8X28":
					sectionLength=1041;
					s=43.507;
					break;
				case "W8X31":
					sectionLength=1187;
					s=48.168;
					break;
				case "W8X35":
					sectionLength=1194;
					s=54.383;
					break;
				case "W8X40":
					sectionLength=1203;
					s=62.152;
					break;
				case "W8X48":
					sectionLength=1218;
					s=74.583;
					break;
				case "W8X58":
					sectionLength=1236;
					s=90.121;
					break;
				case "W8X67":
					sectionLength=1252;
					s=104.105;
					break;
				// W10 repeats the stepped pattern: 881 to 903, 1076 to 1094, 1266 to 1288, and
				// 1484 to 1575. Entries with the same second number share s, for example W10X15
				// and W8X15 both give 23.307.
				case "W10X12":
					sectionLength=881;
					s=18.646;
					break;
				case "W10X15":
					sectionLength=889;
					s=23.307;
					break;
				case "W10X17":
					sectionLength=896;
					s=26.415;
					break;
				case "W10X19":
					sectionLength=903;
					s=29.522;
					break;
				case "W10X22":
					sectionLength=1076;
					s=34.184;
					break;
				case "W10X26":
					sectionLength=1085;
					s=40.399;
					break;
				case "W10X30":
					sectionLength=1094;
					s=46.614;
					break;
				case "W10X33":
					sectionLength=1266;
					s=51.276;
					break;
				case "W10X39":
					sectionLength=1277;
					s=60.598;
					break;
				case "W10X45":
					sectionLength=1288;
					s=69.921;
					break;
				case "W10X49":
					sectionLength=1484;
					s=76.136;
					break;
				case "W10X54":
					sectionLength=1491;
					s=83.906;
					break;
				case "W10X60":
					sectionLength=1500;
					s=93.228;
					break;
				case "W10X68":
					sectionLength=1512;
					s=105.659;
					break;
				case "W10X77":
					sectionLength=1525;
					s=119.643;
					break;
				case "W10X88":
					sectionLength=1541;
					s=136.735;
					break;
				case "W10X100":
					sectionLength=1558;
					s=155.381;
					break;
					
				case "W10X112":
					sectionLength=1575;
					s=174.026;
					break;
					
				// For W12, sectionLength steps from about 985 to 2098 while s reaches 522.079 for
				// W12X336; the same s as for W12X35 also appears for S10X35, S12X35, W8X35 and
				// W18X35.
				case "W12X14":
					sectionLength=985;
					s=21.753;
					break;
				case "W12X16":
					sectionLength=990;
					s=24.861;
					break;
				case "W12X19":
					sectionLength=1000;
					s=29.522;
					break;
				case "W12X22":
					sectionLength=1009;
					s=34.184;
					break;
				case "W12X26":
					sectionLength=1255;
					s=40.399;
					break;
				case "W12X30":
					sectionLength=1263;
					s=46.614;
					break;
				case "W12X35":
					sectionLength=1273;
					s=54.383;
					break;
				case "W12X40":
					sectionLength=1379;
					s=62.152;
					break;
				case "W12X45":
					sectionLength=1387;
					s=69.921;
					break;
				case "W12X50":
					sectionLength=1395;
					s=77.690;
					break;
				case "W12X53":
					sectionLength=1584;
					s=82.352;
					break;
				case "W12X58":
					sectionLength=1592;
					s=90.121;
					break;
				case "W12X65":
					sectionLength=1789;
					s=100.997;
					break;
				case "W12X72":
					sectionLength=1798;
					s=111.874;
					break;
				case "W12X79":
					sectionLength=1806;
					s=122.751;
					break;
				case "W12X87":
					sectionLength=1816;
					s=135.181;
					break;
				case "W12X96":
					sectionLength=1827;
					s=149.165;
					break;
				case "W12X106":
					sectionLength=1839;
					s=164.703;
					break;
					
				case "W12X120":
					sectionLength=1856;
					s=186.457;
					break;
					
				case "W12X136":
					sectionLength=1875;
					s=211.318;
					break;
					
				case "W12X152":
					sectionLength=1894;
					s=236.178;
					break;
					
				case "W12X170":
					sectionLength=1915;
					s=264.147;
					break;
					
				case "W12X190":
					sectionLength=1938;
					s=295.223;
					break;
					
				case "W12X210":
					sectionLength=1961;
					s=326.299;
					break;
					
				case "W12X230":
					sectionLength=1983;
					s=357.375;
					break;
					
				case "W12X252":
					sectionLength=2007;
					s=391.559;
					break;
					
				case "W12X279":
					sectionLength=2036;
					s=433.512;
					break;
					
				case "W12X305":
					sectionLength=2065;
					s=473.911;
					break;
					
				case "W12X336":
					sectionLength=2098;
					s=522.079;
					break;
					
					
					
				// The W14 run is the widest range in one group, from sectionLength 1177 with s
				// 34.184 up to 2830 with s 1255.475 for W14X808.
				case "W14X22":
					sectionLength=1177;
					s=34.184;
					break;
				case "W14X26":
					sectionLength=1187;
					s=40.399;
					break;
				case "W14X30":
					sectionLength=1356;
					s=46.614;
					break;
				case "W14X34":
					sectionLength=1364;
					s=52.829;
					break;
				case "W14X38":
					sectionLength=1371;
					s=59.045;
					break;
				case "W14X43":
					sectionLength=1465;
					s=66.814;
					break;
				case "W14X48":
					sectionLength=1473;
					s=74.583;
					break;
				case "W14X53":
					sectionLength=1481;
					s=82.352;
					break;
				case "W14X61":
					sectionLength=1676;
					s=94.782;
					break;
				case "W14X68":
					sectionLength=1686;
					s=105.659;
					break;
				case "W14X74":
					sectionLength=1694;
					s=114.982;
					break;
				case "W14X82":
					sectionLength=1704;
					s=127.412;
					break;
				// sectionLength jumps here from 1704 to 2139 between W14X82 and W14X90, another
				// step inside one group like those in W8 and W10.
				case "W14X90":
					sectionLength=2139;
					s=139.843;
					break;
				case "W14X99":
					sectionLength=2148;
					s=153.827;
					break;
				case "W14X109":
					sectionLength=2158;
					s=169.365;
					break;
					
					
				case "W14X120":
					sectionLength=2170;
					s=186.457;
					break;
					
				case "W14X132":
					sectionLength=2182;
					s=205.102;
					break;
					
				case "W14X145":
					sectionLength=2265;
					s=225.302;
					break;
					
				case "W14X159":
					sectionLength=2278;
					s=247.055;
					break;
					
				case "W14X176":
					sectionLength=2295;
					s=273.470;
					break;
					
				case "W14X193":
					sectionLength=2311;
					s=299.885;
					break;
					
				case "W14X211":
					sectionLength=2328;
					s=327.853;
					break;
					
				case "W14X233":
					sectionLength=2349;
					s=362.037;
					break;
					
				case "W14X257":
					sectionLength=2371;
					s=399.328;
					break;
					
				case "W14X283":
					sectionLength=2395;
					s=439.727;
					break;
					
				case "W14X311":
					sectionLength=2421;
					s=483.234;
					break;
					
				case "W14X342":
					sectionLength=2449;
					s=531.402;
					break;
					
				case "W14X370":
					sectionLength=2474;
					s=574.908;
					break;
					
				case "W14X398":
					sectionLength=2499;
					s=618.415;
					break;
					
				case "W14X426":
					sectionLength=2523;
					s=661.921;
					break;
					
				case "W14X455":
					sectionLength=2548;
					s=706.982;
					break;
					
				case "W14X500":
					sectionLength=2586;
					s=776.903;
					break;
					
				case "W14X550":
					sectionLength=2629;
					s=854.593;
					break;
					
				case "W14X605":
					sectionLength=2674;
					s=940.053;
					break;
					
				case "W14X665":
					sectionLength=2723;
					s=1033.281;
					break;
					
				case "W14X730":
					sectionLength=2774;
					s=1134.278;
					break;
					
				case "W14X808":
					sectionLength=2830;
					s=1255.475;
					break;
					
				// W16 follows the same scheme, a step from 1519 to 1832 between W16X57 and W16X67
				// while s climbs steadily.
				case "W16X26":
					sectionLength=1326;
					s=40.399;
					break;
				case "W16X31":
					sectionLength=1337;
					s=48.168;
					break;
				case "W16X36":
					sectionLength=1483;
					s=55.937;
					break;
				case "W16X40":
					sectionLength=1491;
					s=62.152;
					break;
				case "W16X45":
					sectionLength=1499;
					s=69.921;
					break;
				case "W16X50":
					sectionLength=1508;
					s=77.690;
					break;
				case "W16X57":
					sectionLength=1519;
					s=88.567;
					break;
				case "W16X67":
					sectionLength=1832;
					s=104.105;
					break;
				case "W16X77":
					sectionLength=1845;
					s=119.643;
					break;
				case "W16X89":
					sectionLength=1860;
					s=138.289;
					break;
				case "W16X100":
					sectionLength=1874;
					s=155.381;
					break;
					
				// The W18 labels run from 35 to 311, with a step from 1671 to 2007 between W18X71
				// and W18X76.
				case "W18X35":
					sectionLength=1476;
					s=54.383;
					break;
				case "W18X40":
					sectionLength=1487;
					s=62.152;
					break;
				case "W18X46":
					sectionLength=1497;
					s=71.475;
					break;
				case "W18X50":
					sectionLength=1640;
					s=77.690;
					break;
				case "W18X55":
					sectionLength=1648;
					s=85.459;
					break;
				case "W18X60":
					sectionLength=1656;
					s=93.228;
					break;
				case "W18X65":
					sectionLength=1663;
					s=100.997;
					break;
				case "W18X71":
					sectionLength=1671;
					s=110.320;
					break;
				case "W18X76":
					sectionLength=2007;
					s=118.089;
					break;
				case "W18X86":
					sectionLength=2019;
					s=133.627;
					break;
				case "W18X97":
					sectionLength=2032;
					s=150.719;
					break;
					
				case "W18X106":
					sectionLength=2042;
					s=164.703;
					break;
					
				case "W18X119":
					sectionLength=2057;
					s=184.903;
					break;
					
				case "W18X130":
					sectionLength=2059;
					s=201.995;
					break;
					
				case "W18X143":
					sectionLength=2074;
					s=222.194;
					break;
					
				case "W18X158":
					sectionLength=2090;
					s=245.501;
					break;
					
				case "W18X175":
					sectionLength=2110;
					s=271.916;
					break;
					
				case "W18X192":
					sectionLength=2130;
					s=298.331;
					break;
					
				case "W18X211":
					sectionLength=2151;
					s=327.853;
					break;
					
				case "W18X234":
					sectionLength=2176;
					s=363.591;
					break;
					
				case "W18X258":
					sectionLength=2202;
					s=400.882;
					break;
					
				case "W18X283":
					sectionLength=2228;
					s=439.727;
					break;
					
				case "W18X311":
					sectionLength=2258;
					s=483.234;
					break;
					
				// In W21, sectionLength steps twice, near 1693 to 1861 and 1903 to 2287, and s
				// grows from 68.367 to 312.315.
				case "W21X44":
					sectionLength=1670;
					s=68.367;
					break;
				case "W21X50":
					sectionLength=1681;
					s=77.690;
					break;
				case "W21X57":
					sectionLength=1693;
					s=88.567;
					break;
				case "W21X62":
					sectionLength=1861;
					s=96.336;
					break;
				case "W21X68":
					sectionLength=1870;
					s=105.659;
					break;
				case "W21X73":
					sectionLength=1877;
					s=113.428;
					break;
				case "W21X83":
					sectionLength=1890;
					s=128.966;
					break;
				case "W21X93":
					sectionLength=1903;
					s=144.504;
					break;
				case "W21X101":
					sectionLength=2287;
					s=156.934;
					break;
				case "W21X111":
					sectionLength=2297;
					s=172.472;
					break;
				case "W21X122":
					sectionLength=2308;
					s=189.564;
					break;
					
				case "W21X132":
					sectionLength=2318;
					s=205.102;
					break;
					
				case "W21X147":
					sectionLength=2333;
					s=228.409;
					break;
					
				case "W21X166":
					sectionLength=2342;
					s=257.932;
					break;
					
				case "W21X182":
					sectionLength=2358;
					s=282.793;
					break;
					
				case "W21X201":
					sectionLength=2377;
					s=312.315;
					break;
					
				// W24X103 and W24X104 differ by one in the second number but by 359 in
				// sectionLength, 2111 against 2470, another case where the value cannot be
				// interpolated from neighbours.
				case "W24X55":
					sectionLength=1867;
					s=85.459;
					break;
				case "W24X62":
					sectionLength=1878;
					s=96.336;
					break;
				case "W24X68":
					sectionLength=2073;
					s=105.659;
					break;
				case "W24X76":
					sectionLength=2084;
					s=118.089;
					break;
				case "W24X84":
					sectionLength=2095;
					s=130.520;
					break;
				case "W24X94":
					sectionLength=2108;
					s=146.058;
					break;
				case "W24X103":
					sectionLength=2111;
					s=160.042;
					break;
				case "W24X104":
					sectionLength=2470;
					s=161.596;
					break;
				case "W24X117":
					sectionLength=2483;
					s=181.795;
					break;
				case "W24X131":
					sectionLength=2497;
					s=203.549;
					break;
					
				case "W24X146":
					sectionLength=2513;
					s=226.856;
					break;
					
				case "W24X162":
					sectionLength=2529;
					s=251.717;
					break;
					
				case "W24X176":
					sectionLength=2531;
					s=273.470;
					break;
					
				case "W24X192":
					sectionLength=2546;
					s=298.331;
					break;
					
				case "W24X207":
					sectionLength=2561;
					s=321.638;
					break;
					
				case "W24X229":
					sectionLength=2583;
					s=355.822;
					break;
					
				case "W24X250":
					sectionLength=2603;
					s=388.451;
					break;
					
				case "W24X279":
					sectionLength=2628;
					s=433.512;
					break;
					
				case "W24X335":
					sectionLength=2679;
					s=520.525;
					break;
					
				case "W24X408":
					sectionLength=2746;
					s=633.953;
					break;
					
				case "W24X492":
					sectionLength=2818;
					s=764.473;
					break;
					
					
				// The W27 cases span sectionLength from 2319 to 3076, stepping between W27X129 and
				// W27X146.
				case "W27X84":
					sectionLength=2319;
					s=130.520;
					break;
				case "W27X94":
					sectionLength=2331;
					s=146.058;
					break;
				case "W27X102":
					sectionLength=2341;
					s=158.488;
					break;
				case "W27X114":
					sectionLength=2354;
					s=177.134;
					break;
				case "W27X129":
					sectionLength=2363;
					s=200.441;
					break;
				case "W27X146":
					sectionLength=2753;
					s=226.856;
					break;
				case "W27X161":
					sectionLength=2766;
					s=250.163;
					break;
				case "W27X178":
					sectionLength=2781;
					s=276.577;
					break;
				case "W27X194":
					sectionLength=2790;
					s=301.438;
					break;
				
				case "W27X217":
					sectionLength=2810;
					s=337.176;
					break;
					
				case "W27X235":
					sectionLength=2826;
					s=365.144;
					break;
					
				case "W27X258":
					sectionLength=2846;
					s=400.882;
					break;
					
				case "W27X307":
					sectionLength=2887;
					s=477.018;
					break;
					
				case "W27X368":
					sectionLength=2938;
					s=571.801;
					break;
					
				case "W27X448":
					sectionLength=3004;
					s=696.105;
					break;
					
				case "W27X539":
					sectionLength=3076;
					s=837.501;
					break;
					
				// W30 steps from 2561 to 3007 between W30X148 and W30X173.
				case "W30X90":
					sectionLength=2505;
					s=139.843;
					break;
				case "W30X99":
					sectionLength=2513;
					s=153.827;
					break;
				case "W30X108":
					sectionLength=2524;
					s=167.811;
					break;
				case "W30X116":
					sectionLength=2534;
					s=180.242;
					break;
				case "W30X124":
					sectionLength=2543;
					s=192.672;
					break;
				case "W30X132":
					sectionLength=2552;
					s=205.102;
					break;
				case "W30X148":
					sectionLength=2561;
					s=229.963;
					break;
				case "W30X173":
					sectionLength=3007;
					s=268.808;
					break;
				case "W30X191":
					sectionLength=3022;
					s=296.777;
					break;
				case "W30X211":
					sectionLength=3039;
					s=327.853;
					break;
					
				case "W30X235":
					sectionLength=3048;
					s=365.144;
					break;
					
				case "W30X261":
					sectionLength=3069;
					s=405.543;
					break;
					
				case "W30X292":
					sectionLength=3095;
					s=453.711;
					break;
					
				case "W30X326":
					sectionLength=3120;
					s=506.541;
					break;
					
				case "W30X391":
					sectionLength=3172;
					s=607.538;
					break;
					
				case "W30X477":
					sectionLength=3238;
					s=741.165;
					break;
					
				// W33 steps from 2822 to 3243 between W33X169 and W33X201.
				case "W33X118":
					sectionLength=2777;
					s=183.349;
					break;
				case "W33X130":
					sectionLength=2790;
					s=201.995;
					break;
				case "W33X141":
					sectionLength=2802;
					s=219.087;
					break;
				case "W33X152":
					sectionLength=2813;
					s=236.178;
					break;
				case "W33X169":
					sectionLength=2822;
					s=262.593;
					break;
				case "W33X201":
					sectionLength=3243;
					s=312.315;
					break;
				case "W33X221":
					sectionLength=3259;
					s=343.391;
					break;
				case "W33X241":
					sectionLength=3275;
					s=374.467;
					break;
				case "W33X263":
					sectionLength=3285;
					s=408.651;
					break;
				case "W33X291":
					sectionLength=3306;
					s=452.158;
					break;
				case "W33X318":
					sectionLength=3326;
					s=494.110;
					break;
				case "W33X354":
					sectionLength=3352;
					s=550.047;
					break;
					
					
				// The W36 labels are not sorted: after W36X256 the list restarts at W36X230 with a
				// larger sectionLength, 3417, so there are two ascending series within W36.
				case "W36X135":
					sectionLength=2957;
					s=209.764;
					break;
				case "W36X150":
					sectionLength=2973;
					s=233.071;
					break;
				case "W36X160":
					sectionLength=2983;
					s=248.609;
					break;
				case "W36X170":
					sectionLength=2992;
					s=264.147;
					break;
				case "W36X182":
					sectionLength=3003;
					s=282.793;
					break;
				case "W36X194":
					sectionLength=3013;
					s=301.438;
					break;
				case "W36X210":
					sectionLength=3026;
					s=326.299;
					break;
				case "W36X232":
					sectionLength=3040;
					s=360.483;
					break;
				case "W36X256":
					sectionLength=3061;
					s=397.774;
					break;
				// W36X230 has a smaller second number than the case above it but a larger
				// sectionLength; matching is by label, so this order is harmless.
				case "W36X230":
					sectionLength=3417;
					s=357.375;
					break;
				case "W36X245":
					sectionLength=3428;
					s=380.682;
					break;
				case "W36X260":
					sectionLength=3440;
					s=403.990;
					break;
				case "W36X280":
					sectionLength=3455;
					s=435.066;
					break;
				case "W36X300":
					sectionLength=3469;
					s=466.142;
					break;
				case "W36X328":
					sectionLength=3481;
					s=509.648;
					break;
				case "W36X359":
					sectionLength=3502;
					s=557.816;
					break;
				case "W36X393":
					sectionLength=3527;
					s=610.646;
					break;
				case "W36X439":
					sectionLength=3557;
					s=682.121;
					break;
				case "W36X527":
					sectionLength=3618;
					s=818.856;
					break;
				case "W36X650":
					sectionLength=3700;
					s=1009.974;
					break;
				case "W36X798":
					sectionLength=3798;
					s=1239.937;
					break;
				case "W36X848":
					sectionLength=3829;
					s=1317.627;
					break;
					
				// W40 also holds two ascending series: W40X149 to W40X466, then W40X174 to W40X593
				// with larger sectionLength values.
				case "W40X149":
					sectionLength=3057;
					s=231.517;
					break;
				case "W40X167":
					sectionLength=3076;
					s=259.486;
					break;
				case "W40X183":
					sectionLength=3096;
					s=284.346;
					break;
				case "W40X211":
					sectionLength=3110;
					s=327.853;
					break;
				case "W40X235":
					sectionLength=3131;
					s=365.144;
					break;
				case "W40X264":
					sectionLength=3144;
					s=410.205;
					break;
				case "W40X278":
					sectionLength=3153;
					s=431.958;
					break;
				case "W40X331":
					sectionLength=3195;
					s=514.310;
					break;
				case "W40X392":
					sectionLength=3244;
					s=609.092;
					break;
				case "W40X466":
					sectionLength=3304;
					s=724.074;
					break;
				// The second W40 series starts here, so W40X174 gets 3456 while the nearby W40X183
				// above gets 3096.
				case "W40X174":
					sectionLength=3456;
					s=270.362;
					break;
				case "W40X199":
					sectionLength=3480;
					s=309.207;
					break;
				case "W40X215":
					sectionLength=3496;
					s=334.068;
					break;
				case "W40X249":
					sectionLength=3511;
					s=386.898;
					break;
				case "W40X277":
					sectionLength=3531;
					s=430.404;
					break;
				case "W40X297":
					sectionLength=3533;
					s=461.480;
					break;
				case "W40X321":
					sectionLength=3550;
					s=498.772;
					break;
				case "W40X372":
					sectionLength=3585;
					s=578.016;
					break;
				case "W40X431":
					sectionLength=3624;
					s=669.690;
					break;
				case "W40X503":
					sectionLength=3675;
					s=781.564;
					break;
				case "W40X593":
					sectionLength=3737;
					s=921.407;
					break;
					
				// The W44 labels are the last cases; after them the switch ends without a default,
				// so unmatched text keeps the zeros set before the switch.
				case "W44X230":
					sectionLength=3710;
					s=357.375;
					break;
					
				case "W44X262":
					sectionLength=3726;
					s=407.097;
					break;
					
				case "W44X290":
					sectionLength=3746;
					s=450.604;
					break;
					
				case "W44X335":
					sectionLength=3771;
					s=520.525;
					break;

				}
				// The Intent has no target component; it only carries the extras back to whatever
				// receives the host activity's result.
				Intent returnIntent = new Intent();
				
				// The keys are these exact Cyrillic strings, and the reader of the result must use
				// the same ones. "Профиль" and "Гост" carry the same values on every tap; only the
				// name and the two numbers vary.
				returnIntent.putExtra("Профиль", "Двутавр");
				returnIntent.putExtra("Имя", name);
				returnIntent.putExtra("Гост", "");
				// s and sectionLength are stored as double extras, so the receiver has to use
				// getDoubleExtra; a getter of another type finds no value of that type and returns
				// the default it was given.
				returnIntent.putExtra("Масса", s);
				returnIntent.putExtra("ДлинаСечения", sectionLength);
				
				// The result has to be set before finish() for the caller to receive it; the host
				// activity closes on the first tap.
				getActivity().setResult(Activity.RESULT_OK,returnIntent);
				getActivity().finish();
				
				
			}
		});
		
		

		// The view is returned for the fragment to attach; the two listeners stay bound to the
		// RadioGroup and ListView inside this tree for as long as it exists.
		return rootView;
	}
}

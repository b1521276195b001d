/*
 * Shows one of two string-array lists of channel sizes, switched by a radio group, and returns the
 * tapped size to the calling activity. A tap looks up a fixed mass and section length by the
 * item's exact text in a switch, sends them with the name and a standard label in a result intent,
 * and finishes the activity. The extra keys match those ChannelCustomFragment sends for its
 * computed section.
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

public class ChannelGostFragment extends Fragment {

	ListView channelListView;
	/**
	 * Both adapters are built once in onCreateView; the radio group only swaps which one the list
	 * shows.
	 */
	ArrayAdapter<?> primaryAdapter,secondaryAdapter;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.channel_gost, container, false);
	    
		RadioGroup rgp = v.findViewById(R.id.radioGroup1);
		channelListView = v.findViewById(R.id.listView1);
		primaryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Channel_P,android.R.layout.simple_list_item_1);
		secondaryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Channel_U,android.R.layout.simple_list_item_1);
		// The list starts on the first array whichever button the layout checks.
		channelListView.setAdapter(primaryAdapter);

		rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked id other than the two buttons leaves the current adapter in place.
            if (checkedId == R.id.radioButton1){
                channelListView.setAdapter(primaryAdapter);
            } else if (checkedId == R.id.radioButton2){
                channelListView.setAdapter(secondaryAdapter);
            }
        }});
		
		channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
         		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					//Заносим в переменные значения выбранного профиля
					String channelName = ((TextView)view).getText().toString();
					// Text that matches no case leaves mass and section length at 0, and they are
					// sent that way.
					double channelMass = 0;
					double channelLengthSection = 0;
					
					switch (channelName){
					// Each П entry has the same mass and section length as the У entry of the same
					// size; for example, 5П and 5У both give 4.84 and 228.
					case "5П": channelMass = 4.84; channelLengthSection = 228; break;
					case "6.5П": channelMass = 5.9; channelLengthSection = 274; break;
					case "8П": channelMass = 7.05; channelLengthSection = 320; break;
					case "10П": channelMass = 8.59; channelLengthSection = 384; break;
					case "12П": channelMass = 10.4; channelLengthSection = 448; break;
					case "14П": channelMass = 12.3; channelLengthSection = 512; break;
					case "16П": channelMass = 14.2; channelLengthSection = 575; break;
					case "16аП": channelMass = 15.3; channelLengthSection = 592; break;
					case "18П": channelMass = 16.3; channelLengthSection = 641; break;
					case "18аП": channelMass = 17.4; channelLengthSection = 656; break;
					case "20П": channelMass = 18.4; channelLengthSection = 705; break;
					case "22П": channelMass = 21.0; channelLengthSection = 769; break;
					case "24П": channelMass = 24.0; channelLengthSection = 840; break;
					case "27П": channelMass = 27.7; channelLengthSection = 920; break;
					case "30П": channelMass = 31.8; channelLengthSection = 998; break;
					case "33П": channelMass = 36.5; channelLengthSection = 1080; break;
					case "36П": channelMass = 41.9; channelLengthSection = 1161; break;
					case "40П": channelMass = 48.3; channelLengthSection = 1261; break;
					case "5У": channelMass = 4.84;  channelLengthSection = 228; break;
					case "6.5У": channelMass = 5.9; channelLengthSection = 274; break;
					case "8У": channelMass = 7.05; channelLengthSection = 320; break;
					case "10У": channelMass = 8.59; channelLengthSection = 384; break;
					case "12У": channelMass = 10.4; channelLengthSection = 448; break;
					case "14У": channelMass = 12.3; channelLengthSection = 512; break;
					case "16У": channelMass = 14.2; channelLengthSection = 575; break;
					case "16аУ": channelMass = 15.3; channelLengthSection = 592; break;
					case "18У": channelMass = 16.3; channelLengthSection = 641; break;
					case "18аУ": channelMass = 17.4; channelLengthSection = 656; break;
					case "20У": channelMass = 18.4; channelLengthSection = 705; break;
					case "22У": channelMass = 21.0; channelLengthSection = 769; break;
					case "24У": channelMass = 24.0; channelLengthSection = 840; break;
					case "27У": channelMass = 27.7; channelLengthSection = 920; break;
					case "30У": channelMass = 31.8; channelLengthSection = 998; break;
					case "33У": channelMass = 36.5; channelLengthSection = 1080; break;
					case "36У": channelMass = 41.9; channelLengthSection = 1161; break;
					case "40У": channelMass = 48.3; channelLengthSection = 1261; break;
					}
                    
					Intent intent = new Intent();
					intent.putExtra("Профиль", "Швеллер");
					intent.putExtra("Имя", channelName);
					// This fragment sends a standard label here, where the custom and ISxC
					// fragments send an empty string.
					intent.putExtra("Гост","(ГОСТ 8240-97)");
					intent.putExtra("Масса", channelMass);
					intent.putExtra("ДлинаСечения", channelLengthSection);
					// Only RESULT_OK is set before finishing, so the caller gets a result for
					// every tap, matched or not.
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
         		}
		 }
        );

		return v;
	}
}

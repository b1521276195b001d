/*
 * Shows one of three string-array lists of ISJC, ISLC and ISMC channel sizes, switched by a radio
 * group, and returns the tapped size to the calling activity. A tap looks up a fixed mass and
 * section length by the item's exact text, puts them in a result intent with the name and an empty
 * standard label, and finishes the activity. The flow and extra keys are the same as in
 * ChannelGostFragment; only the lists and table differ.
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

public class ChannelIndFragment extends Fragment {


	ListView channelListView;
	/**
	 * Three adapters, one per series, are built once; the radio group only swaps which one the
	 * list shows.
	 */
	ArrayAdapter<?> jcAdapter,lcAdapter,mcAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.channel_ind, container, false);
	    
		RadioGroup rgp = v.findViewById(R.id.radioGroup1);
		channelListView = v.findViewById(R.id.listView1);
		jcAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Channel_ISJC_IND,android.R.layout.simple_list_item_1);
		lcAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Channel_ISLC_IND,android.R.layout.simple_list_item_1);
		mcAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Channel_ISMC_IND,android.R.layout.simple_list_item_1);
		// The list starts on the ISJC array whichever button the layout checks.
		channelListView.setAdapter(jcAdapter);

		rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked id outside the three buttons leaves the current adapter in place.
            if (checkedId == R.id.radioButton1){
                channelListView.setAdapter(jcAdapter);
            } else if (checkedId == R.id.radioButton2){
                channelListView.setAdapter(lcAdapter);
            } else if (checkedId == R.id.radioButton3){
                channelListView.setAdapter(mcAdapter);
            }
        }});
		
		channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				
         		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					//Заносим в переменные значения выбранного профиля
					String channelName = ((TextView)view).getText().toString();
					// A name that matches no case keeps mass and section length at 0, and those
					// zeros are returned.
					double channelMass = 0;
					double channelLengthSection = 0;
					
					switch (channelName){
					
					// Case labels must match the resource texts exactly, including letter case,
					// for a size to be found.
					case "ISJC100": channelMass = 5.80; channelLengthSection = 367; break;
					case "ISJC125": channelMass = 7.90; channelLengthSection = 437; break;
					case "ISJC150": channelMass = 9.90; channelLengthSection = 504; break;
					case "ISJC175": channelMass = 11.2; channelLengthSection = 574; break;
					case "ISJC200": channelMass = 13.9; channelLengthSection = 662; break;
	
					// ISLC and ISMC share sizes from 75 to 400, but at each size their values
					// differ; for example, ISLC100 gives 7.9 and 385, and ISMC100 gives 9.2 and
					// 379.
					case "ISLC75": channelMass = 5.7; channelLengthSection = 296; break;
					case "ISLC100": channelMass = 7.9; channelLengthSection = 385; break;
					case "ISLC125": channelMass = 10.7; channelLengthSection = 493; break;
					case "ISLC150": channelMass = 14.4; channelLengthSection = 581; break;
					case "ISLC175": channelMass = 17.6; channelLengthSection = 629; break;
					case "ISLC200": channelMass = 20.6; channelLengthSection = 678; break;
					case "ISLC225": channelMass = 24.0; channelLengthSection = 784; break;
					case "ISLC250": channelMass = 26.0; channelLengthSection = 874; break;
					case "ISLC300": channelMass = 33.1; channelLengthSection = 971; break;
					case "ISLC350": channelMass = 38.8; channelLengthSection = 1069; break;
					case "ISLC400": channelMass = 45.7; channelLengthSection = 1166; break;
						
					case "ISMC75": channelMass = 6.8; channelLengthSection = 290; break;
					case "ISMC100": channelMass = 9.2; channelLengthSection = 379; break;
					case "ISMC125": channelMass = 12.7; channelLengthSection = 488; break;
					case "ISMC150": channelMass = 16.4; channelLengthSection = 576; break;
					case "ISMC175": channelMass = 19.1; channelLengthSection = 625; break;
					case "ISMC200": channelMass = 22.1; channelLengthSection = 674; break;
					case "ISMC225": channelMass = 25.9; channelLengthSection = 742; break;
					case "ISMC250": channelMass = 30.4; channelLengthSection = 790; break;
					case "ISMC300": channelMass = 35.8; channelLengthSection = 928; break;
					case "ISMC350": channelMass = 42.1; channelLengthSection = 1066; break;
					case "ISMC400": channelMass = 49.4; channelLengthSection = 1163; break;
					}
                    
					Intent intent = new Intent();
					intent.putExtra("Профиль", "Швеллер");
					intent.putExtra("Имя", channelName);
					// An empty string is sent for the standard label, as the custom fragment does.
					intent.putExtra("Гост", "");
					intent.putExtra("Масса", channelMass);
					intent.putExtra("ДлинаСечения", channelLengthSection);
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
         		}
		 }
        );

		return v;
	}
}

/*
 * Lets the user type a channel section's name and its h, b, s and t dimensions in millimetres or
 * inches, then returns a computed mass and section perimeter to the calling activity in a result
 * intent. Sections can also be saved to a database table through DbOperations, listed, picked to
 * refill the fields, or deleted with a long press. A toggle button swaps the list with the name
 * field, and a counter's parity records which one is visible. Field text and that counter are
 * written to default SharedPreferences in onPause and read back in onResume, which also rebuilds
 * the list.
 */
package com.fendarix.x.paint.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fendarix.x.paint.history.DbOperations;
import com.fendarix.x.paint.history.PaintRecord;
import com.fendarix.x.paint_free.R;

public class ChannelCustomFragment extends Fragment {

   /**
    * Names the database table passed to DbOperations and is also appended to every preference key
    * in saveState and restoreState, so "h" becomes "hchannel".
    */
   private String channelTable = "channel";
   /*Определим переменные*/
   EditText nameInput,heightInput,widthInput,
   		webThicknessInput,flangeThicknessInput;
   Button confirmButton, toggleListButton, saveButton;
   ListView channelList;
   String nameValue,unitsPref;
   /**
    * Parsed dimensions, written only by scaleDimensions; confirm leaves them in millimetres, while
    * save and the empty-field check leave them as typed.
    */
   double heightValue, widthValue, webThicknessValue,
   			flangeThicknessValue;
   Cursor channelCursor;
   /**
    * Counts list toggles: an even value means the list is hidden and the name field shown, and an
    * odd value means the reverse. It is persisted so the view comes back the same after a pause.
    */
   int listToggleCount; 
   
   SharedPreferences preferences;	

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {
        // Inflate  layout
        View v = inflater.inflate(R.layout.channel_custom, container, false);
        // The inputs map to name, h, b, s and t in that order, which scaleDimensions and the
        // preference keys both rely on.
        nameInput = v.findViewById(R.id.editText0);
        heightInput = v.findViewById(R.id.editText1);
        widthInput = v.findViewById(R.id.editText2);
        webThicknessInput = v.findViewById(R.id.editText3);
        flangeThicknessInput = v.findViewById(R.id.editText4);
        confirmButton = v.findViewById(R.id.button0);
        toggleListButton = v.findViewById(R.id.button1);
        saveButton = v.findViewById(R.id.button2);
        channelList = v.findViewById(R.id.listView);
        
        TextView tv1 = v.findViewById(R.id.textView1);
	    TextView tv2 = v.findViewById(R.id.textView2);
        TextView tv3 = v.findViewById(R.id.textView3);
        TextView tv4 = v.findViewById(R.id.textView4);
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The preference defaults to "0" (millimetres); any value other than "0" or "1" keeps the
        // layout's own labels, while the confirm button still scales by 25.4 for it.
        unitsPref = prefs.getString("Units", "0");
        if (unitsPref.equals("0")){
        	tv1.setText(R.string.h_mm); tv2.setText(R.string.b_mm);
        	tv3.setText(R.string.s_mm); tv4.setText(R.string.t_mm);
        }else if(unitsPref.equals("1")){
        	tv1.setText("h, in"); tv2.setText("b, in");
        	tv3.setText("s, in"); tv4.setText("t, in");
        }
        
        /*confirmButton: вернуть параметры*/
        confirmButton.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						// проверим на пустые поля			
						if (hasEmptyFields()){
							return;
						}
						// иначе отправим обратно все заполненные данные
                        if (unitsPref.equals("0"))
                            scaleDimensions(1);
                        else
                            scaleDimensions(25.4);

                        // Two flanges b by t plus the web between them; for h=100, b=50, s=5, t=8
                        // this is 800 + 84*5 = 1220.
                        double area = widthValue*2*flangeThicknessValue
                        		+ (heightValue-2*flangeThicknessValue)*webThicknessValue;
	                    // The area is divided by 1E06 and multiplied by 7850, so 1220 gives about
	                    // 9.58.
	                    double mass = area/1E06*7850;

						Intent intent = new Intent();
						intent.putExtra("Профиль", "Швеллер");
						intent.putExtra("Имя", nameValue);
						intent.putExtra("Гост","");	
						intent.putExtra("Масса", mass);
						// Sums the outline edges; with the same numbers this is 100 + 100 + 16 +
						// 2*45 + 84 = 390.
						double perimeter = (widthValue*2)+heightValue+(2*flangeThicknessValue)
								+2*(widthValue-webThicknessValue)
								+ (heightValue-2*flangeThicknessValue);
						intent.putExtra("ДлинаСечения", perimeter);
						// The extra keys sent here match those the list fragments in this package
						// send for their fixed sizes.
						getActivity().setResult(Activity.RESULT_OK, intent);
						getActivity().finish();					
					
					}       	 	            
        });
        /*Показать/обновить и спрятать/скрыть список профилей*/
        toggleListButton.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						// The list is re-queried on every press, whether it is about to be shown
						// or hidden.
						refreshList(); //update channel list
						if (listToggleCount%2==0){
							nameInput.setVisibility(View.INVISIBLE);
							channelList.setVisibility(View.VISIBLE);
							toggleListButton.setText(getString(R.string.close));
						}else{
							nameInput.setVisibility(View.VISIBLE);
							channelList.setVisibility(View.INVISIBLE);
							toggleListButton.setText(R.string.open);
						}
						// The count grows on every press, so its parity alone records whether the
						// list is open.
						listToggleCount++;
					}        	 	            
        });
        /*saveButton сохраняет данные в БД + регенерация списка*/
        saveButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
				// проверим на пустые поля
					if (hasEmptyFields()){
						return;
					}
					else{
					//инициализировать значения
					scaleDimensions(1);
						
					DbOperations.insertRecord(channelTable,nameValue,
					heightValue,widthValue,webThicknessValue,flangeThicknessValue);
					refreshList(); // регенерируем список
					Toast.makeText(getActivity(),
					getString(R.string.saved),Toast.LENGTH_SHORT).show();
					}
				}    	 	            
        });
        /*Выберем запись из списка*/        
		channelList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
         		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// For a cursor-backed list the id is the row's _id, so it selects the same
					// record that DbOperations stored.
					PaintRecord record = DbOperations.queryRecord(channelTable,id);
					nameInput.setText(record.getName());
					heightInput.setText(String.valueOf(record.getHeight()));
					widthInput.setText(String.valueOf(record.getWidth()));
					webThicknessInput.setText(String.valueOf(record.getWebThickness()));
					flangeThicknessInput.setText(String.valueOf(record.getThickness()));
					
        //и спрячем список профилей
							nameInput.setVisibility(View.VISIBLE);
							channelList.setVisibility(View.INVISIBLE);
							toggleListButton.setText(R.string.open);
							
						// The list was visible, so the count was odd; incrementing it makes it
						// even again to match the hidden state.
						listToggleCount++;
         		}
		 }
        );
        /*Удалить запись из списка*/
		channelList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			DbOperations.deleteRow(channelTable,id);
			refreshList();
			Toast.makeText(getActivity(),
			getString(R.string.removed),Toast.LENGTH_SHORT).show();
			// Returning true consumes the long press, so no ordinary item click follows the
			// deletion.
			return true;
			}
		});

		return v;
   }
   
   /*Проверка на пустые поля*/
   private boolean hasEmptyFields(){
	// A blank field, or text that is no number such as a lone ".", fails to parse; the name is
	// not required.
	try{
		scaleDimensions(1);
	}catch(NumberFormatException e){
			Toast.makeText(getActivity(),
			R.string.enter_value,Toast.LENGTH_SHORT).show();
		return true;
	}
	return false;
   }
   /*
    * Считываем имя и h, b, s, t, умноженные на коэффициент
    */
   private void scaleDimensions(double coef) {
	// An empty name is replaced by "...", so the intent and the saved record always carry a name.
	nameValue = nameInput.getText().toString().equals("")?"...":nameInput.getText().toString();
	// Each parse relies on hasEmptyFields having accepted the fields first.
	heightValue = Double.parseDouble(heightInput.getText().toString())*coef;
	widthValue = Double.parseDouble(widthInput.getText().toString())*coef;
	webThicknessValue = Double.parseDouble(webThicknessInput.getText().toString())*coef;
	flangeThicknessValue = Double.parseDouble(flangeThicknessInput.getText().toString())*coef;
}

/*Восстановление основных параметров*/
   private void restoreState() {
	//берем из Preferences
    preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

    // Missing keys give empty fields, which hasEmptyFields rejects until they are filled.
    nameInput.setText(preferences.getString("Name"+channelTable,""));
	heightInput.setText(preferences.getString("h"+channelTable,""));
	widthInput.setText(preferences.getString("b"+channelTable,""));
	webThicknessInput.setText(preferences.getString("s"+channelTable,""));
	flangeThicknessInput.setText(preferences.getString("t"+channelTable,""));
	   
	listToggleCount = preferences.getInt("count"+channelTable,0);
	// Обновляем список и в зависимости от количества нажатий показываем его
	refreshList();
	// Applies the same parity rule as the toggle button but leaves the count unchanged.
	if (listToggleCount%2==0){
		nameInput.setVisibility(View.VISIBLE);
		channelList.setVisibility(View.INVISIBLE);
		toggleListButton.setText(R.string.open);
	}else{
		nameInput.setVisibility(View.INVISIBLE);
		channelList.setVisibility(View.VISIBLE);
		toggleListButton.setText(getString(R.string.close));
	}
	    
    }
    /*Сохранить в Preferences*/
    private void saveState(){
    	//сохраняем параметры в Preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Name"+channelTable,nameInput.getText().toString());
        editor.putString("h"+channelTable,heightInput.getText().toString());
        editor.putString("b"+channelTable,widthInput.getText().toString());
        editor.putString("s"+channelTable,webThicknessInput.getText().toString());
        editor.putString("t"+channelTable,flangeThicknessInput.getText().toString());
        editor.putInt("count"+channelTable,listToggleCount);
        // apply writes in the background, so pausing does not wait on storage.
        editor.apply();      
    	}
    
    
    /* Обновляем список*/
	private void refreshList(){
			channelCursor = DbOperations.queryAll(channelTable);
			// Only the name column is shown; SimpleCursorAdapter also needs an _id column in the
			// cursor it is given.
			String[] columns = new String[] { "name" };
			int[] to = new int[] { R.id.text1 };
			SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(getActivity(), R.layout.list_item, channelCursor, columns, to, 0);
			channelList.setAdapter(cursorAdapter);
	}        

   @Override
   public void onPause()
   {
        // State is saved first, while the views still hold the entries, and then the cursor and
        // database are closed; restoreState in onResume queries them again.
        saveState();
        if (channelCursor!=null) channelCursor.close();
        DbOperations.closeCursor();
        DbOperations.closeDatabase(); 
   		super.onPause();
   }
   
   @Override
    public void onResume() {
    		restoreState();
            super.onResume();
    }

}

/*
 * Shows five slots that record snapshots of up to five profiles, in a save or load mode chosen by
 * the "СохрЗагр" extra of the launching intent. In save mode, a tapped slot's button gets a
 * summary of the profiles and names passed as extras, and its label gets the current date and
 * time. In either mode the activity returns a result intent naming the slot and finishes. Slot
 * texts live in this activity's own preferences, read in onCreate by restoreSlots and written in
 * onDestroy by storeSlots, so a save persists only once the activity is destroyed.
 */
package com.fendarix.x.paint;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fendarix.x.paint_free.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Save2Activity extends AppCompatActivity {
    /**
     * Each button's text holds its slot's profile summary, or "+" when the slot is empty; the
     * matching slotInfo view holds the date and time the slot was filled.
     */
    Button slotButton1, slotButton2, slotButton3, slotButton4, slotButton5;
    TextView slotInfo1, slotInfo2, slotInfo3, slotInfo4, slotInfo5;

    SharedPreferences preferences;

    public void restoreSlots() {
        // getPreferences returns a store private to this activity class, separate from the default
        // shared preferences other screens use.
        preferences = getPreferences(MODE_PRIVATE);

        slotButton1.setText(preferences.getString("button1", "+"));
        // The "+" placeholder is fully centered, while a stored multi-line summary uses
        // CENTER_VERTICAL, which leaves it at the start horizontally.
        if (slotButton1.getText().equals("+")) slotButton1.setGravity(Gravity.CENTER);
        else slotButton1.setGravity(Gravity.CENTER_VERTICAL);

        slotButton2.setText(preferences.getString("button2", "+"));
        if (slotButton2.getText().equals("+")) slotButton2.setGravity(Gravity.CENTER);
        else slotButton2.setGravity(Gravity.CENTER_VERTICAL);

        slotButton3.setText(preferences.getString("button3", "+"));
        if (slotButton3.getText().equals("+")) slotButton3.setGravity(Gravity.CENTER);
        else slotButton3.setGravity(Gravity.CENTER_VERTICAL);

        slotButton4.setText(preferences.getString("button4", "+"));
        if (slotButton4.getText().equals("+")) slotButton4.setGravity(Gravity.CENTER);
        else slotButton4.setGravity(Gravity.CENTER_VERTICAL);

        slotButton5.setText(preferences.getString("button5", "+"));
        if (slotButton5.getText().equals("+")) slotButton5.setGravity(Gravity.CENTER);
        else slotButton5.setGravity(Gravity.CENTER_VERTICAL);

        slotInfo1.setText(preferences.getString("textView1", ""));
        slotInfo2.setText(preferences.getString("textView2", ""));
        slotInfo3.setText(preferences.getString("textView3", ""));
        slotInfo4.setText(preferences.getString("textView4", ""));
        slotInfo5.setText(preferences.getString("textView5", ""));
    }

    // Перевод названия профиля на нужный язык
    public String translateProfileName(String profile) {
        // Names not listed, including the empty string used for a missing profile, fall through
        // unchanged. "Труба квадратная" is the profile name PipeSquareActivity puts in its result.
        switch (profile) {
            case "Круг":
                profile = getString(R.string.circle);
                break;
            case "Квадрат":
                profile = getString(R.string.square);
                break;
            case "Шестигранник":
                profile = getString(R.string.hexahedron);
                break;
            case "Полоса":
                profile = getString(R.string.band);
                break;
            case "Двутавр":
                profile = getString(R.string.dt);
                break;
            case "Швеллер":
                profile = getString(R.string.channel);
                break;
            case "Уголок":
                profile = getString(R.string.corner);
                break;
            case "Тавр":
                profile = getString(R.string.tavr);
                break;
            case "Труба":
                profile = getString(R.string.pipe);
                break;
            case "Труба квадратная":
                profile = getString(R.string.pipe_square);
                break;
            case "Труба прямоугольная":
                profile = getString(R.string.pipe_rect);
                break;
        }
        return profile;
    }

    /**
     * The keys here must match those read in restoreSlots exactly; renaming one side without the
     * other loses saved slots.
     */
    public void storeSlots() {
        preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("button1", slotButton1.getText().toString());
        editor.putString("button2", slotButton2.getText().toString());
        editor.putString("button3", slotButton3.getText().toString());
        editor.putString("button4", slotButton4.getText().toString());
        editor.putString("button5", slotButton5.getText().toString());

        editor.putString("textView1", slotInfo1.getText().toString());
        editor.putString("textView2", slotInfo2.getText().toString());
        editor.putString("textView3", slotInfo3.getText().toString());
        editor.putString("textView4", slotInfo4.getText().toString());
        editor.putString("textView5", slotInfo5.getText().toString());
        editor.apply();
    }

    /**
     * Handles a tap on a slot button, where the clicked view's id picks the slot. In save mode
     * every missing profile or name extra becomes "", so the summary never contains "null". An
     * unknown mode returns without setting a result or finishing.
     */
    public void buttonSaveLoad(View view) {
        Intent intent, activityIntent = getIntent();
        String saveLoad = activityIntent.getStringExtra("СохрЗагр");

        if (saveLoad.equals("Сохранить")) {
            String profile1 = activityIntent.getStringExtra("profile1");
            if (profile1 == null) profile1 = "";
            String profile2 = activityIntent.getStringExtra("profile2");
            if (profile2 == null) profile2 = "";
            String profile3 = activityIntent.getStringExtra("profile3");
            if (profile3 == null) profile3 = "";
            String profile4 = activityIntent.getStringExtra("profile4");
            if (profile4 == null) profile4 = "";
            String profile5 = activityIntent.getStringExtra("profile5");
            if (profile5 == null) profile5 = "";

            String name1 = activityIntent.getStringExtra("name1");
            if (name1 == null) name1 = "";
            String name2 = activityIntent.getStringExtra("name2");
            if (name2 == null) name2 = "";
            String name3 = activityIntent.getStringExtra("name3");
            if (name3 == null) name3 = "";
            String name4 = activityIntent.getStringExtra("name4");
            if (name4 == null) name4 = "";
            String name5 = activityIntent.getStringExtra("name5");
            if (name5 == null) name5 = "";

            String info = "", date, time;
            // info always has five lines, and a missing pair leaves a line holding just a space.
            // Example: with only profile1 "Труба квадратная" and name1 "40x2", the first line is
            // the translated pipe-square name plus " 40x2", followed by four lines of " ".
            info += translateProfileName(profile1) + " " + name1 + "\n";
            info += translateProfileName(profile2) + " " + name2 + "\n";
            info += translateProfileName(profile3) + " " + name3 + "\n";
            info += translateProfileName(profile4) + " " + name4 + "\n";
            info += translateProfileName(profile5) + " " + name5;

            // Получение текущей даты и времени
            Calendar c = Calendar.getInstance();
            // Fixed patterns with Locale.ENGLISH keep Latin digits whatever the device locale; the
            // two parts are joined with a newline in the slot label.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            date = dateFormat.format(c.getTime());
            time = timeFormat.format(c.getTime());

            // The result names the slot with "button1" to "button5", the same strings used as this
            // activity's button preference keys.
            intent = new Intent(this, Main2Activity.class);
            // A view id other than the five buttons adds no slot name and changes no slot, but a
            // result is still set and the activity still finishes.
            switch (view.getId()) {
                case R.id.button1:
                    slotButton1.setText(info);
                    slotButton1.setGravity(Gravity.CENTER_VERTICAL);
                    slotInfo1.setText(date + "\n" + time);
                    intent.putExtra("Имя кнопки", "button1");
                    break;
                case R.id.button2:
                    slotButton2.setText(info);
                    slotButton2.setGravity(Gravity.CENTER_VERTICAL);
                    slotInfo2.setText(date + "\n" + time);
                    intent.putExtra("Имя кнопки", "button2");
                    break;
                case R.id.button3:
                    slotButton3.setText(info);
                    slotButton3.setGravity(Gravity.CENTER_VERTICAL);
                    slotInfo3.setText(date + "\n" + time);
                    intent.putExtra("Имя кнопки", "button3");
                    break;
                case R.id.button4:
                    slotButton4.setText(info);
                    slotButton4.setGravity(Gravity.CENTER_VERTICAL);
                    slotInfo4.setText(date + "\n" + time);
                    intent.putExtra("Имя кнопки", "button4");
                    break;
                case R.id.button5:
                    slotButton5.setText(info);
                    slotButton5.setGravity(Gravity.CENTER_VERTICAL);
                    slotInfo5.setText(date + "\n" + time);
                    intent.putExtra("Имя кнопки", "button5");
                    break;
            }
            // The slot's new text reaches preferences only later, through storeSlots in onDestroy
            // after finish.
            setResult(RESULT_OK, intent);

        } else if (saveLoad.equals("Загрузить")) {
            // Load mode changes no slot text; it only reports which slot was chosen.
            intent = new Intent(this, Main2Activity.class);
            switch (view.getId()) {
                case R.id.button1:
                    intent.putExtra("Имя кнопки", "button1");
                    break;
                case R.id.button2:
                    intent.putExtra("Имя кнопки", "button2");
                    break;
                case R.id.button3:
                    intent.putExtra("Имя кнопки", "button3");
                    break;
                case R.id.button4:
                    intent.putExtra("Имя кнопки", "button4");
                    break;
                case R.id.button5:
                    intent.putExtra("Имя кнопки", "button5");
                    break;
            }
            setResult(RESULT_OK, intent);
        } else {
            return;
        }
        // Reached only in the two known modes.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_2);

        // The title follows the mode; any other value keeps the default title.
        if (getIntent().getStringExtra("СохрЗагр").equals("Сохранить")) setTitle(R.string.save);
        else if (getIntent().getStringExtra("СохрЗагр").equals("Загрузить")) setTitle(R.string.open);

        // Кнопка "Назад" в левом верхнем углу экрана
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        slotButton1 = findViewById(R.id.button1);
        slotButton2 = findViewById(R.id.button2);
        slotButton3 = findViewById(R.id.button3);
        slotButton4 = findViewById(R.id.button4);
        slotButton5 = findViewById(R.id.button5);
        slotInfo1 = findViewById(R.id.textView1);
        slotInfo2 = findViewById(R.id.textView2);
        slotInfo3 = findViewById(R.id.textView3);
        slotInfo4 = findViewById(R.id.textView4);
        slotInfo5 = findViewById(R.id.textView5);

        // The views must be bound before this call because restoreSlots writes straight into them.
        restoreSlots();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, while the views still hold the texts set by buttonSaveLoad.
        storeSlots();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Going up acts like back; if no slot was tapped, no result was set, so the caller
        // receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.fendarix.x.paint;

import static com.fendarix.x.paint.Screens.assertProfile;
import static com.fendarix.x.paint.Screens.choose;
import static com.fendarix.x.paint.Screens.open;
import static com.fendarix.x.paint.Screens.pick;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fendarix.app.paint.corner.ActivityCornerMain;
import com.fendarix.paint.tavr.ActivityTavrMain;
import com.fendarix.x.paint.channel.ActivityChannelMain;
import com.fendarix.x.paint.steelshape.ActivityDtMain;
import com.fendarix.x.paint_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The standard tables: a tapped label comes back with its profile, standard, mass and perimeter.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileListsTest {

    private Intent pickFrom(Class<? extends AppCompatActivity> screen, int position, int radioButton, String label) {
        AppCompatActivity activity = open(screen);
        return pick(activity, choose(activity, position), radioButton, label);
    }

    @Test
    public void gostBeam() {
        assertProfile(pickFrom(ActivityDtMain.class, 1, R.id.radioButton3, "20Ш1"),
                "Двутавр", "20Ш1", "(ГОСТ 26020-83)", 30.6, 1034);
    }

    @Test
    public void astmBeam() {
        assertProfile(pickFrom(ActivityDtMain.class, 2, R.id.radioButton3, "W8X10"), "Двутавр", "W8X10", "", 15.538, 779);
    }

    @Test
    public void indianBeam() {
        assertProfile(pickFrom(ActivityDtMain.class, 3, R.id.radioButton4, "ISMB100"), "Двутавр", "ISMB100", "", 11.5, 473);
    }

    @Test
    public void gostChannel() {
        assertProfile(pickFrom(ActivityChannelMain.class, 1, R.id.radioButton2, "16аУ"),
                "Швеллер", "16аУ", "(ГОСТ 8240-97)", 15.3, 592);
    }

    @Test
    public void astmChannel() {
        assertProfile(pickFrom(ActivityChannelMain.class, 2, R.id.radioButton2, "MC6X12"), "Швеллер", "MC6X12", "", 18.646, 534);
    }

    @Test
    public void indianChannel() {
        assertProfile(pickFrom(ActivityChannelMain.class, 3, R.id.radioButton3, "ISMC75"), "Швеллер", "ISMC75", "", 6.8, 290);
    }

    @Test
    public void gostAngle() {
        assertProfile(pickFrom(ActivityCornerMain.class, 1, R.id.radioButton2, "100х63х6"),
                "Уголок", "100х63х6", "(ГОСТ 8510-86*)", 7.53, 331);
    }

    @Test
    public void astmAngle() {
        assertProfile(pickFrom(ActivityCornerMain.class, 2, R.id.radioButton2, "L4X3X3/8"), "Уголок", "L4X3X3/8", "", 13.207, 351);
    }

    @Test
    public void indianAngle() {
        assertProfile(pickFrom(ActivityCornerMain.class, 3, R.id.radioButton2, "ISA100X65X8"), "Уголок", "ISA100X65X8", "", 9.9, 322);
    }

    @Test
    public void gostTee() {
        assertProfile(pickFrom(ActivityTavrMain.class, 1, R.id.radioButton2, "13Ш1"),
                "Тавр", "13Ш1", "(ТУ 14-2-685-86)", 21.15, 611);
    }

    @Test
    public void astmTee() {
        assertProfile(pickFrom(ActivityTavrMain.class, 2, R.id.radioButton2, "ST1.5X2.85"), "Тавр", "ST1.5X2.85", "", 4.428, 193);
    }

    /**
     * Every label of every list reaches a row of its fragment's table. A label that differs from
     * its case by one character comes back with zeros.
     */
    @Test
    public void everyListedLabelHasMassAndPerimeter() {
        List<String> zeros = new ArrayList<>();
        Object[][] screens = {
                {ActivityDtMain.class, 1, 3}, {ActivityDtMain.class, 2, 3}, {ActivityDtMain.class, 3, 5},
                {ActivityChannelMain.class, 1, 2}, {ActivityChannelMain.class, 2, 2}, {ActivityChannelMain.class, 3, 3},
                {ActivityCornerMain.class, 1, 2}, {ActivityCornerMain.class, 2, 2}, {ActivityCornerMain.class, 3, 2},
                {ActivityTavrMain.class, 1, 2}, {ActivityTavrMain.class, 2, 3}};
        int[] radioButtons = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.radioButton5};
        int labels = 0;
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = open((Class<? extends AppCompatActivity>) screen[0]);
            View root = choose(activity, (Integer) screen[1]);
            ListView list = root.findViewById(R.id.listView1);
            for (int r = 0; r < (Integer) screen[2]; r++) {
                ((RadioGroup) root.findViewById(R.id.radioGroup1)).check(radioButtons[r]);
                ListAdapter adapter = list.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++, labels++) {
                    list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                    Intent data = Screens.result(activity);
                    if (data.getDoubleExtra("Масса", 0) <= 0 || data.getDoubleExtra("ДлинаСечения", 0) <= 0) {
                        zeros.add(data.getStringExtra("Имя"));
                    }
                }
            }
        }
        assertEquals(1298, labels);
        assertEquals(Arrays.asList(), zeros);
    }
}

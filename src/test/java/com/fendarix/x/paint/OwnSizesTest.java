package com.fendarix.x.paint;

import static com.fendarix.x.paint.Screens.assertProfile;
import static com.fendarix.x.paint.Screens.choose;
import static com.fendarix.x.paint.Screens.open;
import static com.fendarix.x.paint.Screens.result;
import static com.fendarix.x.paint.Screens.setUnits;
import static com.fendarix.x.paint.Screens.text;
import static com.fendarix.x.paint.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fendarix.app.paint.corner.ActivityCornerMain;
import com.fendarix.paint.tavr.ActivityTavrMain;
import com.fendarix.x.paint.channel.ActivityChannelMain;
import com.fendarix.x.paint.square_hex.ActivitySquareHexMain;
import com.fendarix.x.paint.steelshape.ActivityDtMain;
import com.fendarix.x.paint_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Own sizes: each screen turns the typed sizes into mass per metre and section perimeter.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnSizesTest {

    private static final int[] HBST = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
    private static final int[] HBT = {R.id.editText1, R.id.editText2, R.id.editText4};
    private static final int[] BT = {R.id.editText2, R.id.editText4};
    private static final int[] B = {R.id.editText2};

    private Intent confirm(Activity activity, View root, int[] ids, String... sizes) {
        type(root, ids, sizes);
        root.findViewById(R.id.button0).performClick();
        return result(activity);
    }

    private Intent confirmFragment(Class<? extends AppCompatActivity> screen, int position, int[] ids, String... sizes) {
        AppCompatActivity activity = open(screen);
        return confirm(activity, choose(activity, position), ids, sizes);
    }

    private Intent confirmActivity(Class<? extends Activity> screen, int[] ids, String... sizes) {
        Activity activity = open(screen);
        return confirm(activity, activity.getWindow().getDecorView(), ids, sizes);
    }

    @Test
    public void beam() {
        assertProfile(confirmFragment(ActivityDtMain.class, 0, HBST, "200", "100", "5", "8"), "Двутавр", "...", "", 20.567, 790);
    }

    @Test
    public void channel() {
        assertProfile(confirmFragment(ActivityChannelMain.class, 0, HBST, "100", "50", "5", "8"), "Швеллер", "...", "", 9.577, 390);
    }

    @Test
    public void angle() {
        assertProfile(confirmFragment(ActivityCornerMain.class, 0, HBT, "50", "50", "5"), "Уголок", "...", "", 3.729, 200);
    }

    @Test
    public void tee() {
        assertProfile(confirmFragment(ActivityTavrMain.class, 0, HBST, "100", "100", "8", "10"), "Тавр", "...", "", 13.8945, 400);
    }

    @Test
    public void squareBar() {
        assertProfile(confirmFragment(ActivitySquareHexMain.class, 0, B, "10"), "Квадрат", "10", "", 0.785, 40);
    }

    @Test
    public void hexagonBar() {
        assertProfile(confirmFragment(ActivitySquareHexMain.class, 1, B, "10"), "Шестигранник", "10", "", 0.6798, 34.641);
    }

    @Test
    public void band() {
        assertProfile(confirmActivity(BandActivity.class, BT, "40", "4"), "Полоса", "40x4", "", 1.256, 88);
    }

    @Test
    public void pipe() {
        assertProfile(confirmActivity(PipeActivity.class, BT, "100", "5"), "Труба", "100x5", "", 11.714, 314.159);
    }

    @Test
    public void rectangularPipe() {
        assertProfile(confirmActivity(PipeRectActivity.class, HBT, "100", "50", "4"), "Труба прямоугольная", "100x50x4", "", 8.918, 300);
    }

    @Test
    public void squarePipe() {
        assertProfile(confirmActivity(PipeSquareActivity.class, BT, "40", "2"), "Труба квадратная", "40x2", "", 2.386, 160);
    }

    @Test
    public void roundBar() {
        assertProfile(confirmActivity(CircleActivity.class, B, "20"), "Круг", "D20", "", 2.466, 62.832);
    }

    /**
     * With a field left empty, OK and Save both stop at the "enter value" toast; nothing is
     * returned.
     */
    @Test
    public void anEmptyFieldAsksForAValue() {
        AppCompatActivity beam = open(ActivityDtMain.class);
        View root = choose(beam, 0);
        type(root, HBST, "200", "100", "", "8");
        root.findViewById(R.id.button0).performClick();
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        assertFalse(beam.isFinishing());
        Activity band = open(BandActivity.class);
        type(band.getWindow().getDecorView(), BT, "", "4");
        band.findViewById(R.id.button2).performClick();
        band.findViewById(R.id.button0).performClick();
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(band.isFinishing());
    }

    /** OK and Save stop at the "enter value" toast and return nothing. */
    private void asksForAValue(Activity activity, View root, int[] ids, String... sizes) {
        type(root, ids, sizes);
        int toasts = ShadowToast.shownToastCount();
        root.findViewById(R.id.button0).performClick();
        root.findViewById(R.id.button2).performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private void fragmentAsksForAValue(Class<? extends AppCompatActivity> screen, int position, int[] ids, String... sizes) {
        AppCompatActivity activity = open(screen);
        asksForAValue(activity, choose(activity, position), ids, sizes);
    }

    private void activityAsksForAValue(Class<? extends Activity> screen, int[] ids, String... sizes) {
        Activity activity = open(screen);
        asksForAValue(activity, activity.getWindow().getDecorView(), ids, sizes);
    }

    /** A field that holds no number, such as a lone ".", is treated as an empty one. */
    @Test
    public void aFieldThatHoldsNoNumberAsksForAValue() {
        fragmentAsksForAValue(ActivityDtMain.class, 0, HBST, "200", ".", "5", "8");
        fragmentAsksForAValue(ActivityChannelMain.class, 0, HBST, "100", "50", ".", "8");
        fragmentAsksForAValue(ActivityCornerMain.class, 0, HBT, ".", "50", "5");
        fragmentAsksForAValue(ActivityTavrMain.class, 0, HBST, "100", "100", "8", ".");
        fragmentAsksForAValue(ActivitySquareHexMain.class, 0, B, ".");
        fragmentAsksForAValue(ActivitySquareHexMain.class, 1, B, ".");
        activityAsksForAValue(BandActivity.class, BT, "40", ".");
        activityAsksForAValue(PipeActivity.class, BT, ".", "5");
        activityAsksForAValue(PipeRectActivity.class, HBT, "100", ".", "4");
        activityAsksForAValue(PipeSquareActivity.class, BT, "40", ".");
        activityAsksForAValue(CircleActivity.class, B, ".");
    }

    /**
     * In inches every own-size screen labels its fields in inches and works in millimetres, so
     * the perimeter is 25.4 times the one of the same figures in millimetres.
     */
    @Test
    public void inchesAreTurnedIntoMillimetres() {
        setUnits("1");
        AppCompatActivity beam = open(ActivityDtMain.class);
        assertEquals("s, in", text(choose(beam, 0), R.id.textView3));
        assertEquals(790 * 25.4, confirmFragment(ActivityDtMain.class, 0, HBST, "200", "100", "5", "8").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(390 * 25.4, confirmFragment(ActivityChannelMain.class, 0, HBST, "100", "50", "5", "8").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(200 * 25.4, confirmFragment(ActivityCornerMain.class, 0, HBT, "50", "50", "5").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(400 * 25.4, confirmFragment(ActivityTavrMain.class, 0, HBST, "100", "100", "8", "10").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(40 * 25.4, confirmFragment(ActivitySquareHexMain.class, 0, B, "10").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(34.641 * 25.4, confirmFragment(ActivitySquareHexMain.class, 1, B, "10").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(314.159 * 25.4, confirmActivity(PipeActivity.class, BT, "100", "5").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(300 * 25.4, confirmActivity(PipeRectActivity.class, HBT, "100", "50", "4").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(160 * 25.4, confirmActivity(PipeSquareActivity.class, BT, "40", "2").getDoubleExtra("ДлинаСечения", 0), 0.01);
        assertEquals(62.832 * 25.4, confirmActivity(CircleActivity.class, B, "20").getDoubleExtra("ДлинаСечения", 0), 0.01);
    }
}

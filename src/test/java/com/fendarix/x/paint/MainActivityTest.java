package com.fendarix.x.paint;

import static com.fendarix.x.paint.Screens.text;
import static com.fendarix.x.paint.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.fendarix.app.paint.corner.ActivityCornerMain;
import com.fendarix.paint.tavr.ActivityTavrMain;
import com.fendarix.x.paint.channel.ActivityChannelMain;
import com.fendarix.x.paint.square_hex.ActivitySquareHexMain;
import com.fendarix.x.paint._settings.SettingsActivity;
import com.fendarix.x.paint.steelshape.ActivityDtMain;
import com.fendarix.x.paint_free.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The main sheet: starting it, choosing a profile for a row, and Calculate.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final int[] LENGTHS = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5};

    /** What a shape screen returns, relayed by SelectionActivity. */
    static Intent profile(String name, double mass, double perimeter) {
        return new Intent().putExtra("Профиль", "Полоса").putExtra("Имя", name).putExtra("Гост", "")
                .putExtra("Масса", mass).putExtra("ДлинаСечения", perimeter);
    }

    /** Taps a row's button and hands the chosen profile back as SelectionActivity does. */
    static void choose(Activity sheet, int button, Intent chosen) {
        sheet.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(sheet).getNextStartedActivityForResult();
        shadowOf(sheet).receiveResult(request.intent, Activity.RESULT_OK, chosen);
    }

    @Test
    public void launcherStartsTheSheetWithFiveRows() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = packageManager.getLaunchIntentForPackage("com.fendarix.x.paint_free");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
            assertEquals("+", text(sheet.getWindow().getDecorView(), id));
        }
        assertEquals(5, sheet.lengthInputs.length);
    }

    @Test
    public void buyScreenIsRegistered() throws Exception {
        ComponentName buy = new ComponentName(RuntimeEnvironment.getApplication(), BuyActivity.class);
        assertEquals(BuyActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(buy, 0).name);
    }

    /** A row goes through SelectionActivity and a shape screen, and shows what was chosen. */
    @Test
    public void rowIsFilledThroughSelectionAndAShapeScreen() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        sheet.findViewById(R.id.button3).performClick();
        ShadowActivity.IntentForResult toSelection = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(3, toSelection.requestCode);

        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, toSelection.intent).setup().get();
        selection.findViewById(R.id.button5).performClick();
        ShadowActivity.IntentForResult toBand = shadowOf(selection).getNextStartedActivityForResult();
        assertEquals(BandActivity.class.getName(), toBand.intent.getComponent().getClassName());

        BandActivity band = Robolectric.buildActivity(BandActivity.class, toBand.intent).setup().get();
        type(band.getWindow().getDecorView(), new int[]{R.id.editText2, R.id.editText4}, "40", "4");
        band.findViewById(R.id.button0).performClick();
        shadowOf(selection).receiveResult(toBand.intent, shadowOf(band).getResultCode(), shadowOf(band).getResultIntent());
        shadowOf(sheet).receiveResult(toSelection.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());

        assertEquals("40x4", text(sheet.getWindow().getDecorView(), R.id.button3));
    }

    @Test
    public void calculateGivesAreaAndMassOfEachRowAndTheTotals() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(sheet, R.id.button1, profile("40x4", 1.256, 88));
        choose(sheet, R.id.button4, profile("10Б1", 8.1, 420));
        type(sheet.getWindow().getDecorView(), LENGTHS, "10", "", "", "2.5", "");
        sheet.findViewById(R.id.button0).performClick();
        // 0.088 × 10 = 0.88 m² and 0.42 × 2.5 = 1.05 m²; 12.56 + 20.25 = 32.81 kg.
        assertEquals("1. 40x4: 0.88 m²\n4. 10Б1: 1.05 m²\nΣ 1.93 m², 32.81 kg",
                text(sheet.getWindow().getDecorView(), R.id.textView1));
    }

    @Test
    public void aChosenRowWithoutALengthAsksForIt() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(sheet, R.id.button2, profile("40x4", 1.256, 88));
        type(sheet.getWindow().getDecorView(), LENGTHS, "10", "", "", "", "");
        sheet.findViewById(R.id.button0).performClick();
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        // A lone "." is no length either.
        type(sheet.getWindow().getDecorView(), LENGTHS, "10", ".", "", "", "");
        sheet.findViewById(R.id.button0).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", text(sheet.getWindow().getDecorView(), R.id.textView1));
    }

    /** Started with no orientation extra, the selection and each shape screen keep the default. */
    @Test
    public void screensStartedWithoutAnOrientationKeepTheDefault() {
        for (Class<? extends Activity> screen : Arrays.asList(SelectionActivity.class, ActivityDtMain.class,
                ActivityChannelMain.class, ActivityCornerMain.class, ActivityTavrMain.class, BandActivity.class,
                PipeActivity.class, PipeRectActivity.class, PipeSquareActivity.class, CircleActivity.class,
                ActivitySquareHexMain.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        }
    }

    @Test
    public void rowsAndLengthsSurviveLeavingTheSheet() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        choose(first.get(), R.id.button2, profile("40x4", 1.256, 88));
        type(first.get().getWindow().getDecorView(), LENGTHS, "", "7", "", "", "");
        first.pause().stop().destroy();

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("40x4", text(second.getWindow().getDecorView(), R.id.button2));
        assertEquals("7", text(second.getWindow().getDecorView(), R.id.editText2));
        assertEquals("+", text(second.getWindow().getDecorView(), R.id.button1));
    }

    @Test
    public void menuOpensSettingsAndTheSecondSheet() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(sheet).clickMenuItem(MainActivity.SETTINGS);
        assertEquals(SettingsActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        shadowOf(sheet).clickMenuItem(MainActivity.SHEET_2);
        assertEquals(Main2Activity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(sheet).getNextStartedActivity());
    }
}

/*
 * Checks that a sheet's five calculation slots round-trip: Save writes the chosen profiles and
 * typed lengths into slot 2, the sheet is then changed, and Open restores it. The helper imitates
 * the real request cycle: a menu click starts the slot screen for a result, that screen is built
 * from the captured intent, and its answer is fed back into the sheet. Both sheet types are
 * covered, each paired with its own slot screen.
 */
package com.fendarix.x.paint;

import static com.fendarix.x.paint.MainActivityTest.LENGTHS;
import static com.fendarix.x.paint.MainActivityTest.choose;
import static com.fendarix.x.paint.MainActivityTest.profile;
import static com.fendarix.x.paint.Screens.text;
import static com.fendarix.x.paint.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fendarix.x.paint_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Five slots keep whole calculations: Save writes the sheet into a slot, Open brings it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {

    /** Opens the sheet's slot screen from the menu, taps slot 2 and hands the answer back. */
    private Activity useSlot2(MainActivity sheet, int menuItem, Class<? extends Activity> slotScreen) {
        // The menu click only records the request, so the started intent must be taken and the
        // slot screen built by hand.
        shadowOf(sheet).clickMenuItem(menuItem);
        ShadowActivity.IntentForResult request = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(slotScreen.getName(), request.intent.getComponent().getClassName());
        ActivityController<? extends Activity> slots = Robolectric.buildActivity(slotScreen, request.intent).setup();
        slots.get().findViewById(R.id.button2).performClick();
        // The answer names the tapped button, and the sheet picks the slot from that name.
        assertEquals("button2", shadowOf(slots.get()).getResultIntent().getStringExtra("Имя кнопки"));
        // The result must reach the sheet before the slot screen is destroyed; the destroyed
        // activity is still returned so its title and views can be read.
        shadowOf(sheet).receiveResult(request.intent, shadowOf(slots.get()).getResultCode(), shadowOf(slots.get()).getResultIntent());
        slots.pause().stop().destroy();
        return slots.get();
    }

    private void saveThenOpen(Class<? extends MainActivity> sheetType, Class<? extends Activity> slotScreen) {
        MainActivity sheet = Robolectric.buildActivity(sheetType).setup().get();
        View root = sheet.getWindow().getDecorView();
        choose(sheet, R.id.button1, profile("40x4", 1.256, 88));
        choose(sheet, R.id.button4, profile("60x5", 2.355, 130));
        // LENGTHS holds five field ids, one per row: 10 goes to row 1 (button1) and 2.5 to row 4
        // (button4).
        type(root, LENGTHS, "10", "", "", "2.5", "");

        Activity saved = useSlot2(sheet, MainActivity.SAVE, slotScreen);
        assertEquals("Save", saved.getTitle().toString());
        String summary = text(saved.getWindow().getDecorView(), R.id.button2);
        // One line per row, with a single space standing in for the three empty rows.
        assertEquals("Band 40x4\n \n \nBand 60x5\n ", summary);
        // Slot 2's second label holds the save time as two digits, dot, two digits, dot, four
        // digits, then hours and minutes on a new line.
        assertTrue(text(saved.getWindow().getDecorView(), R.id.textView2).matches("\\d\\d\\.\\d\\d\\.\\d{4}\n\\d\\d:\\d\\d"));

        // Row 1 is overwritten and every length cleared, so the values checked after Open can only
        // come from the slot.
        choose(sheet, R.id.button1, profile("5x5", 0.2, 20));
        type(root, LENGTHS, "", "", "", "", "");

        Activity opened = useSlot2(sheet, MainActivity.OPEN, slotScreen);
        assertEquals("Open", opened.getTitle().toString());
        assertEquals(summary, text(opened.getWindow().getDecorView(), R.id.button2));
        // The slot screen shows only "+" on button1, whereas the used slot 2 shows the saved
        // summary.
        assertEquals("+", text(opened.getWindow().getDecorView(), R.id.button1));
        assertEquals("40x4", text(root, R.id.button1));
        assertEquals("60x5", text(root, R.id.button4));
        assertEquals("2.5", text(root, R.id.editText4));
        root.findViewById(R.id.button0).performClick();
        // The expected figures agree with 88 × 10 / 1000 = 0.88 and 130 × 2.5 / 1000 = 0.325,
        // summing to 1.205, and with 1.256 × 10 + 2.355 × 2.5 = 18.4475, shown as 18.448.
        assertEquals("1. 40x4: 0.88 m²\n4. 60x5: 0.325 m²\nΣ 1.205 m², 18.448 kg", text(root, R.id.textView1));
    }

    @Test
    public void mainSheetSavesToASlotAndOpensIt() {
        saveThenOpen(MainActivity.class, SaveActivity.class);
    }

    @Test
    public void secondSheetKeepsItsSlotsInSave2Activity() {
        saveThenOpen(Main2Activity.class, Save2Activity.class);
    }
}

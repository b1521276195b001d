/*
 * Drives the own-sizes list of a plain screen and of a fragment through one shared helper: it
 * saves typed sizes, opens the list, fills a row back into cleared fields and deletes the row. A
 * third test checks that a spinner choice and typed sizes come back after the activity is
 * destroyed and started again. Screens supplies the starting, spinner selection, typing and field
 * reading.
 */
package com.fendarix.x.paint;

import static com.fendarix.x.paint.Screens.choose;
import static com.fendarix.x.paint.Screens.start;
import static com.fendarix.x.paint.Screens.text;
import static com.fendarix.x.paint.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.fendarix.x.paint.steelshape.ActivityDtMain;
import com.fendarix.x.paint.steelshape.SteelShapeFragment;
import com.fendarix.x.paint_free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The own-sizes list (Save, Open, a tap fills the fields back, a long press deletes) and what
 * survives leaving a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSizesTest {

    /** Saves the typed sizes, opens the list, taps the row back into cleared fields, deletes it. */
    private void saveFillBackDelete(View root, int[] ids, String[] sizes, String label, String[] filledBack) {
        type(root, ids, sizes);
        // button2 saves the current fields; the toast text is the only proof of the save checked
        // here.
        root.findViewById(R.id.button2).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // button1 toggles the list: after this click its caption reads Close, and after a row is
        // tapped it reads Open again.
        root.findViewById(R.id.button1).performClick();
        assertEquals("Close", text(root, R.id.button1));
        ListView list = root.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        // The row view is built by the adapter itself and reused below for both the tap and the
        // long press.
        View row = adapter.getView(0, null, list);
        assertEquals(label, text(row, R.id.text1));

        // An array of nulls clears every field, so any value seen afterwards can only have come
        // from the tapped row.
        type(root, ids, new String[ids.length]);
        list.performItemClick(row, 0, adapter.getItemId(0));
        // Expected values can differ from the typed ones: the fragment gives numbers back as
        // 200.0, while the band screen gives 40 and 4.5 back as typed.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(filledBack[i], text(root, ids[i]));
        }
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals("Open", text(root, R.id.button1));

        // The long-press listener is called directly, and true means it consumed the press; the
        // adapter is fetched again afterwards so a replaced adapter is counted too.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row, 0, adapter.getItemId(0)));
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void ownSizesListOfAScreen() {
        BandActivity band = start(BandActivity.class).get();
        int[] ids = {R.id.editText2, R.id.editText4};
        saveFillBackDelete(band.getWindow().getDecorView(), ids, new String[]{"40", "4.5"}, "40x4.5", new String[]{"40", "4.5"});
    }

    @Test
    public void ownSizesListOfAFragment() {
        AppCompatActivity beam = start(ActivityDtMain.class).get();
        int[] ids = {R.id.editText0, R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        // Only the first field, B1, makes up the row label here, unlike the band screen's 40x4.5.
        saveFillBackDelete(choose(beam, 0), ids, new String[]{"B1", "200", "100", "5.5", "8"}, "B1",
                new String[]{"B1", "200.0", "100.0", "5.5", "8.0"});
    }

    @Test
    public void spinnerChoiceAndTypedSizesSurviveAPause() {
        ActivityController<ActivityDtMain> first = start(ActivityDtMain.class);
        int[] ids = {R.id.editText0, R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        // Position 0 shows the fragment holding the fields; position 2 is chosen before the
        // activity is torn down, so both the choice and the typed sizes must outlive it.
        type(choose(first.get(), 0), ids, "B1", "200", "100", "5", "8");
        choose(first.get(), 2);
        first.pause().stop().destroy();

        ActivityDtMain second = start(ActivityDtMain.class).get();
        // Idling runs pending fragment work before the frame is inspected.
        Screens.idle();
        assertTrue(second.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof SteelShapeFragment);
        View root = choose(second, 0);
        assertEquals("B1", text(root, R.id.editText0));
        assertEquals("8", text(root, R.id.editText4));
    }
}

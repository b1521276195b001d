/*
 * Helpers shared by the screen tests: they start activities with the extra the app's own caller
 * passes, drive spinners, text fields, radio groups and lists, and read back result intents. After
 * a spinner change the main looper is idled, so posted work such as fragment changes has run
 * before the frame is read. Every helper finds views by id and casts them, so a missing id or a
 * different view type fails the test with a NullPointerException or ClassCastException.
 */
package com.fendarix.x.paint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.fendarix.x.paint_free.R;

/**
 * Opens the screens the way their callers do and works them through their views.
 */
final class Screens {

    private Screens() {
    }

    /** Starts a shape screen with the orientation extra that SelectionActivity passes on. */
    static <T extends Activity> ActivityController<T> start(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Ориентация", "Портретная");
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when the controller is returned.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static <T extends Activity> T open(Class<T> type) {
        return start(type).get();
    }

    static void setUnits(String units) {
        // commit() writes synchronously, so a screen started right after already reads the new
        // units.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Units", units).commit();
    }

    /** Chooses a spinner entry and returns the root view of the fragment it shows. */
    static View choose(AppCompatActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        // Without idling, the fragment for the new position may not be attached yet and the old
        // one's view would be returned.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types each text into the field of the id at the same place. */
    static void type(View root, int[] ids, String... texts) {
        // Texts are matched to ids by index: fewer texts than ids throws
        // ArrayIndexOutOfBoundsException, extra texts are ignored, and a null text leaves the
        // field empty.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) root.findViewById(ids[i])).setText(texts[i]);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks the radio button and taps the row of the list it shows with that label. */
    static Intent pick(Activity activity, View root, int radioButton, String label) {
        ((RadioGroup) root.findViewById(R.id.radioGroup1)).check(radioButton);
        ListView list = root.findViewById(R.id.listView1);
        ListAdapter adapter = list.getAdapter();
        // Rows are matched on their item's toString and the first match wins; the click is
        // expected to finish the activity with a result.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(label)) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return result(activity);
            }
        }
        // Reached only when no row carries the label, for instance when the radio button shows
        // another list.
        throw new AssertionError(label + " is not in the list");
    }

    static Intent result(Activity activity) {
        // A screen that finished without RESULT_OK fails here rather than returning a null or
        // partial intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    static void assertProfile(Intent data, String profile, String name, String gost, double mass, double length) {
        assertEquals(profile, data.getStringExtra("Профиль"));
        assertEquals(name, data.getStringExtra("Имя"));
        assertEquals(gost, data.getStringExtra("Гост"));
        // The default of -1 makes a missing extra fail; mass is compared to within 0.001 and
        // length to within 0.01.
        assertEquals(mass, data.getDoubleExtra("Масса", -1), 0.001);
        assertEquals(length, data.getDoubleExtra("ДлинаСечения", -1), 0.01);
    }
}

/*
 * Exercises the admin video list against the Firebase database. It covers adding videos through
 * the form dialog, the rows and total count that follow, opening a row's video, editing and
 * deleting from the long-press dialog, listener teardown and the required-field checks. Each test
 * first clears the shared video node, so the count starts at 0, and idles the main looper after
 * each write so listeners deliver before asserting.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.kwabokitabeer.khwabonkitabeer.R;
import com.elrenia.kwabokitabeer.khwabonkitabeer.Youtube_Data1;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Admin_Add_Youtube_DataTest {
    /**
     * The form's fields in the order add() fills them, so values[i] goes into FIELDS[i] and add()
     * needs at least five values.
     */
    private static final int[] FIELDS = {R.id.etVidNo, R.id.etVidTitle, R.id.etVidDetails, R.id.etVidPlayerId,
            R.id.etVidMinutes};
    private ActivityController<Admin_Add_Youtube_Data> controller;
    private Admin_Add_Youtube_Data admin;
    private TextView count;
    private RecyclerView rows;

    @Before
    public void open() {
        // The database instance is shared across tests, so the node is emptied before the activity
        // starts listening.
        FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid").removeValue();
        controller = Robolectric.buildActivity(Admin_Add_Youtube_Data.class).setup();
        admin = controller.get();
        count = admin.findViewById(R.id.tvTotalCountdepartment);
        rows = admin.findViewById(R.id.blog_list);
    }

    /** Fills the add dialog, opened by the button whose android:onClick is addYears, and submits it. */
    private Dialog add(String... values) {
        ((ViewGroup) count.getParent()).getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) dialog.findViewById(FIELDS[i])).setText(values[i]);
        }
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Submitting writes to the database, and idling lets the change reach the count and the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void addedVideosShowAsRowsThatOpenTheirVideoAndAreEditedOrDeletedOnLongPress() {
        add("1", "Water", "Seeing water", "vidA", "5");
        add("2", "Teeth", "Broken teeth", "vidB", "7");
        assertEquals("2", count.getText().toString());
        assertEquals(2, rows.getChildCount());
        // Rows follow insertion order, because push keys sort by creation time.
        assertEquals("Water", title(rows.getChildAt(0)));
        assertEquals("Teeth", title(rows.getChildAt(1)));

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(admin).getNextStartedActivity();
        assertEquals(Youtube_Data1.class.getName(), open.getComponent().getClassName());
        // The row's ID extra is its database key, read from the adapter's snapshot at position 1.
        assertEquals(((FirebaseRecyclerAdapter<?, ?>) rows.getAdapter()).getRef(1).getKey(),
                open.getStringExtra(Admin_Add_Youtube_Data.ID));
        assertEquals("Teeth", open.getStringExtra(Admin_Add_Youtube_Data.VIDNAME));
        assertEquals("vidB", open.getStringExtra(Admin_Add_Youtube_Data.VIDID));

        rows.getChildAt(0).performLongClick();
        // A long press only opens the choice dialog; nothing is deleted yet.
        assertEquals("2", count.getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Neutral opens the edit form filled from the row, so its title field shows Water.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText editTitle = edit.findViewById(R.id.etVidTitle);
        assertEquals("Water", editTitle.getText().toString());
        editTitle.setText("Sea");
        edit.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit updates the same row in place: it stays at position 0 with the new title.
        assertEquals("Sea", title(rows.getChildAt(0)));

        rows.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Positive deletes the row, so the count falls to 1. The remaining row, now at 0, still
        // opens its own video rather than the deleted one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", count.getText().toString());
        assertEquals(1, rows.getChildCount());
        assertEquals("Teeth", title(rows.getChildAt(0)));
        rows.getChildAt(0).performClick();
        assertEquals("Teeth", shadowOf(admin).getNextStartedActivity().getStringExtra(Admin_Add_Youtube_Data.VIDNAME));
    }

    @Test
    public void theListStopsListeningOnStopAndTheCountOnDestroy() {
        add("1", "Water", "Seeing water", "vidA", "5");
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // After stop, the adapter has stopped listening and holds no items. The count listener
        // still runs and counts the new video, giving 2.
        controller.pause().stop();
        DatabaseReference videos = FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid");
        videos.push().setValue(new OnlineVid("k2", "2", "Teeth", "", "vidB", "7"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown.getItemCount());
        assertEquals("2", count.getText().toString());

        // After destroy, the count listener is gone too, so a third video leaves the count at 2.
        controller.destroy();
        videos.push().setValue(new OnlineVid("k3", "3", "Snake", "", "vidC", "4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void aFormWithEmptyFieldsFlagsThemAndSavesNothing() {
        // Only the title has text. Every other field shows the required error, the dialog stays
        // open and nothing reaches the database.
        Dialog dialog = add("", "Water", "", "", "");
        for (int field : FIELDS) {
            CharSequence error = ((EditText) dialog.findViewById(field)).getError();
            assertEquals(field == R.id.etVidTitle ? null : "Field is required", error == null ? null : error.toString());
        }
        assertTrue(dialog.isShowing());
        assertEquals("0", count.getText().toString());
        assertEquals(0, rows.getChildCount());
    }
}

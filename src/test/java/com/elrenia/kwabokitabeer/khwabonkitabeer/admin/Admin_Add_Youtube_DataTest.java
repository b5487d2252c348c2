package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Admin_Add_Youtube_DataTest {
    private static final int[] FIELDS = {R.id.etVidNo, R.id.etVidTitle, R.id.etVidDetails, R.id.etVidPlayerId,
            R.id.etVidMinutes};
    private Admin_Add_Youtube_Data admin;
    private TextView count;
    private RecyclerView rows;

    @Before
    public void open() {
        FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid").removeValue();
        admin = Robolectric.setupActivity(Admin_Add_Youtube_Data.class);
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
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void addedVideosShowAsRowsThatOpenTheirVideoAndDeleteOnLongPress() {
        add("1", "Water", "Seeing water", "vidA", "5");
        add("2", "Teeth", "Broken teeth", "vidB", "7");
        assertEquals("2", count.getText().toString());
        assertEquals(2, rows.getChildCount());
        assertEquals("Water", title(rows.getChildAt(0)));
        assertEquals("Teeth", title(rows.getChildAt(1)));

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(admin).getNextStartedActivity();
        assertEquals(Youtube_Data1.class.getName(), open.getComponent().getClassName());
        assertEquals(((FirebaseRecyclerAdapter<?, ?>) rows.getAdapter()).getRef(1).getKey(),
                open.getStringExtra(Admin_Add_Youtube_Data.ID));
        assertEquals("Teeth", open.getStringExtra(Admin_Add_Youtube_Data.VIDNAME));
        assertEquals("vidB", open.getStringExtra(Admin_Add_Youtube_Data.VIDID));

        rows.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", count.getText().toString());
        assertEquals(1, rows.getChildCount());
        assertEquals("Teeth", title(rows.getChildAt(0)));
    }

    @Test
    public void anAllEmptyFormIsFlaggedAndSavesNothing() {
        Dialog dialog = add("", "", "", "", "");
        for (int field : FIELDS) {
            assertEquals("Field is required", ((EditText) dialog.findViewById(field)).getError().toString());
        }
        assertTrue(dialog.isShowing());
        assertEquals("0", count.getText().toString());
        assertEquals(0, rows.getChildCount());
    }
}

/*
 * Checks the user-facing video list against stored Firebase data. It covers the rows and total
 * count on open, a row opening its video, a row keeping the right video after another is removed,
 * and listener teardown on stop and on destroy.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.kwabokitabeer.khwabonkitabeer.R;
import com.elrenia.kwabokitabeer.khwabonkitabeer.Youtube_Data1;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class User_Add_Youtube_DataTest {

    @Test
    public void storedVideosShowAsRowsWithTheirCountAndOpenTheirVideo() {
        DatabaseReference videos = FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid");
        // Empties the shared node so only the two videos below are counted.
        videos.removeValue();
        String[] keys = new String[2];
        String[][] stored = {{"1", "Water", "vidA"}, {"2", "Teeth", "vidB"}};
        for (int i = 0; i < 2; i++) {
            // Each video is stored under its push key, with that key as its own id, so the ID
            // extra can be checked against keys[i].
            keys[i] = videos.push().getKey();
            videos.child(keys[i]).setValue(new OnlineVid(keys[i], stored[i][0], stored[i][1], "", stored[i][2], "5"));
        }

        ActivityController<User_Add_Youtube_Data> controller = Robolectric.buildActivity(User_Add_Youtube_Data.class).setup();
        User_Add_Youtube_Data user = controller.get();
        assertEquals("2", ((TextView) user.findViewById(R.id.tvTotalCountdepartment)).getText().toString());
        RecyclerView rows = user.findViewById(R.id.blog_list);
        assertEquals(2, rows.getChildCount());
        // tvNumber shows the video's number field, here 2 for the second row.
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("Teeth", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(user).getNextStartedActivity();
        assertEquals(Youtube_Data1.class.getName(), open.getComponent().getClassName());
        assertEquals(keys[1], open.getStringExtra(User_Add_Youtube_Data.ID));
        assertEquals("Teeth", open.getStringExtra(User_Add_Youtube_Data.VIDNAME));
        assertEquals("vidB", open.getStringExtra(User_Add_Youtube_Data.VIDID));

        // The row left after the one above it is removed still opens its own video.
        videos.child(keys[0]).removeValue();
        // Removing the first video shifts Teeth to row 0. Clicking that row must open Teeth, so
        // the row reads its current item rather than the one it first showed.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).performClick();
        assertEquals("Teeth", shadowOf(user).getNextStartedActivity().getStringExtra(User_Add_Youtube_Data.VIDNAME));

        // Once stopped, the list no longer listens; once destroyed, neither does the count.
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        controller.pause().stop();
        videos.push().setValue(new OnlineVid("k3", "3", "Snake", "", "vidC", "4"));
        shadowOf(Looper.getMainLooper()).idle();
        // The count was 1 after the removal and Snake brings it to 2, so the count listener still
        // runs after stop while the list adapter is empty.
        assertEquals(0, shown.getItemCount());
        TextView count = user.findViewById(R.id.tvTotalCountdepartment);
        assertEquals("2", count.getText().toString());
        controller.destroy();
        videos.push().setValue(new OnlineVid("k4", "4", "Rain", "", "vidD", "6"));
        shadowOf(Looper.getMainLooper()).idle();
        // After destroy, adding Rain leaves the count at 2.
        assertEquals("2", count.getText().toString());
    }
}

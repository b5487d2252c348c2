package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class User_Add_Youtube_DataTest {

    @Test
    public void storedVideosShowAsRowsWithTheirCountAndOpenTheirVideo() {
        DatabaseReference videos = FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid");
        videos.removeValue();
        String[] keys = new String[2];
        String[][] stored = {{"1", "Water", "vidA"}, {"2", "Teeth", "vidB"}};
        for (int i = 0; i < 2; i++) {
            keys[i] = videos.push().getKey();
            videos.child(keys[i]).setValue(new OnlineVid(keys[i], stored[i][0], stored[i][1], "", stored[i][2], "5"));
        }

        User_Add_Youtube_Data user = Robolectric.setupActivity(User_Add_Youtube_Data.class);
        assertEquals("2", ((TextView) user.findViewById(R.id.tvTotalCountdepartment)).getText().toString());
        RecyclerView rows = user.findViewById(R.id.blog_list);
        assertEquals(2, rows.getChildCount());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("Teeth", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(user).getNextStartedActivity();
        assertEquals(Youtube_Data1.class.getName(), open.getComponent().getClassName());
        assertEquals(keys[1], open.getStringExtra(User_Add_Youtube_Data.ID));
        assertEquals("Teeth", open.getStringExtra(User_Add_Youtube_Data.VIDNAME));
        assertEquals("vidB", open.getStringExtra(User_Add_Youtube_Data.VIDID));
    }
}

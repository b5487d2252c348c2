/*
 * Builds the list screen under Robolectric. It checks that the second row shows its thumbnail,
 * overlay and adapter title, and that the row's play button starts an activity carrying that row's
 * video id.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.khwabon_ki_tabeere;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.kwabokitabeer.khwabonkitabeer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Khwabon_Ki_Tabeere_ListTest {

    @Test
    public void rowsShowTheirTitlesOnceLoadedAndPlayTheirVideo() {
        Khwabon_Ki_Tabeere_List list = Robolectric.setupActivity(Khwabon_Ki_Tabeere_List.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Khwabon_Ki_Tabeer_Adopter adapter = (Khwabon_Ki_Tabeer_Adopter) rows.getAdapter();
        assertEquals(9, adapter.getItemCount());
        // Child 1 is adapter position 1 because the list has not been scrolled from the top.
        View row = rows.getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.youtube_thumbnail).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
        assertEquals(adapter.Titles[1], ((TextView) row.findViewById(R.id.videosTitle_tv)).getText().toString());

        row.findViewById(R.id.btnYoutube_player).performClick();
        // Robolectric records the started intent instead of launching it, so its extras can be
        // read here.
        assertEquals(adapter.VideoID[1], shadowOf(list).getNextStartedActivity().getStringExtra("video_id"));
    }
}

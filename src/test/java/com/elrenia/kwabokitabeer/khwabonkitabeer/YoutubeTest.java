/*
 * Checks the video screens in Robolectric. Youtube_Data1 must show the title it is given and start
 * the standalone player for the given id. Youtube_Database's button must open Youtube_Data1 with
 * the id shown in tvId.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elrenia.kwabokitabeer.khwabonkitabeer.admin.Admin_Add_Youtube_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {

    @Test
    public void videoScreenShowsTheTitleAndPlaysTheVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Youtube_Data1.class)
                .putExtra(Admin_Add_Youtube_Data.ID, "key1")
                .putExtra(Admin_Add_Youtube_Data.VIDNAME, "Water")
                .putExtra(Admin_Add_Youtube_Data.VIDID, "vidA");
        Youtube_Data1 screen = Robolectric.buildActivity(Youtube_Data1.class, intent).setup().get();
        assertEquals("Water", ((TextView) screen.findViewById(R.id.tvVidTitle)).getText().toString());
        // The player is started from onCreate, so its intent is already queued after setup and
        // carries the id under video_id.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals("vidA", play.getStringExtra("video_id"));
    }

    @Test
    public void databaseButtonOpensTheVideoScreenForItsId() {
        Youtube_Database screen = Robolectric.setupActivity(Youtube_Database.class);
        // The id is read from the screen rather than fixed, so the test holds for whatever tvId
        // shows.
        String id = ((TextView) screen.findViewById(R.id.tvId)).getText().toString();
        screen.findViewById(R.id.btnId).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Youtube_Data1.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra(Admin_Add_Youtube_Data.VIDID));
    }
}

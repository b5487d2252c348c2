/*
 * Drives the reader screen under Robolectric. It steps the ViewPager with the arrow, jumps to
 * pages through the index dialog, and checks that a two-finger spread sent to the activity
 * enlarges the image.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.tabeer_kon_bata_skta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.elrenia.kwabokitabeer.khwabonkitabeer.Pinch;
import com.elrenia.kwabokitabeer.khwabonkitabeer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Tabeer_Kon_Bata_SktaTest {

    @Test
    public void opensOnPageOneAndGoMapsThePageToItsIndex() {
        Tabeer_Kon_Bata_Skta reader = Robolectric.setupActivity(Tabeer_Kon_Bata_Skta.class);
        ViewPager pager = reader.findViewById(R.id.view_pager);
        assertEquals(19, pager.getCurrentItem());
        // The right arrow lowers the item by one, so reading runs from item 19 downward.
        reader.findViewById(R.id.right_count).performClick();
        assertEquals(18, pager.getCurrentItem());

        reader.findViewById(R.id.pageIndex).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnplus).performClick();
        dialog.findViewById(R.id.gobtn).performClick();
        assertEquals(19, pager.getCurrentItem());

        reader.findViewById(R.id.pageIndex).performClick();
        // Fetched again because the second tap opens a new dialog.
        dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbar)).setProgress(20);
        dialog.findViewById(R.id.gobtn).performClick();
        // Seekbar value 20 lands on item 0, the far end from the opening item 19.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aPinchOnTheBareBackgroundZoomsTheImage() {
        Tabeer_Kon_Bata_Skta reader = Robolectric.setupActivity(Tabeer_Kon_Bata_Skta.class);
        // Sent to the activity's onTouchEvent, which gets only the touches that no view consumed.
        Pinch.spread(reader::onTouchEvent, 100, 300);
        assertTrue(Pinch.scaleOf((ImageView) reader.findViewById(R.id.image_view)) > 1.5f);
    }
}

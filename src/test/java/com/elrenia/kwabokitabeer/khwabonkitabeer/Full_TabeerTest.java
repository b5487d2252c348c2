/*
 * Drives the full-book reader in Robolectric through its page controls: the arrows, the jump
 * button, the page-number and chapter-index dialogs, pause and resume, the reversed page order and
 * pinch zoom. Each test starts a fresh, fully set-up reader and checks the pager's current item,
 * where position p shows full_page(157 - p).
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Full_TabeerTest {
    private ActivityController<Full_Tabeer> controller;
    private Full_Tabeer reader;
    private ViewPager pager;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(Full_Tabeer.class).setup();
        reader = controller.get();
        pager = reader.findViewById(R.id.view_pager);
    }

    @Test
    public void opensOnPageOneAndTheArrowsAndJumpTurnPages() {
        assertEquals(157, pager.getAdapter().getCount());
        // Position 156 holds full_page1, so the reader opens on the book's first page. right_count
        // moves to a lower position, which is the next page.
        assertEquals(156, pager.getCurrentItem());
        reader.findViewById(R.id.right_count).performClick();
        assertEquals(155, pager.getCurrentItem());
        reader.findViewById(R.id.left_count).performClick();
        assertEquals(156, pager.getCurrentItem());

        // The button whose android:onClick is jumpBtn
        ((ViewGroup) reader.findViewById(R.id.pageIndex).getParent()).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void pagesDialogGoesToTheChosenPageAndSavesItAndCancelStays() {
        reader.findViewById(R.id.pageIndex).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.btnplus).performClick();
        }
        dialog.findViewById(R.id.gobtn).performClick();
        // Three presses of btnplus save 3, and page 3 sits at position 157 - 3 = 154.
        assertEquals(154, pager.getCurrentItem());
        assertEquals(3, reader.getSharedPreferences("spSave1", Context.MODE_PRIVATE).getInt("spSave1", 0));

        reader.findViewById(R.id.pageIndex).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnplus).performClick();
        // A press followed by cancel must not turn the page, so the item stays at 154.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(154, pager.getCurrentItem());
    }

    @Test
    public void indexDialogJumpsToTheChaptersIndex() {
        reader.findViewById(R.id.surahIndex).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.a5).performClick();
        // Position 125 shows full_page32 under the reversed order.
        assertEquals(125, pager.getCurrentItem());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageIndexIsSavedOnPauseAndRestoredOnResume() {
        // The pause saves 100. Moving to 3 afterwards is undone by the resume, which restores the
        // saved index.
        pager.setCurrentItem(100);
        controller.pause();
        pager.setCurrentItem(3);
        controller.resume();
        assertEquals(100, pager.getCurrentItem());
    }

    @Test
    public void pagesAreHeldInReverse() {
        ParaFullAdaptor adapter = (ParaFullAdaptor) pager.getAdapter();
        assertEquals(R.drawable.full_page157, pageImage(adapter, 0));
        assertEquals(R.drawable.full_page1, pageImage(adapter, 156));
    }

    private int pageImage(ParaFullAdaptor adapter, int position) {
        LinearLayout container = new LinearLayout(reader);
        // Instantiates the page into a throwaway container, then reads the resource id its
        // drawable was created from through the drawable's shadow.
        ViewGroup page = (ViewGroup) adapter.instantiateItem(container, position);
        return shadowOf(((ImageView) page.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPinchZoomsThePageAndTheImageWithinTheClamp() {
        // The first page view in the pager holds the zoomable image as its first child.
        TouchImageView page = (TouchImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        Pinch.spread(page::onTouchEvent, 100, 300);
        float zoom = Pinch.scaleOf(page);
        assertTrue(zoom > 1.5f && zoom < 5);
        // Spreading again from about 3 by a factor near 6 would pass 5, so the clamp holds the
        // zoom at exactly 5.
        Pinch.spread(page::onTouchEvent, 100, 600);
        assertEquals(5f, Pinch.scaleOf(page), 0.001);

        // The reader's own touch handling scales image_view. A span going from 300 to 100 lowers
        // it below 0.7 but never under the 0.1 floor.
        Pinch.spread(reader::onTouchEvent, 300, 100);
        float shrunk = Pinch.scaleOf((ImageView) reader.findViewById(R.id.image_view));
        assertTrue(shrunk < 0.7f && shrunk >= 0.1f);
    }
}

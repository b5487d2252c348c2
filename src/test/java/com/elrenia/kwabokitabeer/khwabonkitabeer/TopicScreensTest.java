package com.elrenia.kwabokitabeer.khwabonkitabeer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    @Test
    public void eachTopicShowsItsPageAndBackSlidesOut() throws Exception {
        for (int topic = 1; topic <= 35; topic++) {
            if (topic == 15 || topic == 17) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(A1.class.getPackage().getName() + ".A" + topic)
                    .asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());

            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertEquals(R.anim.anim_right_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.anim_left_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void a1HoldsItsScrollAtTheTopAndSavesItsScrollAmountOnPause() {
        ActivityController<A1> controller = Robolectric.buildActivity(A1.class).setup();
        ScrollView scroll = controller.get().findViewById(R.id.scrollview1);
        scroll.scrollTo(0, 300);
        assertEquals(300, scroll.getScrollY());
        scroll.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, scroll.getScrollY());

        controller.pause();
        assertEquals(scroll.getMaxScrollAmount(),
                controller.get().getSharedPreferences("name", Context.MODE_PRIVATE).getInt("INDEX_KEY_STRING5", -1));
    }
}

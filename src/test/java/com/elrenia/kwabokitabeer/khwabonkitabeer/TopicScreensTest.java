/*
 * Opens each numbered topic screen in Robolectric and checks that it shows its page and closes
 * with the slide transition. It then checks that A1 keeps its scroll position across instances.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
            // Numbers 15 and 17 are passed over; every other class A1..A35 in A1's package is
            // loaded by name.
            if (topic == 15 || topic == 17) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(A1.class.getPackage().getName() + ".A" + topic)
                    .asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // The content frame holds exactly one child, the screen's layout.
            assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());

            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Going back finishes the screen with anim_right_in entering and anim_left_out
            // leaving.
            assertEquals(R.anim.anim_right_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.anim_left_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void a1SavesItsScrollOnPauseAndRestoresItWhenOpenedAgain() {
        ActivityController<A1> controller = Robolectric.buildActivity(A1.class).setup();
        ((ScrollView) controller.get().findViewById(R.id.scrollview1)).scrollTo(0, 300);
        // The first instance is torn down fully, so the second can reach 300 only from what was
        // saved on pause.
        controller.pause().stop().destroy();

        ScrollView scroll = Robolectric.buildActivity(A1.class).setup().get().findViewById(R.id.scrollview1);
        // The restore is checked once queued main-looper work has run, and again after a global
        // layout pass, which must not reset it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, scroll.getScrollY());
        scroll.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(300, scroll.getScrollY());
    }
}

/*
 * Checks the app's start path and its topic menu. The Application is LoadingData and the launcher
 * is Topic_Activity. Each menu button carries a bounce animation and opens its screen with the
 * slide, and the bounce curve has the expected shape.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Topic_ActivityTest {

    @Test
    public void appStartsWithLoadingDataAndOpensTheMenu() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LoadingData);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Topic_Activity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(Topic_Activity.class, launch).setup();
    }

    @Test
    public void buttonsBounceAndOpenTheirScreensWithTheSlide() {
        // Only create() runs, yet each button must already have its animation.
        Topic_Activity menu = Robolectric.buildActivity(Topic_Activity.class).create().get();
        for (int topic = 1; topic <= 33; topic++) {
            // c001..c014 open A1..A14, c015 A16, c016 A18, c017..c033 A19..A35.
            int screen = topic <= 14 ? topic : topic == 15 ? 16 : topic + 2;
            int id = menu.getResources().getIdentifier(String.format("c%03d", topic), "id", menu.getPackageName());
            assertBouncesAndOpens(menu, id, A1.class.getPackage().getName() + ".A" + screen);
        }
        assertBouncesAndOpens(menu, R.id.resumeReading, Full_Tabeer.class.getName());
    }

    private static void assertBouncesAndOpens(Topic_Activity menu, int id, String screen) {
        ShadowActivity shadow = shadowOf(menu);
        View button = menu.findViewById(id);
        assertTrue(button.getAnimation().getInterpolator() instanceof MyBounceInterpolator);
        button.performClick();
        // getNextStartedActivity takes the started intent off the queue, so each click is checked
        // against its own start.
        assertEquals(screen, shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.anim_right_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_left_out, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void bounceStartsAtZeroOvershootsAndSettlesAtOne() {
        // With amplitude 0.2 and frequency 20, t = 0 gives 1 - 1·cos 0 = 0, and t = 1 gives 1 -
        // e^-5·cos 20, within 0.01 of 1. Near t = π/20 ≈ 0.157 the cosine is -1 and e^-0.785 ≈
        // 0.46, giving about 1.46, so the 0.01-step scan finds a value above 1.
        MyBounceInterpolator bounce = new MyBounceInterpolator(0.2, 20);
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
        assertEquals(1f, bounce.getInterpolation(1f), 0.01);
        float highest = 0;
        for (float t = 0; t <= 1; t += 0.01f) {
            highest = Math.max(highest, bounce.getInterpolation(t));
        }
        assertTrue(highest > 1);
    }
}

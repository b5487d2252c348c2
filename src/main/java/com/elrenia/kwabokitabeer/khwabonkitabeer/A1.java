/*
 * Shows the a1 layout inside a ScrollView and keeps its vertical scroll offset across pauses.
 * onPause writes the current Y offset to private preferences. onResume reads it back into the
 * static scrollY and posts a scroll to it. A one-shot layout listener set up in onCreate sends the
 * view to the top on its first layout pass. Pressing back plays a right-in, left-out slide.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class A1 extends Activity {
    ScrollView scrollView;
    /**
     * Static, so the last value read outlives this instance; onResume also uses it as the fallback
     * when nothing is stored.
     */
    public static int scrollY = -1;
    private static final String INDEX_KEY_STRING5 = "INDEX_KEY_STRING5";
    public static int scrollX;

    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1);


        scrollView = findViewById(R.id.scrollview1);
        {
            final ViewTreeObserver vto = scrollView.getViewTreeObserver();
            // Removed after the first layout pass, so later passes keep the position that
            // onResume restores.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollView.scrollTo(0, 0);
                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences settings = getSharedPreferences("name", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // We use commit to make sure it is saved here

        editor.putInt(INDEX_KEY_STRING5, scrollView.getScrollY());
        // commit writes synchronously before returning, so the offset read back in onResume is the
        // one saved here.
        editor.commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences settings = getSharedPreferences("name", MODE_PRIVATE);
        // When no offset is stored, the current static value is kept, so a first run with nothing
        // saved leaves -1.
        scrollY = settings.getInt(INDEX_KEY_STRING5, scrollY);

        // Posting moves the scroll out of onResume onto the view's queue; scrollX is never
        // assigned here, so the x offset stays 0.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(scrollX, scrollY);
            }
        });

    }


    // action for back-button
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the slide replaces the default exit animation of the finishing
        // activity.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


}

/*
 * Shows a menu of 33 topic image buttons plus a resume button, all bouncing in with one shared
 * animation, and opens a separate screen for whichever button is tapped. Everything happens in
 * onCreate: it inflates the layout, looks up the views, starts the animation on each view, then
 * attaches a click listener to each. Every listener builds an explicit Intent to its own activity
 * class, starts it, and right away replaces the default transition with the anim_right_in /
 * anim_left_out pair. Back navigation in onBackPressed uses the same pair. The class keeps no
 * fields, so all state is local to onCreate and captured by the anonymous listeners.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * Entry screen for the topic list; it owns no fields, so recreating the activity (for example on
 * rotation) simply reruns onCreate and rebuilds every listener and animation from scratch.
 */
public class Topic_Activity extends Activity {

    /**
     * Sets up the whole screen in a fixed order: layout, animation, view lookups, animation start,
     * click listeners. Each lookup depends on the layout already being set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here so the Activity base class finishes its own setup
        // before views are touched.
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById call below; without a content view each lookup
        // returns null and the first startAnimation or setOnClickListener call throws
        // NullPointerException.
        setContentView(R.layout.topic_layout);


        // load the animation

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bubble);
        // use custom interpolator to control the bounce of the animation
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        // The interpolator is set on the one Animation object that every button below receives, so
        // changing it here changes the bounce of all 34 animated views at once.
        myAnim.setInterpolator(interpolator);
        ImageButton bMasjidNabvi = findViewById(R.id.masjid_nabvi);
        ImageButton bMakkah = findViewById(R.id.makkah);
        // This assumes resumeReading is a Button in topic_layout; a different view type there
        // throws ClassCastException at this line.
        Button resumeReading = findViewById(R.id.resumeReading);
        // The resume button goes to Full_Tabeer rather than to one of the numbered A classes used
        // by the topic buttons.
        resumeReading.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                // getApplicationContext() is enough here because the Intent names its target class
                // explicitly; startActivity itself is still called on the activity, so the new
                // screen joins this activity's task.
                Intent i = new Intent(getApplicationContext(),
                        Full_Tabeer.class);
                startActivity(i);

                // overridePendingTransition only affects the transition that was just requested,
                // so it must follow startActivity directly; the first resource is the enter
                // animation for the new screen and the second the exit animation for this one.
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });


        // to make bubble effect on buttons

        ImageButton C001 = findViewById(R.id.c001);
        // Each lookup relies on generic inference to cast to ImageButton. An id that is missing
        // from topic_layout yields null here and fails later when the animation starts. A view of
        // another type throws ClassCastException on this line.
        ImageButton C002 = findViewById(R.id.c002);
        ImageButton C003 = findViewById(R.id.c003);
        ImageButton C004 = findViewById(R.id.c004);
        ImageButton C005 = findViewById(R.id.c005);
        ImageButton C006 = findViewById(R.id.c006);
        ImageButton C007 = findViewById(R.id.c007);
        ImageButton C008 = findViewById(R.id.c008);
        ImageButton C009 = findViewById(R.id.c009);



        // c010 to c018 follow the same pattern; the variable number matches the id number, but as
        // the listeners below show, it does not always match the number of the target activity.
        ImageButton C010 = findViewById(R.id.c010);
        ImageButton C011 = findViewById(R.id.c011);
        ImageButton C012 = findViewById(R.id.c012);
        ImageButton C013 = findViewById(R.id.c013);
        ImageButton C014 = findViewById(R.id.c014);
        ImageButton C015 = findViewById(R.id.c015);
        ImageButton C016 = findViewById(R.id.c016);
        ImageButton C017 = findViewById(R.id.c017);
        ImageButton C018 = findViewById(R.id.c018);

        // c019 to c033 complete the set of 33 topic buttons; each one needs both an animation
        // start and a click listener below, so adding a button means touching all three blocks.
        ImageButton C019 = findViewById(R.id.c019);
        ImageButton C020 = findViewById(R.id.c020);
        ImageButton C021 = findViewById(R.id.c021);
        ImageButton C022 = findViewById(R.id.c022);
        ImageButton C023 = findViewById(R.id.c023);
        ImageButton C024 = findViewById(R.id.c024);
        ImageButton C025 = findViewById(R.id.c025);
        ImageButton C026 = findViewById(R.id.c026);
        ImageButton C027 = findViewById(R.id.c027);
        ImageButton C028 = findViewById(R.id.c028);
        ImageButton C029 = findViewById(R.id.c029);
        ImageButton C030 = findViewById(R.id.c030);
        ImageButton C031 = findViewById(R.id.c031);
        ImageButton C032 = findViewById(R.id.c032);
        ImageButton C033 = findViewById(R.id.c033);


        // Start all button animation

        C001.startAnimation(myAnim);
        // All views receive the same Animation instance rather than copies, so they share its
        // duration, interpolator and timing and bounce together as one group.
        C002.startAnimation(myAnim);
        C003.startAnimation(myAnim);
        C004.startAnimation(myAnim);
        C005.startAnimation(myAnim);
        C006.startAnimation(myAnim);
        C007.startAnimation(myAnim);
        C008.startAnimation(myAnim);
        C009.startAnimation(myAnim);
        C010.startAnimation(myAnim);



        // Animations start in onCreate, before the window is shown; the effect plays once the
        // views are first drawn.
        C011.startAnimation(myAnim);
        C012.startAnimation(myAnim);
        C013.startAnimation(myAnim);
        C014.startAnimation(myAnim);
        C015.startAnimation(myAnim);
        C016.startAnimation(myAnim);
        C017.startAnimation(myAnim);
        C018.startAnimation(myAnim);
        C019.startAnimation(myAnim);
        C020.startAnimation(myAnim);
        C021.startAnimation(myAnim);
        C022.startAnimation(myAnim);
        C023.startAnimation(myAnim);

        C024.startAnimation(myAnim);
        C025.startAnimation(myAnim);
        C026.startAnimation(myAnim);
        C027.startAnimation(myAnim);
        C028.startAnimation(myAnim);
        C029.startAnimation(myAnim);
        C030.startAnimation(myAnim);
        C031.startAnimation(myAnim);
        C032.startAnimation(myAnim);

        C033.startAnimation(myAnim);


        // The resume button gets the same shared animation, so 34 views in total run the bubble
        // effect.
        resumeReading.startAnimation(myAnim);

        // Set clicklisteners on Buttons

        C001.setOnClickListener(new OnClickListener() {

            // The first fourteen buttons map one to one: C001 opens A1 and so on up to C014, which
            // opens A14.
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A1.class);
                // No finish() call follows, so this menu stays beneath the opened screen and
                // pressing back there returns here.
                startActivity(i);

                // Same transition pair as the resume button, called right after startActivity so
                // it replaces the system default for this launch.
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });

        C002.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                       A2.class);
                startActivity(i);

                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        C003.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A3.class);
                startActivity(i);

                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });

        C004.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A4.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        C005.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A5.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        C006.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A6.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        C007.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A7.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        C008.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A8.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        C009.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A9.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        C010.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A10.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C011.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A11.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        C012.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A12.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C013.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A13.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C014.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A14.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // From here on, button numbers and activity numbers diverge: C015 opens A16 instead of
        // A15.
        C015.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A16.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        // C016 opens A18, so from this button on the target number is the button number plus two.
        // For example, C020 opens A22, and A15 and A17 are never started from this screen.
        C016.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A18.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C017.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A19.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C018.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A20.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // Following the plus-two offset, C019 opens A21.
        C019.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A21.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C020.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A22.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C021.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A23.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C022.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A24.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C023.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A25.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C024.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A26.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C025.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A27.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C026.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A28.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C027.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A29.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C028.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A30.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // C029 opens A31, still the button number plus two.
        C029.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A31.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C030.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A32.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C031.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A33.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        C032.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A34.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // C033, the last topic button, opens A35, the highest-numbered target reached from this
        // screen.
        C033.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        A35.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

    }

    /**
     * Keeps the default back behaviour and only changes the transition that plays as this screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        // The base call finishes this activity first; the transition override that follows applies
        // to that finish.
        super.onBackPressed();
        // Back navigation uses the same enter and exit pair as forward navigation, so the
        // returning screen enters with anim_right_in rather than with a mirrored animation.
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

    }
}

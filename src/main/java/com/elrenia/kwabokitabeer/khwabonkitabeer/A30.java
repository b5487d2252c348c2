/*
 * Shows the a30 layout and nothing more; back finishes the activity, then
 * overridePendingTransition swaps the default exit for a right-in, left-out slide.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.app.Activity;
import android.os.Bundle;

public class A30 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a30);
    }

    // action for back-button
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


}

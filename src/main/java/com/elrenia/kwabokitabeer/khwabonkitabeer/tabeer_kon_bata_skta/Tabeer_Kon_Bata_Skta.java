/*
 * Shows a twenty-page book in a ViewPager and lets the reader move through it with arrow buttons,
 * a page-picker dialog, and a pinch gesture that scales one image. Pages sit in reverse order in
 * CustomSwipeAdapter, so page n is at index 20 − n and moving forward means a lower index. The
 * current index is saved to shared preferences in onPause and restored in onResume, which runs
 * after onCreate and so replaces the start position set there. The dialog's buttons and seek bar
 * all read and write the count field.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.tabeer_kon_bata_skta;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.elrenia.kwabokitabeer.khwabonkitabeer.R;

public class Tabeer_Kon_Bata_Skta extends Activity {

    ImageButton recite_on;
    ImageButton recite_stop;
    ImageButton btnSurahleft;
    ImageButton btnSurahright;

    CustomSwipeAdapter adapter;

    public static final String SETTING_INFOS_ONEP = "SETTING_INFOS_ONEP";
    public static final String PCOUNT1 = "PCOUNT1";
    private ImageView iv;
    /**
     * Rebuilt from scale on every pinch step and applied to iv.
     */
    private Matrix matrix=new Matrix();
    /**
     * Running zoom factor, kept between 0.1 and 5.0 by ScaleListener.
     */
    private float scale=1f;
    ViewPager viewPager;

    /**
     * Page number chosen in the dialog. It is a field, so it keeps its value between dialog
     * openings.
     */
    int count = 0;
    MaterialButton btnSurah;

    private MediaPlayer mediaPlayer;
    MaterialButton btnPages;
    private ScaleGestureDetector SGD;

    TextView tv1;
    /**
     * Preferences key for the saved pager index.
     */
    private static final String INDEX_KEY_STRINGFULL = "INDEX_KEY_STRINGFULL";

    final Context context = this;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabeer_kon_bata);
        // Keeps the display awake while this window is shown, so the screen does not time out
        // during reading.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        btnPages = findViewById(R.id.pageIndex);
        btnPages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater li = getLayoutInflater();
                View view1 = li.inflate(R.layout.custom_page, null);
                AlertDialog.Builder alert = new AlertDialog.Builder(Tabeer_Kon_Bata_Skta.this);
                alert.setView(view1);
                final AlertDialog dialog = alert.create();
                // The transparent background and wrap-content size let the custom layout show its
                // own shape, centered and without a title bar.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();

                // The views are looked up on the dialog after show(), once its custom content is
                // in place.
                final MaterialButton btnMinus = dialog.findViewById(R.id.btnminus);
                final MaterialButton btnPlus = dialog.findViewById(R.id.btnplus);

                final SeekBar seekbarPages = dialog.findViewById(R.id.seekbar);
                tv1 = dialog.findViewById(R.id.tv1);

                final MaterialButton button2 = dialog.findViewById(R.id.gobtn);
                final MaterialButton button3 = dialog.findViewById(R.id.cancel);


                btnMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(v == btnMinus){
                            // Each step also moves the seek bar, whose onProgressChanged copies
                            // the new progress back into count and the label.
                            count = count - 1;
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                        }
                        // Holds count at 0 or above; at 0, a further minus shows 0 again.
                        if (count <= 0){
                            count = 0;
                            tv1.setText(Integer.toString(count));
                        }
                    }
                });

                btnPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(v == btnPlus){
                            count = count + 1;
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                        }
                        // Caps count at 20, the number of pages.
                        if (count >= 20){
                            count = 20;
                            tv1.setText(Integer.toString(count));
                        }
                    }
                });

                seekbarPages.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Fixes the bar's upper end at 20 once the user lets go of it.
                        seekbarPages.setMax(20);
                        if(count<0){
                            count=0;
                            seekbarPages.setProgress(count);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {


                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The bar's new value becomes count and is shown in tv1, whether it was
                        // dragged or set by a plus or minus step.
                        count=progress;
                        tv1.setText(Integer.toString(count));
                    }
                });

                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Maps page number count to pager index 20 − count, since the adapter
                        // stores pages last to first. Count 1 shows index 19 (page1), and count 20
                        // shows index 0 (page20). Count 0 matches no branch, so the pager stays
                        // where it was.
                        dialog.dismiss();

                        if(count == 1){
                            viewPager.setCurrentItem(19);
                        }
                        if(count == 2){
                            viewPager.setCurrentItem(18);
                        }
                        if(count == 3){
                            viewPager.setCurrentItem(17);
                        }
                        if(count == 4){
                            viewPager.setCurrentItem(16);
                        }
                        if(count == 5){
                            viewPager.setCurrentItem(15);
                        }
                        if(count == 6){
                            viewPager.setCurrentItem(14);
                        }
                        if(count == 7){
                            viewPager.setCurrentItem(13);
                        }
                        if(count == 8){
                            viewPager.setCurrentItem(12);
                        }
                        if(count == 9){
                            viewPager.setCurrentItem(11);
                        }
                        if(count == 10){
                            viewPager.setCurrentItem(10);
                        }
                        if(count == 11){
                            viewPager.setCurrentItem(9);
                        }
                        if(count == 12){
                            viewPager.setCurrentItem(8);
                        }
                        if(count == 13){
                            viewPager.setCurrentItem(7);
                        }
                        if(count == 14){
                            viewPager.setCurrentItem(6);
                        }
                        if(count == 15){
                            viewPager.setCurrentItem(5);
                        }
                        if(count == 16){
                            viewPager.setCurrentItem(4);
                        }
                        if(count == 17){
                            viewPager.setCurrentItem(3);
                        }
                        if(count == 18){
                            viewPager.setCurrentItem(2);
                        }
                        if(count == 19){
                            viewPager.setCurrentItem(1);
                        }
                        if(count == 20){
                            viewPager.setCurrentItem(0);
                        }

                    }
                });


                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes without moving the pager; count keeps the value picked so far.
                        dialog.cancel();
                    }
                });


                dialog.show();
            }
        });


        btnSurahleft = findViewById(R.id.left_count);
        btnSurahright = findViewById(R.id.right_count);

        btnSurahright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextPage();
            }
        });


        btnSurahleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                previousPage();
            }
        });




        viewPager = findViewById(R.id.view_pager);
        adapter = new CustomSwipeAdapter(this);
        viewPager.setAdapter(adapter);

        // onResume then sets the pager from the saved index, so this start position is replaced
        // there.
        viewPager.setCurrentItem(adapter.getCount()+1);

        // The image_view in the activity's own layout, which pinch scaling changes.
        iv = findViewById(R.id.image_view);
        // Fed from onTouchEvent.
        SGD = new ScaleGestureDetector(this, new ScaleListener());
    }

    public void onPause() {
        super.onPause();
        // Saves the current pager index under INDEX_KEY_STRINGFULL in the private preferences file
        // "name". commit writes it synchronously before the pause continues.
        SharedPreferences settings = getSharedPreferences("name",MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.putInt(INDEX_KEY_STRINGFULL, viewPager.getCurrentItem());
        edit.commit();

    }

    public void onResume() {
        super.onResume();
        SharedPreferences settings = getSharedPreferences("name",MODE_PRIVATE);
        // With nothing saved yet, the default 19 is the last index, which holds page1, so a first
        // launch opens the book at its first page.
        int pos = settings.getInt(INDEX_KEY_STRINGFULL, 19);

        viewPager.setCurrentItem(pos);
    }

    /**
     * Moves one page forward, which is one index lower, with a smooth scroll. From index 5
     * (page15) it goes to index 4 (page16).
     */
    private void nextPage() {
        int c, itemcount;
        c = viewPager.getCurrentItem();
        itemcount = viewPager.getAdapter().getCount();
        c = c - 1;
        if (c >= itemcount) {
            c = 0;
        }
        viewPager.setCurrentItem(c, true);

    }

    /**
     * Moves one page back, which is one index higher. From index 5 (page15) it goes to index 6
     * (page14).
     */
    private void previousPage() {
        int c, itemcount;
        c = viewPager.getCurrentItem();
        itemcount = viewPager.getAdapter().getCount();
        c = c + 1;
        if (c < 0) {
            c = itemcount - 1;
        }
        viewPager.setCurrentItem(c, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent){
        // Only touches not consumed by child views such as the pager reach here; returning true
        // reports each one as handled.
        SGD.onTouchEvent(motionEvent);
        return true;
    }
    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies the running scale by this step's factor and clamps the result to 0.1–5.0.
            // At 4.0, a factor of 1.5 gives 6.0, which is stored as 5.0. The matrix is then set
            // from the whole scale, not the step.
            scale *= detector.getScaleFactor();
            scale = Math.max( 0.1f,Math.min(scale, 5.0f) );
            matrix.setScale(scale,scale);
            iv.setImageMatrix(matrix);
            return true;
        }
    }
    @Override
    public void onBackPressed() {
        // After the default back handling finishes the activity, this pair of animations replaces
        // the exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }
}

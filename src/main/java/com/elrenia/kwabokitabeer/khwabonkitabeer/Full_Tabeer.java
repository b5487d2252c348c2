/*
 * Shows a paged viewer backed by a ViewPager filled by ParaFullAdaptor, with the pages in reverse
 * order: the Go mapping sends page number n to item 157 - n, so page 1 is item 156 and page 157 is
 * item 0. Two buttons open jump dialogs. One is an index dialog whose buttons each jump to a fixed
 * item. The other is a page picker whose minus, plus and seekbar controls share the field count,
 * which is saved under "spSave1" and read back in onCreate. Arrow buttons step one item at a time,
 * the current item is saved in onPause and restored in onResume, and pinch gestures scale the
 * image view through a matrix.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public class Full_Tabeer extends Activity {
    /**
     * Captured so the anonymous click listeners can pass the activity to new Dialog(...); inside
     * those listeners, this refers to the listener, not the activity.
     */
    final Context context = this;
    Button btnPages,btnSurah;
    EditText etTv1;
    SharedPreferences spSurah;
    SharedPreferences spSave1;
    int countSurah=4;
    /**
     * One matrix is reused for every pinch step. setScale replaces its contents each time, so it
     * always holds only the zoom in scale.
     */
    private Matrix matrix = new Matrix();
    /**
     * Cumulative zoom factor. Each pinch step multiplies it, and onScale keeps it within 0.1 to
     * 5.0.
     */
    private float scale = 1f;
    /**
     * Created at the end of onCreate and fed only from onTouchEvent. It stays null until onCreate
     * has run.
     */
    private ScaleGestureDetector SGD;
    /**
     * Reassigned every time the page dialog opens, so it always points at the newest dialog's
     * label. saveJumpPage writes to it, so it must be set before that method runs.
     */
    TextView tv1;
    int countTv1=0;
    /**
     * Page number chosen in the page dialog, shared by the minus, plus, seekbar and Go handlers.
     * It starts from the value saved under "spSave1" (0 if none) and is kept when the dialog is
     * cancelled.
     */
    int count=0;
    int counterJump=0;
    ImageButton btnmin,btnplus,btnnafi,btnGo,btnjump,btnsub;

//---------------------iMAGE----------------------
    private ImageView iv;

    //Surah Names
    TextView textSurah;
    TextView tvSurah;
    TextView tvVerses;
    /**
     * Arrow buttons. The right one calls nextPage, which moves to a lower item index; the left one
     * calls previousPage, which moves to a higher one.
     */
    ImageButton btnSurahleft,btnSurahright;

    //--------------------------------------------

    ViewPager viewPager;
    /**
     * Supplies the pages. Its getCount bounds every setCurrentItem call, because ViewPager clamps
     * out-of-range targets to its first or last item.
     */
    ParaFullAdaptor adapter;

    public static final String SETTING_INFOS_ONEP = "SETTING_INFOS_ONEP";
    /**
     * Key for the last shown ViewPager item, stored in the preferences file "name" by onPause and
     * read by onResume.
     */
    private static final String INDEX_KEY_STRINGFULL="INDEX_KEY_STRINGFULL";
    public static final String PCOUNT1="PCOUNT1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved jump page is read before any dialog exists, so the page picker resumes from
        // the last number passed to saveJumpPage; a drag alone does not update it.
        spSave1 = getSharedPreferences("spSave1", MODE_PRIVATE);
        count= spSave1.getInt("spSave1",0);
        setContentView(R.layout.full_pages);

//---------------------------------------------------
        getSharedPreferences(SETTING_INFOS_ONEP,MODE_PRIVATE);

//------------Surah Names---------------------------
        btnPages = findViewById(R.id.pageIndex);
        btnSurah = findViewById(R.id.surahIndex);

        // Each click builds a new Dialog and wires all of its buttons again; nothing from an
        // earlier dialog is reused.
        btnSurah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                // The window animation is set through the dialog window's attributes before the
                // content view, so the dialog uses the bottom animation when it is shown.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
                dialog.setContentView(R.layout.index);
                dialog.setTitle("Jump To Index");

                // The buttons a1 to a32 and a36 each map to one fixed item index; the layout must
                // contain every one of these ids, because each is used without a null check.
                ImageButton a1 = dialog.findViewById(R.id.a1);
                ImageButton a2 = dialog.findViewById(R.id.a2);
                ImageButton a3 = dialog.findViewById(R.id.a3);
                ImageButton a4 = dialog.findViewById(R.id.a4);
                ImageButton a5 = dialog.findViewById(R.id.a5);
                ImageButton a6 = dialog.findViewById(R.id.a6);
                ImageButton a7 = dialog.findViewById(R.id.a7);
                ImageButton a8 = dialog.findViewById(R.id.a8);
                ImageButton a9 = dialog.findViewById(R.id.a9);
                ImageButton a10 = dialog.findViewById(R.id.a10);
                ImageButton a11 = dialog.findViewById(R.id.a11);
                ImageButton a12 = dialog.findViewById(R.id.a12);
                ImageButton a13 = dialog.findViewById(R.id.a13);
                ImageButton a14 = dialog.findViewById(R.id.a14);
                ImageButton a15 = dialog.findViewById(R.id.a15);
                ImageButton a16 = dialog.findViewById(R.id.a16);
                ImageButton a17 = dialog.findViewById(R.id.a17);
                ImageButton a18 = dialog.findViewById(R.id.a18);
                ImageButton a19 = dialog.findViewById(R.id.a19);
                ImageButton a20 = dialog.findViewById(R.id.a20);
                ImageButton a21 = dialog.findViewById(R.id.a21);
                ImageButton a22 = dialog.findViewById(R.id.a22);
                ImageButton a23 = dialog.findViewById(R.id.a23);
                ImageButton a24 = dialog.findViewById(R.id.a24);
                ImageButton a25 = dialog.findViewById(R.id.a25);
                ImageButton a26 = dialog.findViewById(R.id.a26);
                ImageButton a27 = dialog.findViewById(R.id.a27);
                ImageButton a28 = dialog.findViewById(R.id.a28);
                ImageButton a29 = dialog.findViewById(R.id.a29);
                ImageButton a30 = dialog.findViewById(R.id.a30);
                ImageButton a31 = dialog.findViewById(R.id.a31);
                ImageButton a32 = dialog.findViewById(R.id.a32);
                ImageButton a36 = dialog.findViewById(R.id.a36);

                // The v == a1 test always holds, since this listener is attached only to a1. The
                // dialog is dismissed first, then the pager moves to item 156, which the Go
                // mapping treats as page 1 (157 - 156).
                a1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a1){
                            viewPager.setCurrentItem(156);
                        }
                    }
                });

                // Item 145 corresponds to page 12 under the Go mapping (157 - 145).
                a2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a2){
                            viewPager.setCurrentItem(145);
                        }
                    }
                });

                // Item 134 corresponds to page 23 (157 - 134).
                a3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a3){
                            viewPager.setCurrentItem(134);
                        }
                    }
                });

                a4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a4){
                            viewPager.setCurrentItem(128);
                        }
                    }
                });

                a5.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a5){
                            viewPager.setCurrentItem(125);
                        }
                    }
                });

                a6.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a6){
                            viewPager.setCurrentItem(124);
                        }
                    }
                });
                a7.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a7){
                            viewPager.setCurrentItem(123);
                        }
                    }
                });
                a8.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a8){
                            viewPager.setCurrentItem(119);
                        }
                    }
                });
                a9.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a9){
                            viewPager.setCurrentItem(114);
                        }
                    }
                });
                a10.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a10){
                            viewPager.setCurrentItem(111);
                        }
                    }
                });
                a11.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a11){
                            viewPager.setCurrentItem(107);
                        }
                    }
                });
                a12.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Item 97 is page 60 under the Go mapping.
                        if (v== a12){
                            viewPager.setCurrentItem(97);
                        }
                    }
                });
                a13.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a13){
                            viewPager.setCurrentItem(96);
                        }
                    }
                });
                a14.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a14){
                            viewPager.setCurrentItem(95);
                        }
                    }
                });
                a15.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a15){
                            viewPager.setCurrentItem(90);
                        }
                    }
                });
                a16.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a16){
                            viewPager.setCurrentItem(84);
                        }
                    }
                });
                a17.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a17){
                            viewPager.setCurrentItem(74);
                        }
                    }
                });
                a18.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a18){
                            viewPager.setCurrentItem(69);
                        }
                    }
                });
                a19.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a19){
                            viewPager.setCurrentItem(66);
                        }
                    }
                });
                a20.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a20){
                            viewPager.setCurrentItem(65);
                        }
                    }
                });
                a21.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a21){
                            // Item 63 is page 94 under the Go mapping.
                            viewPager.setCurrentItem(63);
                        }
                    }
                });
                a22.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a22){
                            viewPager.setCurrentItem(62);
                        }
                    }
                });
                a23.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a23){
                            viewPager.setCurrentItem(58);
                        }
                    }
                });
                a24.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a24){
                            viewPager.setCurrentItem(57);
                        }
                    }
                });
                a25.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a25){
                            viewPager.setCurrentItem(55);
                        }
                    }
                });
                a26.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a26){
                            viewPager.setCurrentItem(51);
                        }
                    }
                });
                a27.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a27){
                            viewPager.setCurrentItem(38);
                        }
                    }
                });
                a28.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a28){
                            viewPager.setCurrentItem(30);
                        }
                    }
                });
                a29.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a29){
                            viewPager.setCurrentItem(24);
                        }
                    }
                });
                a30.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a30){
                            // Item 10 is page 147 (157 - 10).
                            viewPager.setCurrentItem(10);
                        }
                    }
                });
                a31.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a31){
                            viewPager.setCurrentItem(4);
                        }
                    }
                });
                a32.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a32){
                            // Item 3 is page 154 (157 - 3).
                            viewPager.setCurrentItem(3);
                        }
                    }
                });
                a36.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (v== a36){
                            // Item 0 is the last page, 157, the same target as a Go press with
                            // count 157.
                            viewPager.setCurrentItem(0);
                        }
                    }
                });


                // Shown only after every listener is attached, so no button can be pressed while
                // still unwired.
                dialog.show();

            }
        });



        btnPages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new page dialog is created on each click; its seekbar, label and buttons are
                // local to this dialog, apart from tv1, which is stored in the field.
                final Dialog dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRight;
                dialog.setContentView(R.layout.custom);
                dialog.setTitle("Jump To Pages");

                MaterialButton btnMinus = dialog.findViewById(R.id.btnminus);
                MaterialButton btnPlus = dialog.findViewById(R.id.btnplus);

                final SeekBar seekbarPages = dialog.findViewById(R.id.seekbar);
                // Stored in the field so that saveJumpPage, a method of the activity, can update
                // this dialog's label.
                tv1 = dialog.findViewById(R.id.tv1);
                MaterialButton button2 = dialog.findViewById(R.id.gobtn);
                MaterialButton button3 = dialog.findViewById(R.id.cancel);


//----------------MINUS BUTTON------------------------
                btnMinus.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Decrements count, shows it, moves the seekbar and saves. setProgress
                        // fires onProgressChanged when the progress changes, which copies the
                        // seekbar's progress back into count. The seekbar clamps to its range, so
                        // its range also bounds count here.
                        if (v==btnMinus) {

                            count--;
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            saveJumpPage();
                        }
                        // Lower bound. Example: count 1, press minus: count becomes 0 and is
                        // saved, then this check resets it to 1 and saves again, so both the label
                        // and the stored value end at 1.
                        if (count<= 1){
                            count=1;
                            saveJumpPage();
                        }
                    }
                });
//----------------------------------------------------------
//----------------PLUS BUTTON--------------------------------

                btnPlus.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Mirrors the minus handler: increment, show, move the seekbar (again
                        // passing through onProgressChanged), then save.
                        if (v== btnPlus) {
                            count++;
                            tv1.setText(Integer.toString(count));
                            seekbarPages.setProgress(count);
                            saveJumpPage();
                        }
                        // Upper bound. Example: count 157, press plus: 158 is shown and saved,
                        // then this check puts 157 back, and saveJumpPage rewrites both the label
                        // and the stored value.
                        if (count >= 157){
                            count=157;
                            saveJumpPage();
                        }
                    }
                });
//-------------------------------------------------------------
//-------------------------------------------------------------

                        seekbarPages.setOnSeekBarChangeListener (new SeekBar.OnSeekBarChangeListener(){
                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                                // The maximum of 157 is set only when a drag ends, so before the
                                // first drag the seekbar uses the range from the layout.
                                seekbarPages.setMax(157);
                                // Progress never goes below 0, so this check only matters if count
                                // was negative before the drag, for example from an earlier stored
                                // value.
                                if (count < 0) {
                                    count = 0;
                                 seekbarPages.setProgress(count);
                                }
                            }
                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Dragging updates count and the label but does not call
                                // saveJumpPage, so a drag alone is not stored until minus or plus
                                // is pressed.
                                count=progress;
                                tv1.setText(Integer.toString(count));
                            }
                        });

//-------------------------------------------------------------------
                //------------------------GO Button---------------------------
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog closes first. A count outside 1 to 157, such as 0, matches
                        // none of the checks below and leaves the pager where it was.
                        dialog.dismiss();

                        // The following independent ifs send count n to item 157 - n, and at most
                        // one of them matches. Example: count 23 goes to item 134, and count 157
                        // goes to item 0.
                        if (count == 1){
                            viewPager.setCurrentItem(156);
                        }
                        if (count == 2){
                            viewPager.setCurrentItem(155);
                        }
                        if (count == 3){
                            viewPager.setCurrentItem(154);
                        }
                        if (count == 4){
                            viewPager.setCurrentItem(153);
                        }
                        if (count == 5){
                            viewPager.setCurrentItem(152);
                        }
                        if (count == 6){
                            viewPager.setCurrentItem(151);
                        }
                        if (count == 7){
                            viewPager.setCurrentItem(150);
                        }
                        if (count == 8){
                            viewPager.setCurrentItem(149);
                        }
                        if (count == 9){
                            viewPager.setCurrentItem(148);
                        }
                        if (count == 10){
                            viewPager.setCurrentItem(147);
                        }
                        if (count == 11){
                            viewPager.setCurrentItem(146);
                        }
                        if (count == 12){
                            viewPager.setCurrentItem(145);
                        }
                        if (count == 13){
                            viewPager.setCurrentItem(144);
                        }
                        if (count == 14){
                            viewPager.setCurrentItem(143);
                        }
                        if (count == 15){
                            viewPager.setCurrentItem(142);
                        }
                        if (count == 16){
                            viewPager.setCurrentItem(141);
                        }
                        if (count == 17){
                            viewPager.setCurrentItem(140);
                        }
                        if (count == 18){
                            viewPager.setCurrentItem(139);
                        }
                        if (count == 19){
                            viewPager.setCurrentItem(138);
                        }
                        if (count == 20){
                            viewPager.setCurrentItem(137);
                        }
                        if (count == 21){
                            viewPager.setCurrentItem(136);
                        }
                        if (count == 22){
                            viewPager.setCurrentItem(135);
                        }
                        if (count == 23){
                            viewPager.setCurrentItem(134);
                        }
                        if (count == 24){
                            viewPager.setCurrentItem(133);
                        }
                        if (count == 25){
                            viewPager.setCurrentItem(132);
                        }
                        if (count == 26){
                            viewPager.setCurrentItem(131);
                        }
                        if (count == 27){
                            viewPager.setCurrentItem(130);
                        }
                        if (count == 28){
                            viewPager.setCurrentItem(129);
                        }
                        if (count == 29){
                            viewPager.setCurrentItem(128);
                        }
                        if (count == 30){
                            viewPager.setCurrentItem(127);
                        }
                        if (count == 31){
                            viewPager.setCurrentItem(126);
                        }
                        if (count == 32){
                            viewPager.setCurrentItem(125);
                        }
                        if (count == 33){
                            viewPager.setCurrentItem(124);
                        }
                        if (count == 34){
                            viewPager.setCurrentItem(123);
                        }
                        if (count == 35){
                            viewPager.setCurrentItem(122);
                        }
                        if (count == 36){
                            viewPager.setCurrentItem(121);
                        }
                        if (count == 37){
                            viewPager.setCurrentItem(120);
                        }
                        if (count == 38){
                            viewPager.setCurrentItem(119);
                        }
                        if (count == 39){
                            viewPager.setCurrentItem(118);
                        }
                        if (count == 40){
                            viewPager.setCurrentItem(117);
                        }
                        if (count == 41){
                            viewPager.setCurrentItem(116);
                        }
                        if (count == 42){
                            viewPager.setCurrentItem(115);
                        }
                        if (count == 43){
                            viewPager.setCurrentItem(114);
                        }
                        if (count == 44){
                            viewPager.setCurrentItem(113);
                        }
                        if (count == 45){
                            viewPager.setCurrentItem(112);
                        }
                        if (count == 46){
                            viewPager.setCurrentItem(111);
                        }
                        if (count == 47){
                            viewPager.setCurrentItem(110);
                        }
                        if (count == 48){
                            viewPager.setCurrentItem(109);
                        }
                        if (count == 49){
                            viewPager.setCurrentItem(108);
                        }
                        if (count == 50){
                            viewPager.setCurrentItem(107);
                        }
                        if (count == 51){
                            viewPager.setCurrentItem(106);
                        }
                        if (count == 52){
                            viewPager.setCurrentItem(105);
                        }
                        if (count == 53){
                            viewPager.setCurrentItem(104);
                        }
                        if (count == 54){
                            viewPager.setCurrentItem(103);
                        }
                        if (count == 55){
                            viewPager.setCurrentItem(102);
                        }
                        if (count == 56){
                            viewPager.setCurrentItem(101);
                        }
                        if (count == 57){
                            viewPager.setCurrentItem(100);
                        }
                        if (count == 58){
                            viewPager.setCurrentItem(99);
                        }
                        if (count == 59){
                            viewPager.setCurrentItem(98);
                        }
                        if (count == 60){
                            viewPager.setCurrentItem(97);
                        }
                        if (count == 61){
                            viewPager.setCurrentItem(96);
                        }
                        if (count == 62){
                            viewPager.setCurrentItem(95);
                        }
                        if (count == 63){
                            viewPager.setCurrentItem(94);
                        }
                        if (count == 64){
                            viewPager.setCurrentItem(93);
                        }
                        if (count == 65){
                            viewPager.setCurrentItem(92);
                        }
                        if (count == 66){
                            viewPager.setCurrentItem(91);
                        }
                        if (count == 67){
                            viewPager.setCurrentItem(90);
                        }
                        if (count == 68){
                            viewPager.setCurrentItem(89);
                        }
                        if (count == 69){
                            viewPager.setCurrentItem(88);
                        }
                        if (count == 70){
                            viewPager.setCurrentItem(87);
                        }
                        if (count == 71){
                            viewPager.setCurrentItem(86);
                        }
                        if (count == 72){
                            viewPager.setCurrentItem(85);
                        }
                        if (count == 73){
                            viewPager.setCurrentItem(84);
                        }
                        if (count == 74){
                            viewPager.setCurrentItem(83);
                        }
                        if (count == 75){
                            viewPager.setCurrentItem(82);
                        }
                        if (count == 76){
                            viewPager.setCurrentItem(81);
                        }
                        if (count == 77){
                            viewPager.setCurrentItem(80);
                        }
                        if (count == 78){
                            viewPager.setCurrentItem(79);
                        }
                        if (count == 79){
                            viewPager.setCurrentItem(78);
                        }
                        if (count == 80){
                            viewPager.setCurrentItem(77);
                        }
                        if (count == 81){
                            viewPager.setCurrentItem(76);
                        }
                        if (count == 82){
                            viewPager.setCurrentItem(75);
                        }
                        if (count == 83){
                            viewPager.setCurrentItem(74);
                        }
                        if (count == 84){
                            viewPager.setCurrentItem(73);
                        }
                        if (count == 85){
                            viewPager.setCurrentItem(72);
                        }
                        if (count == 86){
                            viewPager.setCurrentItem(71);
                        }
                        if (count == 87){
                            viewPager.setCurrentItem(70);
                        }
                        if (count == 88){
                            viewPager.setCurrentItem(69);
                        }
                        if (count == 89){
                            viewPager.setCurrentItem(68);
                        }
                        if (count == 90){
                            viewPager.setCurrentItem(67);
                        }
                        if (count == 91){
                            viewPager.setCurrentItem(66);
                        }
                        if (count == 92){
                            viewPager.setCurrentItem(65);
                        }
                        if (count == 93){
                            viewPager.setCurrentItem(64);
                        }
                        if (count == 94){
                            viewPager.setCurrentItem(63);
                        }
                        if (count == 95){
                            viewPager.setCurrentItem(62);
                        }
                        if (count == 96){
                            viewPager.setCurrentItem(61);
                        }
                        if (count == 97){
                            viewPager.setCurrentItem(60);
                        }
                        if (count == 98){
                            viewPager.setCurrentItem(59);
                        }
                        if (count == 99){
                            viewPager.setCurrentItem(58);
                        }
                        if (count == 100){
                            viewPager.setCurrentItem(57);
                        }
                        if (count == 101){
                            viewPager.setCurrentItem(56);
                        }
                        if (count == 102){
                            viewPager.setCurrentItem(55);
                        }
                        if (count == 103){
                            viewPager.setCurrentItem(54);
                        }
                        if (count == 104){
                            viewPager.setCurrentItem(53);
                        }
                        if (count == 105){
                            viewPager.setCurrentItem(52);
                        }
                        if (count == 106){
                            viewPager.setCurrentItem(51);
                        }
                        if (count == 107){
                            viewPager.setCurrentItem(50);
                        }
                        if (count == 108){
                            viewPager.setCurrentItem(49);
                        }
                        if (count == 109){
                            viewPager.setCurrentItem(48);
                        }
                        if (count == 110){
                            viewPager.setCurrentItem(47);
                        }
                        if (count == 111){
                            viewPager.setCurrentItem(46);
                        }
                        if (count == 112){
                            viewPager.setCurrentItem(45);
                        }
                        if (count == 113){
                            viewPager.setCurrentItem(44);
                        }
                        if (count == 114){
                            viewPager.setCurrentItem(43);
                        }
                        if (count == 115){
                            viewPager.setCurrentItem(42);
                        }
                        if (count == 116){
                            viewPager.setCurrentItem(41);
                        }
                        if (count == 117){
                            viewPager.setCurrentItem(40);
                        }
                        if (count == 118){
                            viewPager.setCurrentItem(39);
                        }
                        if (count == 119){
                            viewPager.setCurrentItem(38);
                        }
                        if (count == 120){
                            viewPager.setCurrentItem(37);
                        }
                        if (count == 121){
                            viewPager.setCurrentItem(36);
                        }
                        if (count == 122){
                            viewPager.setCurrentItem(35);
                        }
                        if (count == 123){
                            viewPager.setCurrentItem(34);
                        }
                        if (count == 124){
                            viewPager.setCurrentItem(33);
                        }
                        if (count == 125){
                            viewPager.setCurrentItem(32);
                        }
                        if (count == 126){
                            viewPager.setCurrentItem(31);
                        }
                        if (count == 127){
                            viewPager.setCurrentItem(30);
                        }
                        if (count == 128){
                            viewPager.setCurrentItem(29);
                        }
                        if (count == 129){
                            viewPager.setCurrentItem(28);
                        }
                        if (count == 130){
                            viewPager.setCurrentItem(27);
                        }
                        if (count == 131){
                            viewPager.setCurrentItem(26);
                        }
                        if (count == 132){
                            viewPager.setCurrentItem(25);
                        }
                        if (count == 133){
                            viewPager.setCurrentItem(24);
                        }
                        if (count == 134){
                            viewPager.setCurrentItem(23);
                        }
                        if (count == 135){
                            viewPager.setCurrentItem(22);
                        }
                        if (count == 136){
                            viewPager.setCurrentItem(21);
                        }
                        if (count == 137){
                            viewPager.setCurrentItem(20);
                        }
                        if (count == 138){
                            viewPager.setCurrentItem(19);
                        }
                        if (count == 139){
                            viewPager.setCurrentItem(18);
                        }
                        if (count == 140){
                            viewPager.setCurrentItem(17);
                        }
                        if (count == 141){
                            viewPager.setCurrentItem(16);
                        }
                        if (count == 142){
                            viewPager.setCurrentItem(15);
                        }
                        if (count == 143){
                            viewPager.setCurrentItem(14);
                        }
                        if (count == 144){
                            viewPager.setCurrentItem(13);
                        }
                        if (count == 145){
                            viewPager.setCurrentItem(12);
                        }
                        if (count == 146){
                            viewPager.setCurrentItem(11);
                        }
                        if (count == 147){
                            viewPager.setCurrentItem(10);
                        }
                        if (count == 148){
                            viewPager.setCurrentItem(9);
                        }
                        if (count == 149){
                            viewPager.setCurrentItem(8);
                        }
                        if (count == 150){
                            viewPager.setCurrentItem(7);
                        }
                        if (count == 151){
                            viewPager.setCurrentItem(6);
                        }
                        if (count == 152){
                            viewPager.setCurrentItem(5);
                        }
                        if (count == 153){
                            viewPager.setCurrentItem(4);
                        }
                        if (count == 154){
                            viewPager.setCurrentItem(3);
                        }
                        if (count == 155){
                            viewPager.setCurrentItem(2);
                        }
                        if (count == 156){
                            viewPager.setCurrentItem(1);
                        }
                        if (count == 157){
                            viewPager.setCurrentItem(0);
                        }
                    }
                });
                //-------------------------Cancel Button----------------------
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog. Any change the minus, plus or seekbar
                        // made to count, and anything they saved, stays in place.
                        dialog.cancel();
                    }
                });
                //----------------------------------------------------------
                dialog.show();

            }
        });
//-------------------------Pages Count------------------------------------
        btnSurahleft = findViewById(R.id.left_count);
        btnSurahright = findViewById(R.id.right_count);
        // Moving right goes one item lower, toward item 0.
        btnSurahright.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                nextPage();

            }
        });
        // Moving left goes one item higher, toward the end of the adapter.
        btnSurahleft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                previousPage();

            }
        });


        // The screen stays on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
// FYI, findViewById only works for view inside the layout of Activity
        viewPager = findViewById(R.id.view_pager);
        // The adapter is given the activity as its context and must be set before any of the
        // setCurrentItem calls in this class.
        adapter = new ParaFullAdaptor(this);
        viewPager.setAdapter(adapter);
        // getCount() + 1 is past the end, so ViewPager clamps it to the last item, which is the
        // first page. onResume runs after onCreate, so its restored item replaces this starting
        // position.
        viewPager.setCurrentItem(adapter.getCount()+1);

//---------------IMAGE------------------------------

        iv = findViewById(R.id.image_view);
        // The detector must exist before the first touch reaches onTouchEvent, so it is created at
        // the end of onCreate.
        SGD = new ScaleGestureDetector(this, new ScaleListener());
    }
    @Override
    public void onPause() {
        super.onPause();
        // get a reference to the preferences
        SharedPreferences settings = getSharedPreferences("name",MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Saves the current item index, not the page number, so onResume can restore the exact
        // pager position. commit writes synchronously before onPause returns.
        editor.putInt(INDEX_KEY_STRINGFULL,viewPager.getCurrentItem());
       editor.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // get a reference to the preferences
        SharedPreferences settings = getSharedPreferences("name",MODE_PRIVATE);

        // Default 170 is past the end, so on first launch ViewPager clamps it to the last item,
        // the same start as the one set in onCreate.
        viewPager.setCurrentItem(settings.getInt(INDEX_KEY_STRINGFULL,170));
    }






    /**
     * Stores count under key "spSave1" in file "spSave1", the same pair onCreate reads, and
     * refreshes the label from it. tv1 must already point at a dialog label, which is true for
     * every caller in this class because all of them are page dialog handlers.
     */
    public void saveJumpPage() {
        spSave1  = getSharedPreferences("spSave1", MODE_PRIVATE);
        SharedPreferences.Editor editor = spSave1.edit();
        editor.putInt("spSave1",count);
        tv1.setText("" + count);

        editor.commit();
    }
    private void nextPage() {

        int currentPosition = viewPager.getCurrentItem();
        // getAdapter() is non-null only after onCreate has set the adapter, which happens before
        // either arrow button can be pressed.
        int numberofPages = viewPager.getAdapter().getCount();

        // pages are stored in reverse order, so the next page has the lower index
        int newPageNumber = currentPosition - 1;
        // From item 0 the target is -1, which this check does not catch; ViewPager clamps -1 to 0,
        // so the view stays on page 157.
        newPageNumber = newPageNumber >= numberofPages ? 0 : newPageNumber;

        // true asks ViewPager to animate the scroll to the new item.
        viewPager.setCurrentItem(newPageNumber, true);

    }

    private void previousPage() {

        int currentPosition = viewPager.getCurrentItem();
        int numberofPages = viewPager.getAdapter().getCount();

        // From the last item the target is getCount(), which ViewPager clamps back to the last
        // item, so the view stays on the first page.
        int newPageNumber = currentPosition + 1;
        newPageNumber = newPageNumber < 0 ? numberofPages - 1 : newPageNumber;

        viewPager.setCurrentItem(newPageNumber, true);
    }

    /**
     * Takes a View parameter so it can serve as a click handler. Item 2 is page 155 under the Go
     * mapping.
     */
    public void jumpBtn(View view) {
        viewPager.setCurrentItem(2);
    }

    /**
     * Item 0 is the highest page number, 157.
     */
    public void someMethod() {
        viewPager.setCurrentItem(0);
    }

    //---------------------------IMage
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Every touch the activity receives is passed to the scale detector, and returning true
        // marks it as handled. An activity only receives touches that no view inside it consumed.
        SGD.onTouchEvent(event);
        return true;
    }
    @Override
    public void onBackPressed() {
        // super finishes the activity; the transition is overridden after that call so it applies
        // to this exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    /**
     * Receives pinch updates from SGD and applies them to the image view through the shared matrix
     * and scale fields.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Steps multiply together. Example: scale 1.0 with factor 1.2 gives 1.2, and a further
            // 1.25 gives 1.5. Returning true makes the detector measure the next factor from the
            // current span, so steps do not compound twice.
            scale *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            scale = Math.max(0.1f, Math.min(scale, 5.0f));

            // setScale without a pivot scales about the matrix origin (0, 0), so the image grows
            // from that corner rather than from the pinch point.
            matrix.setScale(scale, scale);
            iv.setImageMatrix(matrix);
            return true;
        }
    }


}

/*
 * Tests the free-course offer screen against its own Firebase database, which holds a contact
 * number under WhatsApp/number and the offers under FreeCourse. It covers the number, the offer
 * rows and total with the no-course label, and the apply dialog's blank-name check with its shake
 * and error sound. It also covers handing the application to WhatsApp and which listeners stop on
 * stop and on destroy. Both nodes are emptied before each test, and store() writes a number and
 * two offers, then idles the main looper so listeners deliver.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.free_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.kwabokitabeer.khwabonkitabeer.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Free_Course_OfferTest {
    /**
     * A database instance chosen by its own URL, separate from the default instance the other
     * tests use; the screen must read this same instance for the assertions to hold.
     */
    private final FirebaseDatabase offersDatabase = FirebaseDatabase.getInstance("https://course-offers-db.example/");
    private final DatabaseReference number = offersDatabase.getReference("WhatsApp");
    private final DatabaseReference offers = offersDatabase.getReference("FreeCourse");

    @Before
    public void clear() {
        number.removeValue();
        offers.removeValue();
    }

    private void store() {
        number.child("number").setValue("923001234567");
        offers.child("c1").setValue(new FreeCourse("c1", "1 May", "Tajweed", "3 months", "9 am", "Men"));
        offers.child("c2").setValue(new FreeCourse("c2", "2 June", "Arabic", "6 months", "5 pm", "Women"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNumberAndTheOffersWithTheirCountOrTheNoCourseLabel() {
        Free_Course_Offer screen = Robolectric.setupActivity(Free_Course_Offer.class);
        // Before anything is stored, the total is 0 and the no-course label shows.
        assertEquals("0", text(screen.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvDisplayNoCourse).getVisibility());

        // Storing while the screen is already open checks that its listeners update the number,
        // total, label and rows live.
        store();
        assertEquals("923001234567", text(screen.getWindow().getDecorView(), R.id.tvNumber));
        assertEquals("2", text(screen.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(View.GONE, screen.findViewById(R.id.tvDisplayNoCourse).getVisibility());
        RecyclerView rows = screen.findViewById(R.id.blog_list);
        assertEquals(2, rows.getChildCount());
        assertEquals("Arabic", text(rows.getChildAt(1), R.id.tvListCourseName));
        assertEquals("2 June", text(rows.getChildAt(1), R.id.tvOfferLastDate));
    }

    @Test
    public void applyOpensTheJoinDialogThatRefusesABlankNameAndSendsANameToWhatsApp() {
        store();
        Free_Course_Offer screen = Robolectric.setupActivity(Free_Course_Offer.class);
        // Registers the error sound's resource URI with a 300 ms duration so the shadow media
        // player has media info to prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + screen.getPackageName() + "/"
                + R.raw.error), new ShadowMediaPlayer.MediaInfo(300, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each player's shadow in creation order, so players.get(0) is the first player
        // the screen creates, here the error sound's.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        RecyclerView rows = screen.findViewById(R.id.blog_list);
        rows.getChildAt(1).findViewById(R.id.imageApply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Arabic", text(dialog.getWindow().getDecorView(), R.id.tvCoursename));

        EditText name = dialog.findViewById(R.id.etName);
        // A name of only spaces counts as blank. The field gets the error and a
        // TranslateAnimation, the error sound starts, the dialog stays and no activity starts.
        name.setText("  ");
        dialog.findViewById(R.id.imageApply).performClick();
        assertEquals("This fields can't be blank", name.getError().toString());
        assertTrue(name.getAnimation() instanceof TranslateAnimation);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        name.setText("Ali");
        // With activity checking on, Robolectric refuses an intent that no installed activity
        // resolves. The WhatsApp intent fails, the screen's toast appears and the dialog stays
        // open.
        shadowOf(screen.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.imageApply).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // With checking off, the intent starts. It is a VIEW intent for com.whatsapp whose URI
        // carries the stored phone, plus a text naming the course and the applicant.
        shadowOf(screen.getApplication()).checkActivities(false);
        dialog.findViewById(R.id.imageApply).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri uri = sent.getData();
        assertEquals("923001234567", uri.getQueryParameter("phone"));
        assertTrue(uri.getQueryParameter("text").contains("Arabic\n*My name is*\nAli\n"));
        // Sending dismisses the dialog. After idling, the error sound's player has reached END,
        // meaning it was released.
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void theOffersStopListeningOnStopAndTheNumberAndCountOnDestroy() {
        store();
        ActivityController<Free_Course_Offer> controller = Robolectric.buildActivity(Free_Course_Offer.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        RecyclerView.Adapter<?> shown = ((RecyclerView) screen.findViewById(R.id.blog_list)).getAdapter();
        // After stop, the offer adapter is emptied and no longer listens, while the total still
        // counts c3, giving 3.
        controller.pause().stop();
        offers.child("c3").setValue(new FreeCourse("c3", "3 July", "Fiqh", "1 month", "8 pm", "All"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown.getItemCount());
        assertEquals("3", text(screen, R.id.tvTotal));

        // After destroy, neither the number nor the total changes when both nodes are written.
        controller.destroy();
        number.child("number").setValue("923009999999");
        offers.child("c4").setValue(new FreeCourse("c4", "4 July", "Seerah", "1 month", "8 pm", "All"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("923001234567", text(screen, R.id.tvNumber));
        assertEquals("3", text(screen, R.id.tvTotal));
    }
}

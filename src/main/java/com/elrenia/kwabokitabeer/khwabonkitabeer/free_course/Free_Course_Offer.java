/*
 * Lists the free course offers stored under the FreeCourse node of a Firebase Realtime Database,
 * shows how many there are, and lets the user ask to join one through WhatsApp. onCreate attaches
 * two value listeners: one copies the contact number from the WhatsApp node into tvNumber, the
 * other sets the total and shows or hides the empty-list notice. onStart builds a
 * FirebaseRecyclerAdapter over the FreeCourse reference; each row's apply button opens showPromo,
 * whose dialog collects a name and calls SendwhatsApp. SendwhatsApp reads tvNumber, tvCoursename
 * and etName, so it depends on the number listener having filled tvNumber and on showPromo having
 * set the two dialog fields.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.free_course;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.elrenia.kwabokitabeer.khwabonkitabeer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class Free_Course_Offer extends AppCompatActivity {
    /**
     * showPromo reassigns tvCoursename each time it opens a dialog, so SendwhatsApp reads the
     * course name from the most recently opened dialog.
     */
    TextView tvCoursename, tvPromocode;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    View mView;
    TextView tvTotal,tvDiscount,tvRegister;
    private ArrayList<FreeCourse> arrayList;
    private int courseCount=0;
    int countDiscount=0;
    private TextView tvNoOffer;
    TextView tvDisplayNoCourse;
    TextView tvDepartmentCount;
    /**
     * Reassigned by showPromo to the name field of the current dialog; SendwhatsApp puts its text
     * into the message.
     */
    EditText etName;
    TextView tdate;
    DatabaseReference databaseReference,databaseTotal;
    private RecyclerView mBloglist;
    List<FreeCourse> blogList,registerList;
    private LinearLayoutManager mLayoutManager;

    Matcher m;
    ImageView pyaraGumbad,pyaraMakkah;
    TextView salat_salam,onlineRegistration,registration;
    EditText etContactNumber;
    private DatabaseReference databaseNumber, databaseWhatsAppBtnClick, databaseDiscountBtnClick;
    private TextView tvNumber;
    /**
     * Kept so that onDestroy can remove both listeners added in onCreate.
     */
    private ValueEventListener numberListener, countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free__course__offer);

        // Stays attached until onDestroy, so tvNumber follows any change to the contact number
        // while the activity lives.
        databaseNumber = FirebaseDatabase.getInstance("https://course-offers-db.example/").getReference("WhatsApp");
        tvNumber =findViewById(R.id.tvNumber);
       numberListener = databaseNumber.addValueEventListener(new ValueEventListener() {
           @Override
           public void onDataChange(@NonNull DataSnapshot snapshot) {

               // The text is set once per child, each time from the node's own "number" child. A
               // node with at least one child therefore shows that value, and a node with no
               // children leaves tvNumber unchanged. A missing "number" gives null, which empties
               // the text.
               for (DataSnapshot data : snapshot.getChildren()) {

                   String msgNumber = snapshot.child("number").getValue(String.class);
                  tvNumber.setText(msgNumber);

               }

           }

           @Override
           public void onCancelled(@NonNull DatabaseError error) {

           }
       });

        getSupportActionBar().hide();
        tvDisplayNoCourse =findViewById(R.id.tvDisplayNoCourse);
        tvTotal =findViewById(R.id.tvTotal);

        // Same database instance as the number reference; this node supplies both the list rows
        // and the total.
        databaseReference = FirebaseDatabase.getInstance("https://course-offers-db.example/").getReference("FreeCourse");
        mBloglist =findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager=new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        //Present view at offline situation
        databaseReference.keepSynced(true);
        arrayList= new ArrayList<FreeCourse>();
        // Stays attached until onDestroy, so the total and the no-course notice follow every
        // addition and removal.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()){
                    // For example, two offers under FreeCourse show "2" and hide the notice.
                    // Removing both makes exists() false, which shows "0" and the notice again. On
                    // cancel neither view changes.
                    courseCount = (int) snapshot.getChildrenCount();
                    tvTotal.setText(Integer.toString(courseCount));
                    tvDisplayNoCourse.setVisibility(View.GONE);
                }
                else {
                    tvTotal.setText("0");
                    tvDisplayNoCourse.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // New a Firebase Recycler Options
        FirebaseRecyclerOptions<FreeCourse> options
                = new FirebaseRecyclerOptions.Builder<FreeCourse>()
                .setQuery(databaseReference, FreeCourse.class)
                .build();
        // Rebuilt on every onStart from databaseReference, which onCreate must have set; onStop
        // stops it.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<FreeCourse, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.free_listview_user, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final FreeCourse model) {
                // Arguments follow setDetails' order: id, last date, name, duration, class time,
                // audience.
                holder.setDetails(model.getCourseId(), model.getLastDateJoin(), model.getCourseName(), model.getCourseDuration(),model.getCourseTime(),model.getCourseFor());
                // The click uses the model bound to this holder, so the dialog names the course of
                // the row that was tapped.
                holder.imageApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

              showPromo(model.getCourseId(), model.getCourseName());
                    }
                });
            }
        };
        // mBloglist is the name of the Recyclerview
        // Ui changes with firebase data
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's listening while the activity is hidden; the next onStart makes a new
        // adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseNumber.removeEventListener(numberListener);
        databaseReference.removeEventListener(countListener);
    }


    /**
     * Finds the apply button once in the constructor, while setDetails looks up the text views
     * again on every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        MaterialButton imageApply;

        public BlogViewHolder(View itemView) {
            super(itemView);
            imageApply = itemView.findViewById(R.id.imageApply);
        }

        /**
         * Writes five of the six values into the row; allCourseId goes to no view.
         */
        public void setDetails(String allCourseId, String lastDateJoin, String courseName, String courseDuration,String classTime,String onlyFor) {
            TextView tvOfferLastDate, tvListCourseName,tvCourseDuration, tvClassTime, tvOnlyFor;

            tvOfferLastDate = itemView.findViewById(R.id.tvOfferLastDate);
            tvOfferLastDate.setText(lastDateJoin);

            tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(courseName);

            tvCourseDuration = itemView.findViewById(R.id.tvCourseDuration);
            tvCourseDuration.setText(courseDuration);

            tvClassTime = itemView.findViewById(R.id.tvClassTime);
            tvClassTime.setText(classTime);

            tvOnlyFor = itemView.findViewById(R.id.tvOnlyFor);
            tvOnlyFor.setText(onlyFor);


        }
    }
    private void showPromo(String allCourseId,String course) {

        //Alert Dialog

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // This local mView hides the field of the same name, so the lookups below search the
        // dialog's layout, not a list row.
        View mView = getLayoutInflater().inflate(R.layout.promo_alert_free, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Join Free Course");

        final AlertDialog alertDialog = mBuilder.create();

        alertDialog.show();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;


        // These fields now point at this dialog's views, which SendwhatsApp reads when the user
        // applies.
        tvCoursename = mView.findViewById(R.id.tvCoursename);
        tvCoursename.setText(course);
        etName =mView.findViewById(R.id.etName);
        MaterialButton imageApply2 = mView.findViewById(R.id.imageApply);


        // A player is created for each dialog and plays the error sound each time the name is left
        // blank. It is released when the dialog is dismissed.
        final MediaPlayer player = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                player.release();
            }
        });

        imageApply2.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The text is trimmed, so a name made only of spaces counts as blank: "  " becomes
                // "" and fails the check.
                String userName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    etName.setError("This fields can't be blank");
                    etName.startAnimation(shakeError());
                    player.start();

                } else {
                    // The message is sent before the dialog is dismissed. If no installed app
                    // matches the "com.whatsapp" package, a toast says so and the dialog stays
                    // open.
                    try {
                        SendwhatsApp();
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Free_Course_Offer.this, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
                        return;
                    }

                    alertDialog.dismiss();
                }

            }


        });


    }

    /**
     * Builds a shake: the view moves up to 10 px along x, and CycleInterpolator(7) swings it right
     * and left seven times within 500 ms before it ends back at its start.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * Builds a WhatsApp request from the number as tvNumber shows it, the course name, the typed
     * name and the app name. If no activity in the "com.whatsapp" package can handle it,
     * startActivity throws ActivityNotFoundException, which showPromo catches.
     */
    public void SendwhatsApp() {
                String callmob = tvNumber.getText().toString();
                String appName = getResources().getString(R.string.app_name);

                // The asterisks are WhatsApp's bold markup. The app name follows "App Name" with
                // no space, so an app_name of "Demo" ends the message with "App NameDemo".
                String message = "*Free Course Offer*" + "\n" +"*Course Name*"+"\n"+
                        tvCoursename.getText().toString() + "\n" +
                        "*My name is*" + "\n" +
                        etName.getText().toString() + "\n" +
                        "App Name"+ appName+"";

                // The action given to the constructor is replaced by ACTION_VIEW on the next line,
                // and setPackage limits which app can handle the intent.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setPackage("com.whatsapp");

                // message is encoded so characters like & or # in the name stay part of the text
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + callmob + "&text=" + Uri.encode(message)));
                startActivity(intent);
    }

}

/*
 * Shows the entries stored under the "Khwabon Ki Tabeer Vid" node of the Firebase Realtime
 * Database as a scrolling list, and keeps a live count of them in a text view. onCreate sets up
 * the database reference, the list layout and a value listener for the count. onStart builds a
 * FirebaseRecyclerAdapter over that same reference, so it relies on onCreate having run first.
 * Each row is filled by BlogViewHolder.setDetails, and tapping a row opens Youtube_Data1 with the
 * entry's id, title and player id as extras. The adapter listens from onStart to onStop, and the
 * count listener from onCreate to onDestroy.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.elrenia.kwabokitabeer.khwabonkitabeer.R;
import com.elrenia.kwabokitabeer.khwabonkitabeer.Youtube_Data1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class User_Add_Youtube_Data extends AppCompatActivity {
    private static final int PIC_IMAGE = 1;

    private RecyclerView mBloglist;
    EditText etVideoPlayerId, etVidNo, etVidTitle, etVidDetails, etVidMinutes, etPin;
    DatabaseReference databaseYears, itemRef;
    FirebaseStorage firebaseStorage;
    TextView tvDepartment, tvDepartmentName, tvPostLinkUpdateDialog, tvCount,tvGetPin;
    private Uri imageUri;
    StorageReference storageReference;
    private StorageReference folder;
    UploadTask uploadTask;
    String myKey;
    List<OnlineVid> yearsList;
    /**
     * Intent extra keys that carry a tapped row's id, title and player id to Youtube_Data1, so the
     * receiving side has to use these same strings.
     */
    public static final String ID = "ID";
    public static final String VIDNAME = "VIDNAME";
    public static final String VIDID = "VIDID";
    CircleImageView profileIcon, profileIconAdd;
    /**
     * Holds the last child count seen by the count listener, and stays 0 until a snapshot with
     * data arrives.
     */
    int countertv=0;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so that onDestroy can detach the exact listener registered in onCreate.
     */
    private ValueEventListener countListener;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<OnlineVid> arrayList;
    private View mView;
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khwabon_ki_tabeer_user);

        storageReference = FirebaseStorage.getInstance().getReference("post image");
        folder = FirebaseStorage.getInstance().getReference().child("PostFolder");


        getSupportActionBar().hide();
        // Both the list rows and the count come from this one reference, and the query built in
        // onStart reads it, so it must be set here before onStart runs.
        databaseYears = FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid");
        tvCount = findViewById(R.id.tvTotalCountdepartment);
        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // This second manager replaces the one set just above, so the one kept in mLayoutManager
        // is the one the list actually uses.
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);


        //Firebase FirebaseRecyclerAdapter (Recyclerview)
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        //Present view at offline situation
        databaseYears.keepSynced(true);
        arrayList = new ArrayList<OnlineVid>();

         // This listener stays attached until onDestroy and fires again on every change under the
         // node, so the count follows additions and removals. A missing node shows "0". On cancel
         // nothing is updated, so the last count stays on screen.
         countListener = databaseYears.addValueEventListener(new ValueEventListener() {
             @Override
             public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                 if (dataSnapshot.exists()) {
                     // getChildrenCount returns a long and is cast to int for display; for
                     // example, three child entries under the node show "3".
                     countertv = (int) dataSnapshot.getChildrenCount();
                     tvCount.setText(Integer.toString(countertv));
                 } else {
                     tvCount.setText("0");
                 }
             }

             @Override
             public void onCancelled(@NonNull DatabaseError databaseError) {

             }
         });
    }

    /**
     * Reads the boolean stored under "lessonur1" in the private "Nightur1" preferences file, and
     * returns false when nothing has been stored yet.
     */
    private boolean getDialogStatus(){
        SharedPreferences preferences =getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1",false);
    }
    /**
     * Writes the flag that getDialogStatus reads, to the same file and key. apply saves to disk in
     * the background, but it updates the in-memory preferences at once, so a read right after sees
     * the new value.
     */
    private void storeDialogStatus(boolean isFinished){
        SharedPreferences mPrefs = getSharedPreferences("Nightur1", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putBoolean("lessonur1",isFinished);
        mEditor.apply();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each direct child of the node becomes one OnlineVid, and so one row of the list.
        FirebaseRecyclerOptions<OnlineVid> options
                = new FirebaseRecyclerOptions.Builder<OnlineVid>()
                .setQuery(databaseYears, OnlineVid.class)
                .build();

        // A new adapter is built and started on each onStart, after the query reference from
        // onCreate exists. onStop stops it.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<OnlineVid, User_Add_Youtube_Data.BlogViewHolder>(options) {
            @NonNull
            @Override
            public User_Add_Youtube_Data.BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.listview_of_khwabon, parent, false);

                return new User_Add_Youtube_Data.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(User_Add_Youtube_Data.BlogViewHolder holder, final int position, final OnlineVid model) {
                // Arguments follow the order setDetails expects: id, number, title, detail, player
                // id, minutes.
                holder.setDetails(model.getVidId(),model.getVidNo(), model.getVidTitle(), model.getVidDetail(),model.getVideoplayerId(),model.getVidMinutes());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // model is captured for each bind, so a click sends the values of the item
                        // that was bound to this row when it was tapped.
                        Intent intent = new Intent(getApplicationContext(), Youtube_Data1.class);
                        intent.putExtra(ID, model.getVidId());
                        intent.putExtra(VIDNAME, model.getVidTitle());
                        intent.putExtra(VIDID, model.getVideoplayerId());
                        startActivity(intent);
                    }
                });
            }
        };

        firebaseRecyclerAdapter.startListening();
        // Setting the adapter here replaces whatever adapter was attached before, including one
        // built by an earlier onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's database listening while the activity is hidden; the next onStart
        // builds a fresh adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseYears.removeEventListener(countListener);
    }


    /**
     * Holds no view references, so setDetails looks up each TextView again on every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Writes five of the six arguments into the row's TextViews; vidid goes to no view. A null
         * string shows as empty text.
         */
        public void setDetails(String vidid,  String vidno,String vidtitle, String viddetail,String videoplayerId,String vidminutes) {
            TextView tvVidNo, tvVidTitle, tvVidDetail,tvVidMinutes,tvVideoPlayerId;

            tvVidNo = itemView.findViewById(R.id.tvNumber);
            tvVidNo.setText(vidno);

            tvVidTitle = itemView.findViewById(R.id.tvTitle);
            tvVidTitle.setText(vidtitle);

            tvVidDetail = itemView.findViewById(R.id.tvDetails);
            tvVidDetail.setText(viddetail);

            tvVidMinutes = itemView.findViewById(R.id.tvVidminutes);
            tvVidMinutes.setText(vidminutes);


            tvVideoPlayerId = itemView.findViewById(R.id.tvVideoPlayerId);
            tvVideoPlayerId.setText(videoplayerId);
        }

    }
}

/*
 * Lets an admin list, add, edit and delete video entries stored as OnlineVid objects under one
 * Realtime Database node, and shows how many entries there are. onCreate prepares the list and
 * attaches a listener that counts the node's children. onStart builds a FirebaseRecyclerAdapter
 * over the same node; a tap on a row opens Youtube_Data1, and a long press offers delete or edit.
 * addYears and updateYear each open a dialog and rebind the shared EditText fields to that
 * dialog's inputs. Their submit handlers then read those fields, so the fields always belong to
 * whichever dialog was opened last.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.admin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.elrenia.kwabokitabeer.khwabonkitabeer.R;
import com.elrenia.kwabokitabeer.khwabonkitabeer.Youtube_Data1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Admin_Add_Youtube_Data extends AppCompatActivity {
    StorageReference storageReference;
    FirebaseStorage firebaseStorage;
    UploadTask uploadTask;
    private Uri imageUri;
    TextView tvDepartment, tvDepartmentName, tvGetPin, tvPostLinkUpdateDialog, tvCount;
    EditText etVidNo, etVidTitle, etVidDetails, etVideoPlayerId, etPin, etVidMinutes;
    private static final int PIC_IMAGE = 1;
    CircleImageView profileIconAdd, profileIcon;
    AlertDialog alertDialog;
    private View mView;
    private RecyclerView mBloglist;
    private ArrayList<OnlineVid> arrayList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Intent extra keys for Youtube_Data1: ID carries the entry's vidId, VIDNAME its title and
     * VIDID its player id. Youtube_Database also sends its text under VIDID.
     */
    public static final String ID = "ID";
    public static final String VIDNAME="VIDNAME";
    public static final String VIDID="VIDID";
    /**
     * Raw-typed, and still null until onStart; each onStart replaces it with a new adapter.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can remove exactly the listener that updates tvCount.
     */
    private ValueEventListener countListener;
    DatabaseReference databaseYears, itemRef;
    List<OnlineVid> yearsList;
    String myKey;

    private StorageReference folder;
    /**
     * Last child count reported for the video node.
     */
    int countertv = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khwabon_ki_tabeer_admin);
        storageReference= FirebaseStorage.getInstance().getReference("post image");
        folder= FirebaseStorage.getInstance().getReference().child("PostFolder");
        getSupportActionBar().hide();
        databaseYears = FirebaseDatabase.getInstance().getReference("Khwabon Ki Tabeer Vid");
        tvCount = findViewById(R.id.tvTotalCountdepartment);

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null here, so the list starts empty; onStart attaches
        // the real adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        // Keeps the local Firebase cache of this node up to date even while no listener is
        // attached.
        databaseYears.keepSynced(true);
        arrayList = new ArrayList<>();
        // Fires once with the current data, then after every change under the node, so the count
        // tracks adds and deletes, until onDestroy removes it. A failed read leaves the last count
        // shown.
        countListener = databaseYears.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // getChildrenCount returns a long that is narrowed to int. For example, a node
                    // with three pushed entries shows "3".
                    countertv = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countertv));
                } else {
                    // A node that does not exist, such as after its last entry is deleted, counts
                    // as zero.
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Returns the stored boolean flag, or false when it has never been written.
     */
    private boolean getDialogStatus() {
        SharedPreferences prefs = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return prefs.getBoolean("lessonur1", false);

    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    private void storeDialogStatus(boolean isFirstTime) {
        SharedPreferences.Editor editor = getSharedPreferences("Nightur1", MODE_PRIVATE).edit();
        editor.putBoolean("lessonur1", isFirstTime);
        editor.apply();
    }

    /**
     * Opens an edit dialog prefilled with the entry's current values. vidid is used as the
     * database key when saving, which matches the row's key for entries created by addYears, since
     * they store their push key as vidId.
     */
    private void updateYear(final String vidid, String vidNo1, String vidTitle1, String vidDetail1, String videoplayerid1, String vidMinutes1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.update_khwabon_ki_video, null);
        builder.setView(view);
        // This local dialog shadows the alertDialog field; the submit handler dismisses this one.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Rebinding the shared fields here is what makes update() read this dialog's inputs.
        etVidNo = view.findViewById(R.id.etVidNo);
        etVidTitle = view.findViewById(R.id.etVidTitle);
        etVidDetails = view.findViewById(R.id.etVidDetails);
        etVideoPlayerId = view.findViewById(R.id.etVidPlayerId);
        etVidMinutes=view.findViewById(R.id.etVidMinutes);
        // Prefilling means that fields the admin leaves alone are written back unchanged.
        etVidNo.setText(vidNo1);
        etVidTitle.setText(vidTitle1);
        etVidDetails.setText(vidDetail1);
        etVideoPlayerId.setText(videoplayerid1);
        etVidMinutes.setText(vidMinutes1);
        MaterialButton btnsubmit = view.findViewById(R.id.btnSubmit);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(vidid);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Removes the same key under "YearsMonth" and under the video node; setValue(null) and
     * removeValue() both delete the value at a reference.
     */
    private void deleteYear(String key) {
        DatabaseReference drItem = FirebaseDatabase.getInstance().getReference("YearsMonth").child(key);
        drItem.setValue(null);
        DatabaseReference dritem = databaseYears.child(key);
        dritem.removeValue();
    }

    /**
     * Reads the five inputs from whichever dialog last bound the shared fields and writes them
     * under vidKey. Unlike addYears, no input is checked for emptiness, so a cleared field is
     * saved as an empty string. The method always returns true.
     */
    private boolean update(String vidKey) {
        String vidno = etVidNo.getText().toString().trim();
        String vidtitle = etVidTitle.getText().toString().trim();
        String viddetails = etVidDetails.getText().toString().trim();
        String videoplayerId1 = etVideoPlayerId.getText().toString().trim();
        String minutevid=etVidMinutes.getText().toString().trim();
        HashMap<String, Object> update1 = new HashMap<>();
        update1.put("vidNo",vidno);
        update1.put("vidTitle",vidtitle);
        update1.put("vidDetail",viddetails);
        update1.put("videoplayerId",videoplayerId1);
        update1.put("vidMinutes",minutevid);
        // updateChildren changes only the five listed children and leaves others under the entry,
        // such as vidId, as they are.
        databaseYears.child(vidKey).updateChildren(update1);
        // Shown as soon as the write is queued, not when the database confirms it.
        Toast.makeText(this, "Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built and starts listening on every onStart, querying the whole video
        // node in key order. onStop stops it.
        FirebaseRecyclerOptions<OnlineVid> options =
                new FirebaseRecyclerOptions.Builder<OnlineVid>()
                        .setQuery(databaseYears, OnlineVid.class)
                        .build();
        // Each child of the node is mapped to an OnlineVid and bound to one row.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<OnlineVid, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView ends up holding only the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_of_khwabon, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, final int position, final OnlineVid model) {
                // The row's database key, captured at bind time; the delete action removes exactly
                // this child.
                final String myKeyItem = getRef(position).getKey();
                // vidId is passed along, but setDetails does not display it.
                holder.setDetails(model.getVidId(), model.getVidNo(),model.getVidTitle(),model.getVidDetail(),model.getVideoplayerId(), model.getVidMinutes());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        updateYear(model.getVidId(), model.getVidNo(),model.getVidTitle(),model.getVidDetail(),model.getVideoplayerId(), model.getVidMinutes());
                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the video this row was bound to, even after rows above it were
                        // added or removed.
                        Intent intent = new Intent(getApplicationContext(), Youtube_Data1.class);
                        intent.putExtra(ID, model.getVidId());
                        intent.putExtra(VIDNAME, model.getVidTitle());
                        intent.putExtra(VIDID, model.getVideoplayerId());
                        startActivity(intent);

                    }
                });
                // Replaces the edit listener above: a long press asks whether to delete the item
                // or to open the edit dialog.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The dialog is titled with the video's title and offers two actions.
                        // Tapping outside it closes it without doing anything, because AlertDialog
                        // is cancelable by default.
                        new AlertDialog.Builder(Admin_Add_Youtube_Data.this).setTitle(model.getVidTitle())
                                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The row goes away when the adapter gets the removal
                                        // from Firebase.
                                        DatabaseReference dritem = databaseYears.child(myKeyItem);
                                        dritem.removeValue();
                                    }
                                })
                                .setNeutralButton("Edit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Passes vidId as the key to edit, which equals myKeyItem
                                        // for entries created through addYears.
                                        updateYear(model.getVidId(), model.getVidNo(),model.getVidTitle(),model.getVidDetail(),model.getVideoplayerId(), model.getVidMinutes());
                                    }
                                }).show();
                        return true;
                    }
                });
            }
        };
        // Starts the adapter's query listener, then attaches the adapter so rows fill in as data
        // arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops row updates while the screen is hidden. The next onStart builds and starts a fresh
        // adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the count listener would keep firing and setting text on this destroyed
        // activity's view.
        databaseYears.removeEventListener(countListener);
    }

    /**
     * Looks up the row's text views again on every bind instead of caching them.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the row with the number, title, details, minutes and player id.
         */
        public void setDetails(String vidid, String vidno, String title, String details, String videoplayerId ,String vidminutes) {
            TextView tvVidNo = itemView.findViewById(R.id.tvNumber);
            TextView tvVidTitle = itemView.findViewById(R.id.tvTitle);
            TextView tvVidDetail = itemView.findViewById(R.id.tvDetails);
            TextView tvVidMinutes=itemView.findViewById(R.id.tvVidminutes);
            TextView tvVideoPlayerId=itemView.findViewById(R.id.tvVideoPlayerId);

            tvVidNo.setText(vidno);
            tvVidTitle.setText(title);
            tvVidDetail.setText(details);
            tvVidMinutes.setText(vidminutes);
            tvVideoPlayerId.setText(videoplayerId);


        }
    }

    /**
     * Opens the add dialog and rebinds the shared fields to its inputs. On submit it either flags
     * empty inputs, keeping the dialog open, or saves a new entry and closes the dialog.
     */
    public void addYears(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.add_video_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        etVidNo = view.findViewById(R.id.etVidNo);
        etVidTitle = view.findViewById(R.id.etVidTitle);
        etVidDetails = view.findViewById(R.id.etVidDetails);
        etVideoPlayerId = view.findViewById(R.id.etVidPlayerId);
        etVidMinutes=view.findViewById(R.id.etVidMinutes);
        MaterialButton btnsubmit = view.findViewById(R.id.btnSubmit);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String vidNo1 = etVidNo.getText().toString().trim();
                String vidTitle1 = etVidTitle.getText().toString().trim();
                String vidDetails1 = etVidDetails.getText().toString().trim();
                String videoplayerId = etVideoPlayerId.getText().toString().trim();
                String minutesVid=etVidMinutes.getText().toString().trim();
                // Each empty field is flagged, and nothing is saved while any field is empty.
                if (TextUtils.isEmpty(vidNo1) || TextUtils.isEmpty(vidTitle1) || TextUtils.isEmpty(vidDetails1) ||
                        TextUtils.isEmpty(videoplayerId) || TextUtils.isEmpty(minutesVid)) {
                    if (TextUtils.isEmpty(vidNo1)) {
                        etVidNo.setError("Field is required");
                    }
                    if (TextUtils.isEmpty(vidTitle1)) {
                        etVidTitle.setError("Field is required");
                    }
                    if (TextUtils.isEmpty(vidDetails1)) {
                        etVidDetails.setError("Field is required");
                    }
                    if (TextUtils.isEmpty(videoplayerId)) {
                        etVideoPlayerId.setError("Field is required");
                    }
                    if (TextUtils.isEmpty(minutesVid)) {
                        etVidMinutes.setError("Field is required");
                    }

                } else {
                    // push().getKey() creates a unique, time-ordered key on the device without
                    // writing anything. Because the adapter's query returns children in key order,
                    // new entries appear last.
                    String id = databaseYears.push().getKey();
                    // The push key is stored inside the entry as vidId, so the row key and vidId
                    // match.
                    OnlineVid model1 = new OnlineVid(id, vidNo1, vidTitle1, vidDetails1, videoplayerId,minutesVid);
                    // setValue writes the whole object. Firebase names its children after the
                    // getters (vidId, vidNo, vidTitle, vidDetail, videoplayerId and vidMinutes),
                    // which are the same names update() writes.
                    databaseYears.child(id).setValue(model1);
                    // Like the update toast, this appears before the write is confirmed.
                    Toast.makeText(Admin_Add_Youtube_Data.this, "Video info Successfully Added", Toast.LENGTH_LONG).show();
                    alertDialog.dismiss();
                }
            }
        });

    }

}

package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrenia.kwabokitabeer.khwabonkitabeer.admin.Admin_Add_Youtube_Data;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * One chosen video: shows its title (VIDNAME) and plays its YouTube id (VIDID) in the player.
 */
public class Youtube_Data1 extends AppCompatActivity {

    // The same placeholder as Khwabon_Ki_Tabeer_Adopter's: this should be your API KEY.
    private static final String KEY = "YOUR_YOUTUBE_API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube__data1);
        TextView tvVidTitle = findViewById(R.id.tvVidTitle);
        tvVidTitle.setText(getIntent().getStringExtra(Admin_Add_Youtube_Data.VIDNAME));
        startActivity(YouTubeStandalonePlayer.createVideoIntent(this, KEY,
                getIntent().getStringExtra(Admin_Add_Youtube_Data.VIDID)));
    }
}

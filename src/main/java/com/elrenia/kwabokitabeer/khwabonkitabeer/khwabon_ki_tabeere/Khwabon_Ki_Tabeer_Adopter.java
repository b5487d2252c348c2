package com.elrenia.kwabokitabeer.khwabonkitabeer.khwabon_ki_tabeere;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.elrenia.kwabokitabeer.khwabonkitabeer.R;

/**
 * One row per entry of VideoID. VideoID and Titles are parallel arrays read by the same adapter
 * position, so they must keep the same order and length.
 */
public class Khwabon_Ki_Tabeer_Adopter extends RecyclerView.Adapter<Khwabon_Ki_Tabeer_Adopter.VideoInfoHolder>{

    // This should be your API KEY.
    private static String KEY = "YOUR_YOUTUBE_API_KEY";

    // This is your video ids.
    String VideoID[] = new String[]{"PnaK7L20_0Y","Pk8iwHMEy6I", "H8eCNHOs6ys", "9XeZBGcrJmQ", "IkbdBKGJ7HI", "_98z3r698ok", "jLnzLqlP8Cc", "nelP7rWuuo4", "OOMTMLm_7YY"};


    /**
     * Each title matches the video at the same index. getItemCount uses VideoID's length, so a
     * shorter array here would throw when the last rows are bound.
     */
    String Titles[] = new String[]{"Toot-e-Dant Dekhna Kesa hai? ٹوٹے دانت دیکھنا کیسا ہے","Khwab Men Doobna Dekhna Kesa || خواب میں ڈوبنا دیکھنا کیسا","Khwaab men pani dekhna kesa || خواب میں پانی دیکھنا کیسا","Khwab men chipkali ka dekhna || خواب میں چھپکلی کا دیکھنا کیسا","Surkh rang ka badal dekhna || سرخ رنگ کا بادل دیکھنا کیسا","Pahari per chadai charna kesa || پہاڑی کی چڑھائی پر چڑھنا کیسا","Auliya karam k mazarat dekhna || اولیاء کرام کے مزارات دیکھنا","Khwab men fishes dekhna walden dekhna kacha gosht dekhna || خواب میں مچھلیاں دیکھنا والدین دیکھنا کچا کوشت دیکھنا", "Khwab men rasta bhool jana qabaristan men tilawat krna || خواب میں رستہ بھول جانا قبرستان میں تلاوت کرنا"};

    // Context
    Context ctx;

    // Constructor.
    public Khwabon_Ki_Tabeer_Adopter(Context ctx){
        this.ctx = ctx;
    }

    public VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_ghulam_rasool, parent, false);
        return new VideoInfoHolder(v);
    }

    /**
     * Binding starts the thumbnail initialization. The title is set only once initialization
     * succeeds, so a failed initialization leaves the row's title text unchanged.
     */
    public void onBindViewHolder(final VideoInfoHolder holder, final int position) {


        YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String videoId) {
                // The thumbnail and its overlay become visible only after a thumbnail has loaded.
                // A load error leaves both as the layout set them. Either way the loader is then
                // released; a loaded thumbnail stays shown.
                thumbnailView.setVisibility(View.VISIBLE);
                holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
                holder.releaseLoader();
            }
            @Override
            public void onThumbnailError(YouTubeThumbnailView thumbnailView,
                                         YouTubeThumbnailLoader.ErrorReason errorReason) {
                holder.releaseLoader();
            }
        };
        // Initializing video by Video ID
        holder.youTubeThumbnailView.initialize(KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // position is captured when the row is bound. If the row has been bound to
                // another position since, this loader is released unused.
                if (holder.getLayoutPosition() != position) {
                    youTubeThumbnailLoader.release();
                    return;
                }
                holder.releaseLoader();
                holder.youTubeThumbnailLoader = youTubeThumbnailLoader;
                youTubeThumbnailLoader.setVideo(VideoID[position]);

                youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);

                holder.videosTitleTextView.setText(Titles[position]);
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    /**
     * The row count follows VideoID, not Titles.
     */
    public int getItemCount() {
        return VideoID.length;
    }

    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        protected ImageView playButton;

        protected TextView videoDiscTextView;

        protected TextView videosTitleTextView;

        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;

        YouTubeThumbnailView youTubeThumbnailView;

        // The loader of this row's thumbnail until it has loaded.
        YouTubeThumbnailLoader youTubeThumbnailLoader;

        public VideoInfoHolder(View itemView) {
            super(itemView);
            playButton = itemView.findViewById(R.id.btnYoutube_player);
            videosTitleTextView = itemView.findViewById(R.id.videosTitle_tv);
            playButton.setOnClickListener(this);
            relativeLayoutOverYouTubeThumbnailView = itemView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youTubeThumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
        }

        void releaseLoader() {
            if (youTubeThumbnailLoader != null) {
                youTubeThumbnailLoader.release();
                youTubeThumbnailLoader = null;
            }
        }

        @Override
        public void onClick(View v) {
            // ctx is cast to Activity here, so the adapter must be built with an Activity.
            // getLayoutPosition picks the video of the row as it is currently laid out.
            Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) ctx, KEY,VideoID[getLayoutPosition()]);
            ctx.startActivity(intent);
        }
    }
}

// Stand-in for the YouTube Android Player API's thumbnail loader (see YouTubeThumbnailView).
package com.google.android.youtube.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class YouTubeThumbnailLoader {
    private final YouTubeThumbnailView view;
    private String videoId;
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        this.videoId = videoId;
        load();
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
        load();
    }

    /** Ends this loader: it holds no connection here, so it only stops loading. */
    public void release() {
        videoId = null;
        listener = null;
    }

    /** Once both the video and the listener are set: a plain blank thumbnail, reported loaded. */
    private void load() {
        if (videoId != null && listener != null) {
            view.setImageDrawable(new ColorDrawable(Color.DKGRAY));
            listener.onThumbnailLoaded(view, videoId);
        }
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    /** Why a thumbnail failed: the stand-in never fails, so it names no reason. */
    public enum ErrorReason {
    }
}

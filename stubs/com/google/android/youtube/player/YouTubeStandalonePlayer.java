// Stand-in for the YouTube Android Player API's standalone player (see YouTubeThumbnailView):
// it asks the YouTube app to play the video.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class YouTubeStandalonePlayer {

    /** The Intent that asks the YouTube app to play that video, with the video id and the key. */
    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId))
                .setPackage("com.google.android.youtube")
                .putExtra("video_id", videoId)
                .putExtra("developer_key", developerKey);
    }
}

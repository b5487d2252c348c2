// Stand-in for the YouTube Android Player API's initialisation result (see YouTubeThumbnailView):
// the stand-in never fails to initialise, so it names no failure.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}

package ru.jalsania.stolichki.ui.common.pagerImage;

import android.view.View;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Loops the video and reveals it once its first frame renders.
 */
class VideoLoopPlayerListener implements Player.Listener {
    public final ImageItemFragment fragment;

    public VideoLoopPlayerListener(ImageItemFragment fragment) {
        this.fragment = fragment;
    }

    // Loops the video back to the start once playback has ended
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only Player.STATE_ENDED, which is 4, is handled. Buffering, ready and idle states pass
        // through unchanged.
        if (playbackState == 4) {
            Player player = fragment.player;
            // A playback callback can still arrive after E0 has set the field to null.
            if (player != null) {
                player.seekTo(0, 0L);
            }
        }
    }

    // Hides the preview image and shows the sound toggle once video is rendered
    @Override
    public final void onRenderedFirstFrame() {
        // imageView shows the preview loaded in R0 until this point. Video items keep the preview
        // visible until the first frame.
        ImageItemFragment fragment = this.fragment;
        fragment.imageView.setVisibility(View.GONE);
        fragment.soundButton.setVisibility(View.VISIBLE);
    }

}

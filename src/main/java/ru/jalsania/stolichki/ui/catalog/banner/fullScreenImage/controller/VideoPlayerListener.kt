/*
 * Reacts to the shared player's events for one video page holder. It returns to the beginning when
 * the media ends, shows the spinner while buffering, and reveals the video view and sound button
 * once a frame is drawn.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import android.view.View
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * Holds the controller, for its shared player, and the one holder whose views it toggles. It acts on state changes and the first rendered frame.
 */
class VideoPlayerListener(
    private val controller: PreviewPageVideoController,
    private val viewHolder: PreviewPageVideoController.PreviewPageVideoViewHolder
): Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // Seeks to window 0 at 0 ms. The player's playWhenReady setting is left as it was.
            controller.player.seekTo(0, 0)
        }
        if (playbackState == Player.STATE_BUFFERING) {
            viewHolder.binding.apply {
                videoProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun onRenderedFirstFrame() {
        viewHolder.binding.apply {
            // Hides the spinner that bind made visible.
            videoProgress.visibility = View.GONE
            itemVideoPlayerView.visibility = View.VISIBLE
            soundButton.visibility = View.VISIBLE
        }
    }
}

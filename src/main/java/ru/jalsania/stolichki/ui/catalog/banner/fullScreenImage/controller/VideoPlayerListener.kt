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
 * Holds the controller, for its shared player, and the one holder whose views it toggles. Only C
 * and L do anything; every other override is empty.
 */
class VideoPlayerListener(
    private val controller: PreviewPageVideoController,
    private val viewHolder: PreviewPageVideoController.PreviewPageVideoViewHolder
): Player.Listener {
    override fun C(playbackState: Int) {
        // When playback ends, it seeks to the start of window 0, so the video returns to its
        // beginning instead of staying on the last frame.
        if (playbackState == Player.STATE_ENDED) {
            controller.player.seekTo(0, 0)
        }
        // The progress view reappears on any rebuffering, not only on the first load.
        if (playbackState == Player.STATE_BUFFERING) {
            viewHolder.binding.apply {
                videoProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun E(playWhenReady: Boolean) {}
    override fun F(playbackParameters: PlaybackParameters) {}

    override fun H(reason: Int, playWhenReady: Boolean) {}
    override fun I(mediaMetadata: MediaMetadata) {}
    override fun K(parameters: TrackSelectionParameters) {}
    /**
     * Hides the spinner that bind and buffering show, and makes the player view and sound button
     * visible.
     */
    override fun L() {
        viewHolder.binding.apply {
            videoProgress.visibility = View.GONE
            itemVideoPlayerView.visibility = View.VISIBLE
            soundButton.visibility = View.VISIBLE
        }
    }
    override fun M(mediaItem: MediaItem?, reason: Int) {}
    override fun P(e: PlaybackException) {}
    override fun R(oldPosition: Int, newPosition: Int) {}
    override fun S(newCommands: Player.Commands) {}
    override fun W(reason: Int) {}
    override fun X(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {}
    override fun Y(events: Player.Events) {}
    override fun Z(shuffleModeEnabled: Boolean) {}
    override fun a0() {}
    override fun b0(repeatMode: Int, shuffleModeEnabled: Boolean) {}
    override fun c(videoSize: VideoSize) {}
    override fun c0(audioVolume: Float) {}
    override fun g(isLoading: Boolean) {}
    override fun g0(timeline: Timeline, reason: Int) {}
    override fun h0(reason: Int) {}
    override fun i(cues: List<Cue?>) {}
    override fun i0(tracks: Tracks) {}
    override fun j0(deviceInfo: DeviceInfo) {}
    override fun k0(volume: Int, muted: Boolean) {}
    override fun l0(error: PlaybackException?) {}
    override fun o0(isPlaying: Boolean) {}
    override fun s(cueGroup: CueGroup) {}
    override fun t(metadata: Metadata) {}
    override fun y(playbackState: Int) {}
    override fun z(shuffleModeEnabled: Boolean) {}
}

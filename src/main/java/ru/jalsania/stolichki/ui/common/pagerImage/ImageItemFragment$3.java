package ru.jalsania.stolichki.ui.common.pagerImage;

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
 * Only C and L have bodies. The rest are empty so the interface is fully implemented.
 */
class ImageItemFragment$3 implements Player.Listener {
    public final ImageItemFragment fragment;

    public ImageItemFragment$3(ImageItemFragment fragment) {
        this.fragment = fragment;
    }

    // Loops the video back to the start once playback has ended
    @Override
    public final void C(int i) {
        // Only Player.STATE_ENDED, which is 4, is handled. Buffering, ready and idle states pass
        // through unchanged.
        if (i == 4) {
            Player player = fragment.player;
            // A playback callback can still arrive after E0 has set the field to null.
            if (player != null) {
                player.x(0, 0L);
            }
        }
    }

    @Override
    public final void E(boolean z) {}

    @Override
    public final void F(PlaybackParameters parameters) {}

    @Override
    public final void H(int i, boolean z) {}

    @Override
    public final void I(MediaMetadata metadata) {}

    @Override
    public final void K(TrackSelectionParameters parameters) {}

    // Hides the preview image and shows the sound toggle once video is rendered
    @Override
    public final void L() {
        // imageView shows the preview loaded in R0 until this point. Video items keep the preview
        // visible until the first frame.
        ImageItemFragment fragment = this.fragment;
        fragment.imageView.setVisibility(8);
        fragment.soundButton.setVisibility(0);
    }

    @Override
    public final void M(MediaItem item, int i) {}

    @Override
    public final void P(PlaybackException e) {}

    @Override
    public final void R(int i, int i1) {}

    @Override
    public final void S(Player.Commands commands) {}

    @Override
    public final void W(int i) {}

    @Override
    public final void X(int i, Player.PositionInfo info, Player.PositionInfo info1) {}

    @Override
    public final void Y(Player.Events events) {}

    @Override
    public final void Z(boolean z) {}

    @Override
    public final void a0() {}

    @Override
    public final void b0(int i, boolean z) {}

    @Override
    public final void c(VideoSize size) {}

    @Override
    public final void c0(float f) {}

    @Override
    public final void g(boolean z) {}

    @Override
    public final void g0(Timeline timeline, int i) {}

    @Override
    public final void h0(int i) {}

    @Override
    public final void i(List list) {}

    @Override
    public final void i0(Tracks tracks) {}

    @Override
    public final void j0(DeviceInfo info) {}

    @Override
    public final void k0(int i, boolean z) {}

    @Override
    public final void l0(PlaybackException e) {}

    @Override
    public final void o0(boolean z) {}

    @Override
    public final void s(CueGroup group) {}

    @Override
    public final void t(Metadata metadata) {}

    @Override
    public final void y(int i) {}

    @Override
    public final void z(boolean z) {}
}

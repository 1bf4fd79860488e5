package ru.jalsania.stolichki.databinding;

import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a CardView root with a media3 PlayerView, a play button and the layout holding the
 * controls.
 */
public final class VpProductVideoBinding implements ViewBinding {
    public final CardView root;
    public final PlayerView playerView;
    public final ImageButton playButton;
    public final ConstraintLayout controlsLayout;

    public VpProductVideoBinding(CardView root, PlayerView playerView, ImageButton playButton, ConstraintLayout controlsLayout) {
        this.root = root;
        this.playerView = playerView;
        this.playButton = playButton;
        this.controlsLayout = controlsLayout;
    }
}

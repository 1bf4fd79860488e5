package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * A banner row holding both an image view and a media3 PlayerView under one ConstraintLayout root.
 */
public final class RvBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final PlayerView playerView;

    public RvBannerBinding(
            ConstraintLayout rootView,
            AppCompatImageView imageView,
            PlayerView playerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.playerView = playerView;
    }
}

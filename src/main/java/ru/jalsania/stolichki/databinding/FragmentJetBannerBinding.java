package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the container, the title, an image view and a Media3 PlayerView. All four references are
 * final after construction.
 */
public final class FragmentJetBannerBinding implements ViewBinding {

    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView image;
    public final PlayerView playerView;

    public FragmentJetBannerBinding(
            ConstraintLayout container,
            AppCompatTextView titleText,
            AppCompatImageView image,
            PlayerView playerView
    ) {
        this.container = container;
        this.titleText = titleText;
        this.image = image;
        this.playerView = playerView;
    }
}

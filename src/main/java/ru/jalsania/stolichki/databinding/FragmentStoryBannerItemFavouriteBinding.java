package ru.jalsania.stolichki.databinding;

import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a GridLayout, not a ConstraintLayout, and is kept as a field.
 */
public final class FragmentStoryBannerItemFavouriteBinding implements ViewBinding {
    public final GridLayout rootLayout;
    public final ImageView coverImage;
    public final PlayerView playerView;

    public FragmentStoryBannerItemFavouriteBinding(
            GridLayout rootLayout, ImageView coverImage, PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.playerView = playerView;
    }
}

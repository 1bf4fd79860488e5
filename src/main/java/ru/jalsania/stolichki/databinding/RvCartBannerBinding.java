package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an image view inside a CardView root. Both references are stored unchanged.
 */
public final class RvCartBannerBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatImageView imageView;

    public RvCartBannerBinding(
            CardView rootView,
            AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }
}

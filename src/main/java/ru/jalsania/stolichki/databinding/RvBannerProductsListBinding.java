package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single image view inside a CardView root.
 */
public final class RvBannerProductsListBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatImageView imageView;

    public RvBannerProductsListBinding(
            CardView rootView,
            AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only an image view under a ConstraintLayout root. Both references are stored as given.
 */
public final class RvBannerFilterBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public RvBannerFilterBinding(
            ConstraintLayout rootView,
            AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }
}

package ru.jalsania.stolichki.databinding;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout; container is a separate CardView nested inside it.
 */
public final class RvPromotionLoadingTileBinding implements ViewBinding {
    public final FrameLayout root;
    public final CardView container;

    public RvPromotionLoadingTileBinding(FrameLayout root, CardView container) {
        this.root = root;
        this.container = container;
    }
}

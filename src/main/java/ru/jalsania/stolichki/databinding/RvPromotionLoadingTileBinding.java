/*
 * Binds the rv_promotion_loading_tile layout, whose FrameLayout root wraps a CardView with id
 * container. inflate creates the view, optionally attaches it, and calls bind. bind needs just
 * that one lookup and throws a NullPointerException naming the id if it fails.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * View binding of rv_promotion_loading_tile: the placeholder tile of the home screen's promotions.
 */
public final class RvPromotionLoadingTileBinding implements ViewBinding {
    /**
     * Root and container are distinct views: root is the FrameLayout, and container is a CardView
     * found inside it.
     */
    public final FrameLayout root;
    public final CardView container;

    public RvPromotionLoadingTileBinding(FrameLayout root, CardView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RvPromotionLoadingTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_promotion_loading_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPromotionLoadingTileBinding bind(@NonNull View rootView) {
        // With a single required view, the lookup and throw sit inline instead of in a labelled
        // block.
        int id = R.id.container;
        CardView container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The FrameLayout cast happens only after container is found.
        return new RvPromotionLoadingTileBinding((FrameLayout) rootView, container);
    }
}

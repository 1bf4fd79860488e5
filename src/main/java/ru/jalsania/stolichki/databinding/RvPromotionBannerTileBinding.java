/*
 * Binds the four child views of the rv_promotion_banner_tile layout under a FrameLayout root.
 * inflate builds the layout and passes the root to bind. bind finds container, image, title and
 * storesCount in that order, and constructs the binding only if all four exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * View binding of rv_promotion_banner_tile: one promotion tile of the home screen's pager.
 */
public final class RvPromotionBannerTileBinding implements ViewBinding {
    /**
     * Public rather than private, so callers can read the root directly as well as through
     * getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CardView container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView storesCount;

    /**
     * Called only from bind, after all four lookups have returned views.
     */
    private RvPromotionBannerTileBinding(@NonNull FrameLayout root, @NonNull CardView container,
            @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull TextView storesCount) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.title = title;
        this.storesCount = storesCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RvPromotionBannerTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The inflater never attaches, so it returns the
        // tile's own root rather than the parent.
        View root = inflater.inflate(R.layout.rv_promotion_banner_tile, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPromotionBannerTileBinding bind(@NonNull View rootView) {
        int id;
        // Each one-line check leaves id set to the view just looked up. For example, if
        // storesCount is missing, the other three succeed and the break leaves id at
        // R.id.storesCount for the message.
        missingId:
        {
            id = R.id.container;
            CardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.storesCount;
            TextView storesCount = ViewBindings.findChildViewById(rootView, id);
            if (storesCount == null) break missingId;
            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new RvPromotionBannerTileBinding((FrameLayout) rootView, container, image, title, storesCount);
        }
        // getResourceName turns the id into its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

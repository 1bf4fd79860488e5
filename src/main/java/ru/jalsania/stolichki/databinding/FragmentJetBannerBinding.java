/*
 * Binds a ConstraintLayout root with a title text, an image and a media3 PlayerView. bind finds
 * titleText, image and playerView in that order and passes the cast root as container, which
 * getRoot returns.
 */
package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentJetBannerBinding implements ViewBinding {

    /**
     * The root view itself, not a looked-up child; there is no separate rootView field.
     */
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView image;
    /**
     * An androidx.media3 PlayerView; bind requires a view of that class under playerView, or
     * throws.
     */
    public final PlayerView playerView;

    /**
     * Public and unannotated, so nothing stops a caller from passing null views.
     */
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

    /** The layout's root is the container. */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }

    @NonNull
    public static FragmentJetBannerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the lookup that failed: with image present but no playerView, the
        // message names playerView.
        missingId:
        {
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) break missingId;
            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new FragmentJetBannerBinding((ConstraintLayout) rootView, titleText, image, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

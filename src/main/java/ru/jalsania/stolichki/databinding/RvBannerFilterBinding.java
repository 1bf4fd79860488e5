/*
 * Wraps a ConstraintLayout root and the single image view beneath it. inflate produces the view
 * tree, attaches it to the parent on request and passes it to bind. bind finds image_view or
 * throws naming it, then casts the root.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvBannerFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private RvBannerFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBannerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters while attachToRoot stays false.
        // Attaching is then done once by the addView below, and attachToParent true with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.rv_banner_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBannerFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new RvBannerFilterBinding((ConstraintLayout) rootView, imageView);
        }
        // Reached only when image_view was not found, since the block returns otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

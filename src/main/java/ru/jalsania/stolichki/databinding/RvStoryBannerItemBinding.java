/*
 * Binds the rv_story_banner_item layout, a ConstraintLayout root holding one image view. A single
 * inflate both creates the view and looks up imageView. It returns a binding or throws a
 * NullPointerException that names the id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class RvStoryBannerItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;

    public RvStoryBannerItemBinding(ConstraintLayout root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Has no attach option: the root is inflated detached, and the caller adds it to a parent
     * itself.
     */
    public static RvStoryBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.rv_story_banner_item, parent, false);
        int viewId = R.id.imageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root cast runs only in the success branch, after imageView is found.
            return new RvStoryBannerItemBinding((ConstraintLayout) rootView, imageView);
        }
    }
}

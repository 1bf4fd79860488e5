/*
 * Builds typed access to an already inflated layout. bind looks up an image, two texts and a
 * RecyclerView under the given root, in that order. It passes them, with the root cast to
 * ConstraintLayout, to the constructor. The instance only stores these views, and getRoot returns
 * the root layout. A missing view ends bind with a NullPointerException that names the first id
 * not found.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentOrderActiveBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final RecyclerView recyclerView;

    /**
     * Takes the root layout fourth, after the image and both texts, which differs from the field
     * order, so any caller must keep this argument order.
     */
    public FragmentOrderActiveBinding(
            AppCompatImageView imageView,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentOrderActiveBinding bind(View rootView) {
        // id is updated before each lookup so that on failure it still holds the id that came back
        // null. For example, with the image and firstText present and secondText absent, the
        // message names secondText.
        int id = R.id.imageView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.firstText;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = R.id.secondText;
                AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // Throws ClassCastException if the root passed in is not a
                        // ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        return new FragmentOrderActiveBinding(
                                imageView, firstText, secondText, rootLayout, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}

/*
 * Wraps an already inflated view whose root is a CardView containing a productImage image view; it
 * has no inflate method, only bind.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class VpProductImageBinding implements ViewBinding {
    public final CardView root;
    public final CardView cardView;
    public final AppCompatImageView imageView;

    public VpProductImageBinding(CardView root, CardView cardView, AppCompatImageView imageView) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static VpProductImageBinding bind(View rootView) {
        // The root is cast before the lookup, so a root that is not a CardView fails with
        // ClassCastException even when productImage exists.
        CardView root = (CardView) rootView;
        int viewId = R.id.productImage;
        // imageView is bound from R.id.productImage, so the field name and the id differ.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.productImage);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // root and cardView are passed the same CardView, so both fields name one object.
            return new VpProductImageBinding(root, root, imageView);
        }
    }
}

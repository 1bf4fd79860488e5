/*
 * Binds a product image cell: a CardView root with one ImageView found by id product_of_image.
 * bind casts the root first and returns a binding with that card as both card and outerCard. If
 * the image is absent, it throws NullPointerException naming the id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

@SuppressWarnings("all")
public final class RvImageOfProductBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final CardView outerCard;

    @NonNull
    public final ImageView productImage;

    public RvImageOfProductBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView) {
        this.card = cardView;
        this.outerCard = cardView2;
        this.productImage = imageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static RvImageOfProductBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root that is not a CardView fails with
        // ClassCastException before the image is searched.
        CardView cardView = (CardView) view;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.product_of_image);
        if (imageView != null) {
            return new RvImageOfProductBinding(cardView, cardView, imageView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.product_of_image)));
    }
}

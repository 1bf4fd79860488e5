/*
 * Binds the rv_promotion_item layout, a CardView root with an image and title and subtitle texts.
 * inflate produces the view and delegates to bind. bind fetches each child by id in turn and
 * throws a NullPointerException naming the first id that returns nothing. The constructor is
 * public, so code can also build an instance from views it already holds.
 */
package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class RvPromotionItemBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Performs no checks; only bind guarantees the views came from one layout and are non-null.
     */
    public RvPromotionItemBinding(CardView root, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static RvPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_promotion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPromotionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each one-line if leaves the block with id set to the failed lookup, which the code below
        // turns into the message.
        missingId:
        {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            // Reached only when all three views exist; the root must be a CardView or the cast
            // fails.
            return new RvPromotionItemBinding((CardView) rootView, imageView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single text view inside a CardView root.
 */
public final class RvCartFavoriteBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatTextView textView;

    public RvCartFavoriteBinding(
            CardView rootView,
            AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }
}

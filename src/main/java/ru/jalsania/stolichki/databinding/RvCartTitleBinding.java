/*
 * Holds the root ConstraintLayout and the title, subtitle and counter text views of the cart title
 * row. It has no inflate or bind, so whoever constructs it must find the views and pass them in.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCartTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments map in order to title, subtitle and counter, not in the order the fields are
     * declared.
     */
    public RvCartTitleBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3) {
        this.container = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.counterText = appCompatTextView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }
}

/*
 * Groups the views of a location access message for code that already holds each of them. There is
 * no bind or inflate method, and the public constructor receives every view directly.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the close button, the message text, the allow and cancel texts and the ConstraintLayout
 * root.
 */
public final class LayoutLocationAccessMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvAllow;

    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * The root of the message, under the name its layout gives it.
     */
    @NonNull
    public final ConstraintLayout ltcRoot;

    /**
     * The root comes last here although it is the first field, so callers must pass arguments in
     * this parameter order.
     */
    public LayoutLocationAccessMessageBinding(@NonNull final AppCompatImageButton closeButton,
                                              @NonNull final AppCompatTextView textView,
                                              @NonNull final AppCompatTextView tvAllow,
                                              @NonNull final AppCompatTextView tvCancel,
                                              @NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.textView = textView;
        this.tvAllow = tvAllow;
        this.tvCancel = tvCancel;
        // ltcRoot is the same object as rootView, so either field and getRoot all return one
        // shared ConstraintLayout.
        this.ltcRoot = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

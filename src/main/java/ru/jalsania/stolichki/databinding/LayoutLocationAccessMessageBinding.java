package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the close button, the message text and the ConstraintLayout root.
 */
public final class LayoutLocationAccessMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The root comes last here, unlike the field order. All three types differ, so a reordered
     * call fails to compile.
     */
    public LayoutLocationAccessMessageBinding(@NonNull final AppCompatImageButton closeButton,
                                              @NonNull final AppCompatTextView textView,
                                              @NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.textView = textView;
    }
}

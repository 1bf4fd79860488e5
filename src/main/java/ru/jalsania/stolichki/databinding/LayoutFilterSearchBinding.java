package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root, back and clear buttons, and the search input.
 */
public final class LayoutFilterSearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton clearButton;

    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * Arguments run back, input, clear, unlike the field order. The two buttons are separated only
     * by the input, so keep this order.
     */
    public LayoutFilterSearchBinding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final AppCompatImageButton backButton,
                                     @NonNull final AppCompatEditText searchInput,
                                     @NonNull final AppCompatImageButton clearButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }
}

/*
 * Pairs a ConstraintLayout root with one AppCompatTextView. There is no bind method, so callers
 * must find both views themselves and pass them to the public constructor.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCartNotAuthorizedBinding implements ViewBinding {

    /**
     * Public as well as returned by getRoot, so callers can read the root either way.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public LayoutCartNotAuthorizedBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

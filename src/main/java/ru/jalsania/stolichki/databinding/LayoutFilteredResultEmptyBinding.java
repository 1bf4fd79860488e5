package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root plus one text view. Nothing here looks the views up, so callers pass both already resolved.
 */
public final class LayoutFilteredResultEmptyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public LayoutFilteredResultEmptyBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

}

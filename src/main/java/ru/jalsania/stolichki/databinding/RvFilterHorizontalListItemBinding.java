package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFilterHorizontalListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Takes the root layout and then the label text, and stores each one unchanged.
     */
    public RvFilterHorizontalListItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = constraintLayout;
        this.labelText = appCompatTextView;
    }
}

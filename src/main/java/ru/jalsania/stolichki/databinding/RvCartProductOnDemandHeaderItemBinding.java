package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCartProductOnDemandHeaderItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The root container comes first and the title second. Both are stored exactly as passed, with
     * no lookup.
     */
    public RvCartProductOnDemandHeaderItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = constraintLayout;
        this.titleText = appCompatTextView;
    }
}

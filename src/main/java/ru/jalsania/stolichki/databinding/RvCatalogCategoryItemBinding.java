package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCatalogCategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Takes the root layout first and the name text second. Nothing is looked up or checked here.
     */
    public RvCatalogCategoryItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = constraintLayout;
        this.nameText = appCompatTextView;
    }
}

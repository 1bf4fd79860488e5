package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCatalogRootCategoryBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes the CardView, the ConstraintLayout, the icon and the title in that order. Each is
     * stored as given, with no lookup or check.
     */
    public RvCatalogRootCategoryBinding(@NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.card = cardView;
        this.container = constraintLayout;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
    }
}

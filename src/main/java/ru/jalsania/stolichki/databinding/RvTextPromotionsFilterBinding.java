package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one label for a promotions filter entry.
 */
public final class RvTextPromotionsFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;

    public RvTextPromotionsFilterBinding(ConstraintLayout root, AppCompatTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the title and count text views under one ConstraintLayout root. The constructor checks
 * neither for null.
 */
public final class RvCartInStoreOnDemandCountBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView countView;

    public RvCartInStoreOnDemandCountBinding(
            ConstraintLayout rootView,
            AppCompatTextView titleView,
            AppCompatTextView countView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.countView = countView;
    }
}

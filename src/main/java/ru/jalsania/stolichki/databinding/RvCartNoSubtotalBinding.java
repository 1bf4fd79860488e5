package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root plus a divider typed as a plain View.
 */
public final class RvCartNoSubtotalBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View dividerView;

    public RvCartNoSubtotalBinding(
            ConstraintLayout rootView,
            View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
    }
}

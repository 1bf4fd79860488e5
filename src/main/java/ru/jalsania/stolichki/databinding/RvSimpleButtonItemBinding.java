package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and the single label that is shown as the button's text.
 */
public final class RvSimpleButtonItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;

    public RvSimpleButtonItemBinding(ConstraintLayout root, AppCompatTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }
}

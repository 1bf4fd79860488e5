package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and the message text shown for this state.
 */
public final class RvWrongFiltersBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView messageText;

    public RvWrongFiltersBinding(ConstraintLayout root, AppCompatTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one label that is shown as a text sticker.
 */
public final class RvTextStickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;

    public RvTextStickerBinding(ConstraintLayout root, AppCompatTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with an icon and a label for one uploaded file.
 */
public final class RvUploadFileItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    public RvUploadFileItemBinding(ConstraintLayout root, AppCompatImageView iconImage, AppCompatTextView labelText) {
        this.root = root;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}

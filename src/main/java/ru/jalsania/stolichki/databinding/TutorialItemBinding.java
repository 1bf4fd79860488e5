package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TutorialItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    /**
     * Root is the last argument, after the three child views, unlike in most other bindings.
     */
    public TutorialItemBinding(AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView descriptionText, ConstraintLayout root) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvSearchHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton deleteButton;
    public final AppCompatTextView labelText;

    /**
     * Unlike most bindings here, root comes last in the argument list. Callers must pass it in
     * that position.
     */
    public RvSearchHistoryItemBinding(AppCompatImageButton deleteButton, AppCompatTextView labelText, ConstraintLayout root) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.labelText = labelText;
    }
}

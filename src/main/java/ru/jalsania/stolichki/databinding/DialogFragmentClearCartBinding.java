package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentClearCartBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    /**
     * Body first, then title. They share a type, so swapping them compiles unnoticed.
     */
    public DialogFragmentClearCartBinding(@NonNull AppCompatTextView bodyText,
                                          @NonNull AppCompatTextView titleText) {
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}

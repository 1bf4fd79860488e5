package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentProductTypeBinding implements ViewBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView firstOptionText;

    public final AppCompatTextView secondOptionText;

    /**
     * Order is title, first option, second option. All share a type, so a wrong order compiles.
     * The order of the field assignments has no effect.
     */
    public DialogFragmentProductTypeBinding(@NonNull AppCompatTextView titleText,
                                            @NonNull AppCompatTextView firstOptionText,
                                            @NonNull AppCompatTextView secondOptionText) {
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.titleText = titleText;
    }
}

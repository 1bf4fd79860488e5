package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentPresentHintBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView titleText;

    /**
     * Order is body, hint, title. All three are AppCompatTextView, so any swapped pair compiles
     * without error.
     */
    public DialogFragmentPresentHintBinding(@NonNull AppCompatTextView bodyText,
                                            @NonNull AppCompatTextView hintText,
                                            @NonNull AppCompatTextView titleText) {
        this.bodyText = bodyText;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}

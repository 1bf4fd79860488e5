package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentRemovalConfirmationBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    /**
     * Body then title. Same type for both, so swapped arguments compile and bind the wrong views.
     */
    public DialogFragmentRemovalConfirmationBinding(@NonNull AppCompatTextView bodyText,
                                                    @NonNull AppCompatTextView titleText) {
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}

package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentLogoutBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    /**
     * Body then title. Both are AppCompatTextView, so a swapped call compiles.
     */
    public DialogFragmentLogoutBinding(@NonNull AppCompatTextView bodyText,
                                       @NonNull AppCompatTextView titleText) {
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}

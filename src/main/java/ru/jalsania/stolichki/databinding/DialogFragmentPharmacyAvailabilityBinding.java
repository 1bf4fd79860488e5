package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentPharmacyAvailabilityBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    /**
     * Body precedes title. Both have the same type, so swapping them compiles and binds the wrong
     * views.
     */
    public DialogFragmentPharmacyAvailabilityBinding(@NonNull AppCompatTextView bodyText,
                                                     @NonNull AppCompatTextView titleText) {
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}

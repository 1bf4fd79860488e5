package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUpdateVersionBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView versionText;

    /**
     * Order is body, title, version. All are AppCompatTextView, so misordered arguments compile
     * and bind the wrong views.
     */
    public DialogFragmentUpdateVersionBinding(@NonNull AppCompatTextView bodyText,
                                              @NonNull AppCompatTextView titleText,
                                              @NonNull AppCompatTextView versionText) {
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.versionText = versionText;
    }
}

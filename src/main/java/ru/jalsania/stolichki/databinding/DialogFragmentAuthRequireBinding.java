package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentAuthRequireBinding implements ViewBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    /**
     * Both buttons are required. They share a type, so passing them in the wrong order still
     * compiles.
     */
    public DialogFragmentAuthRequireBinding(@NonNull AppCompatButton primaryButton,
                                            @NonNull AppCompatButton secondaryButton) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}

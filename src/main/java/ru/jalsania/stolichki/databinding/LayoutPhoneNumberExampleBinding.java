/*
 * Holds only a ConstraintLayout root passed to its public constructor, with no child fields and no
 * bind or inflate method.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPhoneNumberExampleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public LayoutPhoneNumberExampleBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

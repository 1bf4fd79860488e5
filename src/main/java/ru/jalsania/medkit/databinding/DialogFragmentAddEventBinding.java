package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no fields and no bind method, so building one needs no layout at all.
 */
public final class DialogFragmentAddEventBinding implements ViewBinding {

    public DialogFragmentAddEventBinding() {
    }

    // This binding keeps no root view.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

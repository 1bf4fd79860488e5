/*
 * Implements ViewBinding as an empty holder: no fields, no inflate or bind methods, and a
 * constructor that does no work.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentDatePickerBinding implements ViewBinding {

    public DialogFragmentDatePickerBinding() {
    }

    // This binding keeps no root view.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

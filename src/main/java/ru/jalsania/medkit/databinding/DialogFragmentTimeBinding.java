/*
 * Fulfils ViewBinding with an empty class: no view fields, no factory methods, and a constructor
 * that does nothing.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentTimeBinding implements ViewBinding {

    public DialogFragmentTimeBinding() {
    }

    // This binding keeps no root view.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

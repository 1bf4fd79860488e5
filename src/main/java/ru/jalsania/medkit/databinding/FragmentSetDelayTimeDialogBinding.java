/*
 * Implements ViewBinding with no fields and no lookups; the public constructor takes nothing and
 * stores nothing.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetDelayTimeDialogBinding implements ViewBinding {

    public FragmentSetDelayTimeDialogBinding() {
    }

    // This binding keeps no root view.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

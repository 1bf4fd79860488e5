/*
 * Implements ViewBinding with no view fields and a public no-argument constructor, so building one
 * inflates, searches and holds nothing.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEventListFilteredByTypeBinding implements ViewBinding {

    public DialogEventListFilteredByTypeBinding() {
    }

    // This binding keeps no root view.
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

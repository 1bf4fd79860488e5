package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a nested toolbar binding. The toolbar's own getRoot returns its CardView.
 */
public final class FragmentBaseSearchToolbarBinding implements ViewBinding {
    @NonNull
    public final LayoutBaseSearchToolbarBinding toolbar;

    public FragmentBaseSearchToolbarBinding(@NonNull LayoutBaseSearchToolbarBinding toolbar) {
        this.toolbar = toolbar;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}

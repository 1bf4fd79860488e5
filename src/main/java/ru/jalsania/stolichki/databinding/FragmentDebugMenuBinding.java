/*
 * Wraps a FrameLayout root that has no child views; bind only checks the argument and casts it.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of fragment_debug_menu; the layout has no views the code looks up.
 */
public final class FragmentDebugMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public FragmentDebugMenuBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugMenuBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast, which accepts null, and produce a
        // binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentDebugMenuBinding((FrameLayout) rootView);
    }
}

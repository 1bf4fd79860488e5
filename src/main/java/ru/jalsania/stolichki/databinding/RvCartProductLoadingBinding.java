package ru.jalsania.stolichki.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the root FrameLayout. No child view is referenced.
 */
@SuppressWarnings("all")
public final class RvCartProductLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    public RvCartProductLoadingBinding(@NonNull FrameLayout frameLayout) {
        this.container = frameLayout;
    }
}

/*
 * Wraps a FrameLayout root with no child lookups; bind only checks the root for null and casts it.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCatalogShowAllButtonBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LayoutCatalogShowAllButtonBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCatalogShowAllButtonBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView; a root that is not a FrameLayout fails
        // at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutCatalogShowAllButtonBinding((FrameLayout) rootView);
    }
}

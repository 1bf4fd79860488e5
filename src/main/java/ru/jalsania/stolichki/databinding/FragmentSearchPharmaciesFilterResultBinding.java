/*
 * Wraps a root that is itself the filter chips view. There are no children to look up, so bind
 * only checks for null and casts.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipsInBaseLineView;

public final class FragmentSearchPharmaciesFilterResultBinding implements ViewBinding {
    public final FilterChipsInBaseLineView rootView;

    public FragmentSearchPharmaciesFilterResultBinding(FilterChipsInBaseLineView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FilterChipsInBaseLineView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchPharmaciesFilterResultBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView. A root of
        // another class fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSearchPharmaciesFilterResultBinding((FilterChipsInBaseLineView) rootView);
    }
}

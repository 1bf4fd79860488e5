/*
 * Binds the pharmacies search screen: the root LinearLayout plus eight children, namely a search
 * container, back and toggle images, a text input, a filter frame with its count text, a
 * RecyclerView of applied filters and a ViewPager2. bind checks them in nested ifs in a fixed
 * order. It either builds the binding with all eight, so callers can read every public field
 * without null checks, or throws naming the first id it could not find.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.jalsania.stolichki.R;

/**
 * Binding of fragment_pharmacies_search: the search bar, the applied filter chips and the
 * map/list pager.
 */
public final class FragmentPharmaciesSearchBinding implements ViewBinding {
    /**
     * The object bind received, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatImageView toggleIcon;

    @NonNull
    public final FrameLayout filterButton;

    @NonNull
    public final AppCompatTextView filterPreviewCount;

    @NonNull
    public final RecyclerView appliedFilters;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Private; instances come only from bind, after each argument was found non-null.
     */
    private FragmentPharmaciesSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchContainer,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText searchInput,
            @NonNull AppCompatImageView toggleIcon, @NonNull FrameLayout filterButton,
            @NonNull AppCompatTextView filterPreviewCount, @NonNull RecyclerView appliedFilters,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.searchContainer = searchContainer;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.toggleIcon = toggleIcon;
        this.filterButton = filterButton;
        this.filterPreviewCount = filterPreviewCount;
        this.appliedFilters = appliedFilters;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPharmaciesSearchBinding bind(@NonNull View rootView) {
        // Starts the chain with the container; id always holds the most recent id looked up, which
        // the throw at the end depends on.
        int id = R.id.search_container;
        LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
        if (searchContainer != null) {
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.search_input;
                AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                if (searchInput != null) {
                    id = R.id.toggle_icon;
                    AppCompatImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
                    if (toggleIcon != null) {
                        id = R.id.filter_button;
                        FrameLayout filterButton = ViewBindings.findChildViewById(rootView, id);
                        if (filterButton != null) {
                            id = R.id.filter_preview_count;
                            AppCompatTextView filterPreviewCount = ViewBindings.findChildViewById(rootView, id);
                            if (filterPreviewCount != null) {
                                id = R.id.applied_filters;
                                RecyclerView appliedFilters = ViewBindings.findChildViewById(rootView, id);
                                if (appliedFilters != null) {
                                    id = R.id.pager;
                                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        // Only reached when all eight views exist; the cast
                                        // requires the root to be a LinearLayout.
                                        return new FragmentPharmaciesSearchBinding((LinearLayout) rootView, searchContainer,
                                                backButton, searchInput, toggleIcon, filterButton, filterPreviewCount,
                                                appliedFilters, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. If pager alone is missing, id is R.id.pager and the
        // message ends in id/pager; views before it were found, and none come after it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps the root LinearLayout of the pharmacies product screen with typed references to its back
 * image, search field, action and filter frames, tab icon, filter count text, two filter buttons,
 * applied filters list and pager. The constructor is private, so bind is the only way to get an
 * instance. It checks ten child ids in nested ifs: each success opens the next level, and any null
 * drops out of every level to the single throw at the end. Because id is overwritten just before
 * each lookup, that throw names the view that failed.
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
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterAvailProductBtn;
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterBadsProductBtn;

/**
 * Binding of fragment_pharmacies_product_with_toolbar: the search bar, the availability and bad-part
 * filter buttons, the applied filter chips and the map/list pager.
 */
public final class FragmentPharmaciesProductWithToolbarBinding implements ViewBinding {
    /**
     * The same object passed to bind, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final FrameLayout actionButton;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final FrameLayout filterButton;

    @NonNull
    public final AppCompatTextView filterPreviewCount;

    @NonNull
    public final FilterAvailProductBtn availFilterButton;

    @NonNull
    public final FilterBadsProductBtn badsFilterButton;

    @NonNull
    public final RecyclerView appliedFiltersList;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the references without checks; it relies on bind having rejected every null first.
     */
    private FragmentPharmaciesProductWithToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText searchEditText,
            @NonNull FrameLayout actionButton, @NonNull AppCompatImageView tabIcon,
            @NonNull FrameLayout filterButton, @NonNull AppCompatTextView filterPreviewCount,
            @NonNull FilterAvailProductBtn availFilterButton, @NonNull FilterBadsProductBtn badsFilterButton,
            @NonNull RecyclerView appliedFiltersList, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.actionButton = actionButton;
        this.tabIcon = tabIcon;
        this.filterButton = filterButton;
        this.filterPreviewCount = filterPreviewCount;
        this.availFilterButton = availFilterButton;
        this.badsFilterButton = badsFilterButton;
        this.appliedFiltersList = appliedFiltersList;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPharmaciesProductWithToolbarBinding bind(@NonNull View rootView) {
        // The first id is set at declaration and each later one just before its lookup, which is
        // what lets the final throw report the right view.
        int id = R.id.back_button;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.search_edit_text;
            AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText != null) {
                id = R.id.action_button;
                FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.tab_icon;
                    AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
                    if (tabIcon != null) {
                        id = R.id.filter_button;
                        FrameLayout filterButton = ViewBindings.findChildViewById(rootView, id);
                        if (filterButton != null) {
                            id = R.id.filter_preview_count;
                            AppCompatTextView filterPreviewCount = ViewBindings.findChildViewById(rootView, id);
                            if (filterPreviewCount != null) {
                                id = R.id.avail_filter_button;
                                // FilterAvailProductBtn and FilterBadsProductBtn are looked up
                                // like the stock views; the assignment's implicit cast throws
                                // ClassCastException if the view under this id has another class,
                                // because only null is routed to the throw below.
                                FilterAvailProductBtn availFilterButton = ViewBindings.findChildViewById(rootView, id);
                                if (availFilterButton != null) {
                                    id = R.id.bads_filter_button;
                                    FilterBadsProductBtn badsFilterButton = ViewBindings.findChildViewById(rootView, id);
                                    if (badsFilterButton != null) {
                                        id = R.id.applied_filters_list;
                                        RecyclerView appliedFiltersList = ViewBindings.findChildViewById(rootView, id);
                                        if (appliedFiltersList != null) {
                                            id = R.id.view_pager;
                                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                            if (viewPager != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null; the root must be a LinearLayout or this
                                                // cast throws.
                                                return new FragmentPharmaciesProductWithToolbarBinding((LinearLayout) rootView,
                                                        backButton, searchEditText, actionButton, tabIcon, filterButton,
                                                        filterPreviewCount, availFilterButton, badsFilterButton,
                                                        appliedFiltersList, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. Example: back_button is found and
        // search_edit_text is not, so id stays R.id.search_edit_text, the message ends in
        // id/search_edit_text, and the eight later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

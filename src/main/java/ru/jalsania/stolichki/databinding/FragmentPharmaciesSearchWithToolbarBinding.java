/*
 * Gives typed access to the pharmacy search screen's views. bind walks a fixed chain of eleven id
 * lookups under the root, keeps nine of them in final fields, and returns the binding, whose
 * getRoot is the root ConstraintLayout. The other two, the input container and the toolbar row,
 * must exist but are dropped. The caller inflates the layout first, and the binding holds no state
 * beyond these references.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.jalsania.stolichki.R;

/**
 * Holds the views of the search screen with toolbar: back, clear and filter buttons, the title,
 * the applied filters list, the search icon and input, the filter count badge and the pager.
 */
public final class FragmentPharmaciesSearchWithToolbarBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearButton;
    public final AppCompatTextView titleText;
    public final RecyclerView resultsList;
    public final AppCompatImageView icon;
    public final AppCompatEditText searchInput;
    public final AppCompatImageButton filterButton;
    public final AppCompatTextView filterPreviewCount;
    public final ViewPager2 pager;

    /**
     * Public, so code can also build a binding from views it already holds. bind passes them in
     * the same order as the fields.
     */
    public FragmentPharmaciesSearchWithToolbarBinding(ConstraintLayout rootView,
            AppCompatImageButton backButton, AppCompatImageButton clearButton, AppCompatTextView titleText, RecyclerView resultsList,
            AppCompatImageView icon, AppCompatEditText searchInput, AppCompatImageButton filterButton,
            AppCompatTextView filterPreviewCount, ViewPager2 pager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.resultsList = resultsList;
        this.icon = icon;
        this.searchInput = searchInput;
        this.filterButton = filterButton;
        this.filterPreviewCount = filterPreviewCount;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup nests inside the previous success, so the order of ids below decides which
     * missing view is reported first.
     */
    public static FragmentPharmaciesSearchWithToolbarBinding bind(View rootView) {
        int id = R.id.search_toolbar_back_button;
        AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.pharmacies_search_clear_button;
            AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton != null) {
                // The title field is filled from filters_preview_title_text, so the field name and
                // the layout id differ. Renaming either one must keep this mapping.
                id = R.id.filters_preview_title_text;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.pharmacies_search_results_list;
                    RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
                    if (resultsList != null) {
                        id = R.id.search_icon;
                        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            // required views that are checked but not kept
                            id = R.id.search_toolbar_input_container;
                            // The cast makes this check also require a ConstraintLayout. A view of
                            // another class with this id raises ClassCastException instead of the
                            // NullPointerException below.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.search_toolbar_edit_text;
                                AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                                if (searchInput != null) {
                                    id = R.id.pharmacies_search_toolbar;
                                    // Same for the toolbar row, which must be a LinearLayout.
                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.pharmacies_search_filter_button;
                                        AppCompatImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
                                        if (filterButton != null) {
                                            // Fully qualified, but it is the same R class as the
                                            // import above, so the id comes from the app's own
                                            // resources.
                                            id = ru.jalsania.stolichki.R.id.filter_preview_count;
                                            AppCompatTextView filterPreviewCount = ViewBindings.findChildViewById(rootView, id);
                                            if (filterPreviewCount != null) {
                                                id = R.id.pharmacies_search_pager;
                                                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                                if (pager != null) {
                                                    // Only reached after all eleven lookups succeeded.
                                                    // The cast fails with ClassCastException if the root
                                                    // is not a ConstraintLayout.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                    return new FragmentPharmaciesSearchWithToolbarBinding(rootLayout,
                                                            backButton, clearButton, titleText, resultsList, icon,
                                                            searchInput, filterButton, filterPreviewCount, pager);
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
        }
        // Worked case: with every view present except the pager, id was last set to
        // pharmacies_search_pager, so the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}

/*
 * Binds a FrameLayout root with a SwipeRefreshLayout, a category RecyclerView, a nested
 * LayoutCatalogShowAllButtonBinding and a plain View under internetConnection. bind finds them in
 * that order and wraps the show-all view as soon as it is found. All five fields, root included,
 * are public and final.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentCategorySelectableBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    public final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView categoryRecyclerView;
    public final LayoutCatalogShowAllButtonBinding viewShowAllCategories;
    /**
     * Kept as a plain View, so callers get no typed access to it.
     */
    public final View internetConnection;

    public FragmentCategorySelectableBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView categoryRecyclerView, LayoutCatalogShowAllButtonBinding viewShowAllCategories, View internetConnection) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.viewShowAllCategories = viewShowAllCategories;
        this.internetConnection = internetConnection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategorySelectableBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the lookup that failed, which names the view in the exception.
        missingId:
        {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.categoryRecyclerView;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) break missingId;
            id = R.id.viewShowAllCategories;
            View viewShowAllCategoriesView = ViewBindings.findChildViewById(rootView, id);
            if (viewShowAllCategoriesView == null) break missingId;
            // The nested binding is made before internetConnection is searched, so anything thrown
            // by LayoutCatalogShowAllButtonBinding.bind surfaces before a missing
            // internetConnection would be reported.
            LayoutCatalogShowAllButtonBinding viewShowAllCategories = LayoutCatalogShowAllButtonBinding.bind(viewShowAllCategoriesView);
            id = R.id.internetConnection;
            View internetConnection = ViewBindings.findChildViewById(rootView, id);
            if (internetConnection == null) break missingId;
            // Casts the root to FrameLayout, which throws ClassCastException for other root types.
            return new FragmentCategorySelectableBinding((FrameLayout) rootView, swipeRefreshLayout, categoryRecyclerView, viewShowAllCategories, internetConnection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

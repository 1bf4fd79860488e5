package ru.jalsania.stolichki.ui.catalog.catalog.root;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * A pull-to-refresh reloads both the banners and the root categories through the fragment's view
 * model.
 */
public final class CatalogRootRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CatalogRootFragment fragment;

    public CatalogRootRefreshListener(CatalogRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        CatalogRootFragment this_ = this.fragment;
        KProperty[] it = CatalogRootFragment.delegatedProperties;
        CatalogRootViewModel viewModel = this_.getViewModel();
        // Banners are reloaded on every pull, even when an earlier banner load is still running.
        BuildersKt.c(viewModel, null, null, new CatalogRootViewModel$loadBanners$1(viewModel, null), 3);
        // Root categories are only reloaded when no load is already running
        Job job = viewModel.rootCategoriesJob;
        if (job == null || !((AbstractCoroutine) job).isActive()) {
            // The job is stored so the next refresh can tell whether this load is still active.
            viewModel.rootCategoriesJob = BuildersKt.c(viewModel, null, null, new CatalogRootViewModel$loadRootCategories$1(viewModel, null), 3);
        }
    }
}

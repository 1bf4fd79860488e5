/*
 * Responds to swipe-to-refresh on the catalog root by reloading through the fragment's view model.
 * Banners reload on every refresh, while root categories are guarded by the Job that the view
 * model keeps.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.Job;

public final class CatalogRootRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CatalogRootFragment fragment;

    public CatalogRootRefreshListener(CatalogRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        CatalogRootViewModel viewModel = this.fragment.getViewModel();
        viewModel.loadBanners();
        // Root categories are only reloaded when no load is already running
        Job job = viewModel.getRootCategoriesJob();
        if (job == null || !job.isActive()) {
            // Storing the returned Job is what lets the next refresh see a running load. A null
            // Job or a finished one counts as idle.
            viewModel.setRootCategoriesJob(viewModel.loadRootCategories());
        }
    }
}

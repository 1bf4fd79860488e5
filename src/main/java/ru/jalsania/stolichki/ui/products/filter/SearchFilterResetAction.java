/*
 * An RxJava Action that clears the filter view model's loading flag when it runs.
 */
package ru.jalsania.stolichki.ui.products.filter;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

public final class SearchFilterResetAction implements Action {
    public final SearchProductFilterViewModel viewModel;

    public SearchFilterResetAction(SearchProductFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Casts the value held by loading to MutableLiveData and stores false with postValue, which
     * may be called off the main thread.
     */
    @Override
    public void run() {
        ((MutableLiveData) viewModel.loading.getValue()).postValue(Boolean.FALSE);
    }
}

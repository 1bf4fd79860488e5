/*
 * Returns a new PharmaciesFilterResultView$$State on every getViewState call, so no command queue
 * is shared between presenter instances.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.result;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Provides the MvpViewState for PharmaciesFilterResultPresenter
 */
public class PharmaciesFilterResultPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState getViewState() {
        return new PharmaciesFilterResultView$$State();
    }
}

/*
 * Each getViewState call creates a separate FilterChipResultView$$State. That state records
 * showChips commands and forwards them to the views attached to it.
 */
package ru.jalsania.stolichki.presentation.products.filter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Provides the MvpViewState for FilterChipResultPresenter
 */
public class FilterChipResultPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState getViewState() {
        return new FilterChipResultView$$State();
    }
}

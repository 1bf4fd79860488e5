/*
 * Moxy view-state provider that hands MyPointsPresenter a new MyPointsView$$State on every
 * request.
 */
package ru.jalsania.stolichki.presentation.loyalty;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MyPointsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public final MvpViewState getViewState() {
        return new MyPointsView$$State();
    }
}

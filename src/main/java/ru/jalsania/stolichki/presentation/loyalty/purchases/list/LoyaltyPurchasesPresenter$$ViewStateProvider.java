/*
 * Supplies the MVP view state for the purchases list presenter: each getViewState call returns a
 * new LoyaltyPurchasesView$$State.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.list;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoyaltyPurchasesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public final MvpViewState getViewState() {
        return new LoyaltyPurchasesView$$State();
    }
}

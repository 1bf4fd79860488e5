/*
 * Supplies the MVP view state for the purchase details presenter: each getViewState call returns a
 * new LoyaltyPurchaseDetailsView$$State.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.details;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoyaltyPurchaseDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public final MvpViewState getViewState() {
        return new LoyaltyPurchaseDetailsView$$State();
    }
}

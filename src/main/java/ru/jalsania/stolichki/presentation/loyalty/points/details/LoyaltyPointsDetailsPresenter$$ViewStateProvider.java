/*
 * Gives the MVP library a new LoyaltyPointsDetailsView$$State each time a view state is requested
 * for LoyaltyPointsDetailsPresenter.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.details;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoyaltyPointsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public final MvpViewState getViewState() {
    return new LoyaltyPointsDetailsView$$State();
  }
}

/*
 * Gives the MVP library a new LoyaltyPointsView$$State each time a view state is requested for
 * LoyaltyPointsPresenter.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.list;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoyaltyPointsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public final MvpViewState getViewState() {
    return new LoyaltyPointsView$$State();
  }
}

/*
 * Gives the MVP library a new LoyaltyMessagesView$$State each time a view state is requested for
 * LoyaltyMessagesPresenter.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.list;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoyaltyMessagesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public final MvpViewState getViewState() {
    return new LoyaltyMessagesView$$State();
  }
}

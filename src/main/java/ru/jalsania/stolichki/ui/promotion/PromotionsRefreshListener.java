/*
 * Swipe-to-refresh handler for the promotions screen that asks the fragment's view model to reload
 * promotions on each pull gesture.
 */
package ru.jalsania.stolichki.ui.promotion;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class PromotionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final PromotionsFragment fragment;

  public PromotionsRefreshListener(PromotionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    PromotionsFragment.Companion companion = PromotionsFragment.Companion;
    // The view model is fetched from the fragment on every refresh rather than kept in the
    // listener.
    PromotionsViewModel model = fragment.getViewModel();
    // Reloads the promotion list in the view model's scope.
    model.loadPromotions();
  }
}

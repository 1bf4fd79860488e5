/*
 * Reacts to the swipe-to-refresh gesture on the points burnout screen by acting on the view model
 * of the fragment it was built with. The fragment reference is fixed at construction and read
 * again on every refresh.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import ru.jalsania.core.base.LoadingState;

public final class PointsBurnoutRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final PointsBurnoutFragment fragment;

  public PointsBurnoutRefreshListener(PointsBurnoutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    PointsBurnoutFragment.Companion companion = PointsBurnoutFragment.Companion;
    // Reading the Lazy value creates the view model on first access, so a refresh that comes
    // before any other use of the view model still has one to act on.
    PointsBurnoutViewModel value = (PointsBurnoutViewModel) ((Lazy) fragment.viewModelLazy).getValue();
    // Show the loading indicator, then reload the data in the view model's scope
    ((PointsBurnoutState) value.state).loadingState.setValue(LoadingState.Loading.INSTANCE);
    BuildersKt.c(value, null, null, new PointsBurnoutViewModel$refreshData$1(value, null), 3);
  }
}

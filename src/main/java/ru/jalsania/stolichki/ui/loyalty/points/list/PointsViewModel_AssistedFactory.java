/*
 * Holds the three providers that PointsViewModel.Factory works from: the loyalty points
 * interactor, the local navigation holder and the coroutine dispatchers provider.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class PointsViewModel_AssistedFactory implements PointsViewModel.Factory {
  public final Provider<LoyaltyPointsInteractor> loyaltyPointsInteractor;
  public final Provider<LocalNavigationHolder> localNavigationHolder;
  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The interactor's Dagger factory is accepted by its concrete type and stored as the interactor
   * Provider, which compiles only because that factory is such a Provider. No argument is called
   * here, so building this object creates no interactor, holder or dispatchers instance.
   */
  public PointsViewModel_AssistedFactory(LoyaltyPointsInteractor_Factory loyaltyPointsInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loyaltyPointsInteractor = loyaltyPointsInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.dispatchersProvider = dispatchersProvider;
  }
}

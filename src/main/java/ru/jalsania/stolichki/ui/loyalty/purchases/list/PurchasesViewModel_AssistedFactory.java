/*
 * Assisted factory for PurchasesViewModel that keeps providers for the loyalty purchases
 * interactor, the local navigation holder and the coroutine dispatchers provider.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor;
import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class PurchasesViewModel_AssistedFactory implements PurchasesViewModel.Factory {
  public final Provider<LoyaltyPurchasesInteractor> loyaltyPurchasesInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The interactor argument is typed as the interactor's generated factory but stored as a
   * Provider, so that factory must implement Provider<LoyaltyPurchasesInteractor>; each field
   * keeps the reference passed in, and get() is not called here.
   */
  public PurchasesViewModel_AssistedFactory(LoyaltyPurchasesInteractor_Factory loyaltyPurchasesInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loyaltyPurchasesInteractor = loyaltyPurchasesInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.dispatchersProvider = dispatchersProvider;
  }
}

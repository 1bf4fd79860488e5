package ru.jalsania.stolichki.ui.loyalty.purchases.list;

import javax.inject.Provider;

import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor_Factory;

/**
 * Holds the providers needed to build a PurchasesViewModel.
 */
public final class PurchasesViewModel_AssistedFactory implements PurchasesViewModel.Factory {
  public final Provider interactorProvider;

  public final Provider repositoryProvider;

  public final Provider routerProvider;

  /**
   * The constructor only stores the providers. Nothing is obtained from them here.
   */
  public PurchasesViewModel_AssistedFactory(LoyaltyPurchasesInteractor_Factory interactorProvider,
      Provider repositoryProvider,
      Provider routerProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }
}

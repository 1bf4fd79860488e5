/*
 * Holds the four raw providers that PurchasesTabViewModel.Factory works from: the loyalty points
 * interactor's factory, the card interactor's factory and two further providers, each kept as
 * passed.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

public final class PurchasesTabViewModel_AssistedFactory implements PurchasesTabViewModel.Factory {
  public final Provider pointsInteractorFactory;
  public final Provider cardInteractorFactory;
  public final Provider firstProvider;
  public final Provider secondProvider;

  /**
   * Both interactor factories are taken by their concrete types and stored in plain Provider
   * fields, which compiles only because each of them is a Provider.
   */
  public PurchasesTabViewModel_AssistedFactory(LoyaltyPointsInteractor_Factory pointsInteractorFactory,
      CardInteractor_Factory cardInteractorFactory, Provider firstProvider, Provider secondProvider) {
    this.pointsInteractorFactory = pointsInteractorFactory;
    this.cardInteractorFactory = cardInteractorFactory;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}

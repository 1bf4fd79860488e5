/*
 * Dagger factory for LoyaltyPurchasesInteractor, which pairs the loyalty purchases repository with
 * the pharmacies repository. Each get() resolves both providers and returns a new interactor.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.PharmaciesRepository;
import ru.jalsania.model.repository.loyalty.LoyaltyPurchasesRepository;

public final class LoyaltyPurchasesInteractor_Factory
    implements Factory<LoyaltyPurchasesInteractor> {
  public final Provider<LoyaltyPurchasesRepository> purchasesRepositoryProvider;

  public final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  public LoyaltyPurchasesInteractor_Factory(
      Provider<LoyaltyPurchasesRepository> purchasesRepositoryProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
  }

  @Override
  public LoyaltyPurchasesInteractor get() {
    // Purchases are resolved first, then pharmacies, in the order of the interactor constructor.
    return new LoyaltyPurchasesInteractor(
        purchasesRepositoryProvider.get(), pharmaciesRepositoryProvider.get());
  }
}

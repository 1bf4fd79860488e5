/*
 * Dagger factory that builds a new LoyaltyPurchasesRepository each time get() is called, handing
 * it the LoyaltyRestApi that the stored provider returns.
 */
package ru.jalsania.model.repository.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.network.LoyaltyRestApi;

public final class LoyaltyPurchasesRepository_Factory implements Factory<LoyaltyPurchasesRepository> {
  public final Provider<LoyaltyRestApi> apiProvider;

  public LoyaltyPurchasesRepository_Factory(Provider<LoyaltyRestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyPurchasesRepository get() {
    // The provider is asked again on every call, so each repository gets whatever API instance the
    // provider yields then.
    return new LoyaltyPurchasesRepository(apiProvider.get());
  }
}

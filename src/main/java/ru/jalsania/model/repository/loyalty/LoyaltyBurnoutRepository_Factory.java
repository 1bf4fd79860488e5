/*
 * Dagger factory that builds a new LoyaltyBurnoutRepository each time get() is called, handing it
 * the LoyaltyRestApi that the stored provider returns.
 */
package ru.jalsania.model.repository.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.network.LoyaltyRestApi;

public final class LoyaltyBurnoutRepository_Factory implements Factory<LoyaltyBurnoutRepository> {
  public final Provider<LoyaltyRestApi> apiProvider;

  public LoyaltyBurnoutRepository_Factory(Provider<LoyaltyRestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyBurnoutRepository get() {
    // The provider is asked again on every call, and this factory caches nothing.
    return new LoyaltyBurnoutRepository(apiProvider.get());
  }
}

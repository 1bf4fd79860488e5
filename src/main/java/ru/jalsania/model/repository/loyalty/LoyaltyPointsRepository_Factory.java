/*
 * Dagger factory that builds a new LoyaltyPointsRepository on each get() call from the
 * LoyaltyRestApi provider, typed here as Dagger's internal Provider.
 */
package ru.jalsania.model.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.LoyaltyRestApi;

public final class LoyaltyPointsRepository_Factory implements Factory<LoyaltyPointsRepository> {
  public final Provider<LoyaltyRestApi> apiProvider;

  public LoyaltyPointsRepository_Factory(Provider<LoyaltyRestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyPointsRepository get() {
    // Each call constructs a separate repository, and nothing is cached here.
    return new LoyaltyPointsRepository(apiProvider.get());
  }
}

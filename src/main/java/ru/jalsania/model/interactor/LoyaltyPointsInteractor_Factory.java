/*
 * Dagger factory for LoyaltyPointsInteractor, which needs points, user and burnout repositories.
 * The stored providers are resolved only inside get(), not at construction, so building the
 * factory does not create any repository.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.loyalty.LoyaltyBurnoutRepository;
import ru.jalsania.model.repository.loyalty.LoyaltyPointsRepository;

public final class LoyaltyPointsInteractor_Factory implements Factory<LoyaltyPointsInteractor> {
  public final Provider<LoyaltyPointsRepository> pointsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<LoyaltyBurnoutRepository> burnoutRepositoryProvider;

  public LoyaltyPointsInteractor_Factory(
      Provider<LoyaltyPointsRepository> pointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoyaltyBurnoutRepository> burnoutRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.burnoutRepositoryProvider = burnoutRepositoryProvider;
  }

  @Override
  public LoyaltyPointsInteractor get() {
    // Providers are resolved left to right: points, then user, then burnout. The order must match
    // the LoyaltyPointsInteractor constructor parameters.
    return new LoyaltyPointsInteractor(
        pointsRepositoryProvider.get(),
        userRepositoryProvider.get(),
        burnoutRepositoryProvider.get());
  }
}

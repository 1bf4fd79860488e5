/*
 * Holds what BonusActivationViewModel.Factory works from: a Provider of the loyalty points
 * interactor and a Provider of the scheduler provider.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

/**
 * Keeps an interactor factory and the scheduler provider for BonusActivationViewModel, stored as
 * passed, unchecked.
 */
public final class BonusActivationViewModel_AssistedFactory implements BonusActivationViewModel.Factory {
  public final Provider<LoyaltyPointsInteractor> loyaltyPointsInteractor;
  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The interactor's Dagger factory is taken by its concrete type and kept in a Provider field,
   * which compiles only because that factory is itself a Provider of the interactor.
   */
  public BonusActivationViewModel_AssistedFactory(LoyaltyPointsInteractor_Factory loyaltyPointsInteractor,
      Provider<SchedulerProvider> schedulerProvider) {
    this.loyaltyPointsInteractor = loyaltyPointsInteractor;
    this.schedulerProvider = schedulerProvider;
  }
}

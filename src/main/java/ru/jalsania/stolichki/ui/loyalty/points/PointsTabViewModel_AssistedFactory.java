/*
 * Stores the three providers that a PointsTab view model factory draws on: the loyalty points
 * interactor, the scheduler provider and the navigation holder. Its only behaviour is the
 * constructor copying each argument into a public final field.
 */
package ru.jalsania.stolichki.ui.loyalty.points;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class PointsTabViewModel_AssistedFactory implements PointsTabViewModel.Factory {
  public final Provider<LoyaltyPointsInteractor> loyaltyPointsInteractorFactory;

  public final Provider<SchedulerProvider> schedulersProvidersFactory;

  public final Provider<LocalNavigationHolder> naviGationHolderFactory;

  /**
   * The first parameter is the concrete LoyaltyPointsInteractor_Factory, stored as a
   * Provider<LoyaltyPointsInteractor>; this compiles only because that class is such a provider.
   */
  public PointsTabViewModel_AssistedFactory(
      LoyaltyPointsInteractor_Factory loyaltyPointsInteractorFactory,
      Provider<SchedulerProvider> schedulersProvidersFactory,
      Provider<LocalNavigationHolder> naviGationHolderFactory) {

    this.loyaltyPointsInteractorFactory = loyaltyPointsInteractorFactory;
    this.schedulersProvidersFactory = schedulersProvidersFactory;
    this.naviGationHolderFactory = naviGationHolderFactory;
  }
}

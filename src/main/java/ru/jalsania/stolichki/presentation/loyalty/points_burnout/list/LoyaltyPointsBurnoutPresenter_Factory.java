/*
 * Dagger factory that builds a new LoyaltyPointsBurnoutPresenter on each get call from three
 * dependency sources held in final fields.
 */
package ru.jalsania.stolichki.presentation.loyalty.points_burnout.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyPointsBurnoutPresenter_Factory implements Factory<LoyaltyPointsBurnoutPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  /**
   * Held as the concrete interactor factory rather than a Provider, but get is still called on it
   * once for every presenter built.
   */
  public final LoyaltyPointsInteractor_Factory interactorProvider;

  public LoyaltyPointsBurnoutPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider,
      LoyaltyPointsInteractor_Factory interactorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final LoyaltyPointsBurnoutPresenter get() {
    // Arguments follow the presenter constructor's order (schedulers, interactor, navigation), not
    // the field order, so a reorder of that constructor must be mirrored here.
    return new LoyaltyPointsBurnoutPresenter(schedulerProvider.get(), interactorProvider.get(), navigationHolderProvider.get());
  }
}

/*
 * Dagger factory for MyPointsPresenter that holds a scheduler provider, a bus provider and the
 * concrete LoyaltyPointsInteractor_Factory. Each get call resolves all three and builds a new
 * presenter.
 */
package ru.jalsania.stolichki.presentation.loyalty;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPointsPresenter_Factory implements Factory<MyPointsPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final LoyaltyPointsInteractor_Factory interactorProvider;

  public final Provider<Bus> busProvider;

  // The constructor takes the bus before the interactor, unlike the presenter. Callers must follow
  // this order, and get reorders the values to match the presenter.
  public MyPointsPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Bus> busProvider, LoyaltyPointsInteractor_Factory interactorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.interactorProvider = interactorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MyPointsPresenter get() {
    return new MyPointsPresenter(schedulerProvider.get(), interactorProvider.get(), busProvider.get());
  }
}

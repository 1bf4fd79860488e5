/*
 * Dagger factory for LoyaltyPointsPresenter. It keeps providers for the scheduler provider,
 * network error handler, navigation holder and event bus, plus the bonus data source factory, and
 * builds a new presenter on each get().
 */
package ru.jalsania.stolichki.presentation.loyalty.points.list;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.BonusDataSource_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPointsPresenter_Factory implements Factory<LoyaltyPointsPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  // Stored as the concrete factory; it reaches the presenter unresolved.
  public final BonusDataSource_Factory dataSourceProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public final Provider<Bus> eventBusProvider;

  public LoyaltyPointsPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider,
      BonusDataSource_Factory dataSourceProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider, Provider<Bus> eventBusProvider) {
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final LoyaltyPointsPresenter get() {
    // Each provider is queried once per call, in constructor-argument order; nothing is cached
    // between calls.
    SchedulerProvider provider = schedulerProvider.get();
    NetworkErrorHandler handler = errorHandlerProvider.get();
    LocalNavigationHolder holder = navigationHolderProvider.get();
    Bus bus = eventBusProvider.get();
    // Passing the factory rather than one data source lets the presenter replace its data source
    // after invalidation.
    return new LoyaltyPointsPresenter(provider, handler, dataSourceProvider, holder, bus);
  }
}

/*
 * Dagger factory for LoyaltyPurchasesPresenter that stores five dependency sources and builds a
 * new presenter on every get call. Four are Providers resolved per call; the purchase data source
 * factory is a concrete factory object passed on as is.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.list;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.PurchaseDataSource_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyPurchasesPresenter_Factory implements Factory<LoyaltyPurchasesPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Kept as the concrete factory so the presenter, not this factory, decides when to call get for
   * each new data source.
   */
  public final PurchaseDataSource_Factory dataSourceFactoryProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public final Provider<Bus> busProvider;

  public LoyaltyPurchasesPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      PurchaseDataSource_Factory dataSourceFactoryProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider, Provider<Bus> busProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.busProvider = busProvider;
  }

  @Override
  public final LoyaltyPurchasesPresenter get() {
    // Unlike the other arguments, dataSourceFactoryProvider is passed without get, because the
    // presenter's getDataSource calls it again whenever its current source is invalid; every
    // presenter from this factory shares that one object.
    return new LoyaltyPurchasesPresenter(schedulerProvider.get(), networkErrorHandlerProvider.get(), dataSourceFactoryProvider, navigationHolderProvider.get(), busProvider.get());
  }
}

/*
 * Dagger factory for LoyaltyMessagesPresenter. On each get() it resolves the scheduler provider,
 * network error handler and navigation holder from their providers and constructs a new presenter.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.stolichki.domain.loyalty.datasourse.MessageDataSource_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyMessagesPresenter_Factory implements Factory<LoyaltyMessagesPresenter> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  // Held as the data source factory itself, not as a Provider.
  public final MessageDataSource_Factory dataSourceProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public LoyaltyMessagesPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider,
      MessageDataSource_Factory dataSourceProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public final LoyaltyMessagesPresenter get() {
    // Providers are queried once per call, in constructor-argument order; none of the results is
    // cached here.
    SchedulerProvider provider = schedulerProvider.get();
    NetworkErrorHandler handler = errorHandlerProvider.get();
    LocalNavigationHolder holder = navigationHolderProvider.get();
    // The data source factory is passed through without calling get(), so the presenter creates
    // data sources itself, lazily and again after each invalidation.
    return new LoyaltyMessagesPresenter(provider, handler, dataSourceProvider, holder);
  }
}

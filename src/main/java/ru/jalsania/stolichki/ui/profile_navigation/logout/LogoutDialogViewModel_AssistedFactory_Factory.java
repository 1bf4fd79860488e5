/*
 * Dagger factory for the logout dialog's assisted factory. It stores the DispatchersProvider
 * provider it is built with and passes that provider itself into each new
 * LogoutDialogViewModel_AssistedFactory.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutDialogViewModel_AssistedFactory_Factory implements Factory<LogoutDialogViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public LogoutDialogViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public final LogoutDialogViewModel_AssistedFactory get() {
    // Nothing is resolved here; the dispatcher is only fetched later, when create runs.
    return new LogoutDialogViewModel_AssistedFactory(dispatchersProviderProvider);
  }
}

/*
 * Dagger factory producing AuthBlockViewModel_AssistedFactory: it receives three providers once at
 * construction and hands those same three to a new assisted factory on every get call, so all
 * assisted factories built from one instance of this class share their providers and see the same
 * bindings.
 */
package ru.jalsania.stolichki.ui.auth.block;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthBlockViewModel_AssistedFactory_Factory implements Factory<AuthBlockViewModel_AssistedFactory> {
  /**
   * Unlike the other two fields, this one keeps the constructor parameter name without a separate
   * Provider suffix.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ActivityRouter> activityRouterProvider;

  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public AuthBlockViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ActivityRouter> activityRouterProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
  }

  @Override
  public AuthBlockViewModel_AssistedFactory get() {
    // Providers are passed through unchanged and not called, so building the assisted factory
    // creates no dependency; their differing generic types make the compiler reject a swapped
    // order.
    return new AuthBlockViewModel_AssistedFactory(dispatchersProvider, activityRouterProvider, localNavigationHolderProvider);
  }
}

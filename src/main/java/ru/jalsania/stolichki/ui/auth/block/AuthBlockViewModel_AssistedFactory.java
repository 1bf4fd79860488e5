/*
 * Keeps three providers as public final fields assigned once in the constructor; since providers
 * rather than values are kept, no dependency is created until a caller invokes get on one of them,
 * and each such call may return a new or shared object.
 */
package ru.jalsania.stolichki.ui.auth.block;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds providers for AuthBlockViewModel's dependencies, named as AuthBlockNewFragment reads them.
 */
public final class AuthBlockViewModel_AssistedFactory implements AuthBlockViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<ActivityRouter> activityRouter;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  /**
   * Parameters come in the same order that AuthBlockViewModel_AssistedFactory_Factory passes them:
   * dispatchers, activity router, local navigation holder.
   */
  public AuthBlockViewModel_AssistedFactory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ActivityRouter> activityRouter,
      Provider<LocalNavigationHolder> localNavigationHolder) {
    this.dispatchersProvider = dispatchersProvider;
    this.activityRouter = activityRouter;
    this.localNavigationHolder = localNavigationHolder;
  }
}

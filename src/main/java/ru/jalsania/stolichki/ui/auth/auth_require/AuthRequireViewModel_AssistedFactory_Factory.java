/*
 * Dagger factory that wraps one dispatchers provider, received at construction, in a new
 * AuthRequireViewModel_AssistedFactory on each get call.
 */
package ru.jalsania.stolichki.ui.auth.auth_require;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthRequireViewModel_AssistedFactory_Factory implements Factory<AuthRequireViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public AuthRequireViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthRequireViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its value, so dispatchers are resolved later, once per
    // create call of the assisted factory; every assisted factory built here shares the same
    // provider.
    return new AuthRequireViewModel_AssistedFactory(dispatchersProvider);
  }
}

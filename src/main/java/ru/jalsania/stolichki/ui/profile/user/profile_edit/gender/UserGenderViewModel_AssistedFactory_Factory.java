/*
 * Dagger factory for the gender view model's assisted factory. It keeps the DispatchersProvider
 * provider it is built with and passes that same provider, not a resolved value, into each new
 * UserGenderViewModel_AssistedFactory.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGenderViewModel_AssistedFactory_Factory implements Factory<UserGenderViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public UserGenderViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public final UserGenderViewModel_AssistedFactory get() {
    // The dispatcher is not resolved here; resolution waits until the assisted factory's create
    // runs.
    return new UserGenderViewModel_AssistedFactory(dispatchersProviderProvider);
  }
}

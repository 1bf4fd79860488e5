package ru.jalsania.stolichki.ui.city.default_user_city;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Assisted factory for DefaultCityViewModel: the state comes from the caller, the dispatchers from
 * the provider.
 */
public final class DefaultCityViewModel_AssistedFactory implements DefaultCityViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public DefaultCityViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultCityViewModel create(DefaultUserCityState state) {
    return new DefaultCityViewModel(state, dispatchersProvider.get());
  }
}

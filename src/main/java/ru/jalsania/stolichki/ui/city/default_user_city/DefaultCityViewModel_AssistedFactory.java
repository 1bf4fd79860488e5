package ru.jalsania.stolichki.ui.city.default_user_city;

import javax.inject.Provider;

/**
 * Keeps a single provider as given; the constructor calls nothing on it.
 */
public final class DefaultCityViewModel_AssistedFactory implements DefaultCityViewModel.Factory {
  public final Provider dependencyProvider;

  public DefaultCityViewModel_AssistedFactory(Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}

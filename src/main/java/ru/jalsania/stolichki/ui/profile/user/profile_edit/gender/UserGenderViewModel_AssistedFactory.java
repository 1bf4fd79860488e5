package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import javax.inject.Provider;

/**
 * Implements UserGenderViewModel.Factory and keeps only the analytics provider.
 */
public final class UserGenderViewModel_AssistedFactory implements UserGenderViewModel.Factory {
  public final Provider analyticsProvider;

  public UserGenderViewModel_AssistedFactory(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }
}

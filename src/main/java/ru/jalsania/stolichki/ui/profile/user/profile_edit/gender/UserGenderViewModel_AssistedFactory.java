/*
 * Builds UserGenderViewModel instances from the screen's argument bundle plus a
 * DispatchersProvider taken from the held provider.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Implements UserGenderViewModel.Factory with the one provider the view model takes.
 */
public final class UserGenderViewModel_AssistedFactory implements UserGenderViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public UserGenderViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserGenderViewModel create(Bundle arguments) {
    // get() runs on every create call, so each view model receives whatever the provider returns
    // at that moment.
    return new UserGenderViewModel(arguments, dispatchersProvider.get());
  }
}

package ru.jalsania.stolichki.ui.profile_navigation.logout;

import javax.inject.Provider;

/**
 * Implements LogoutDialogViewModel.Factory and keeps only the analytics provider.
 */
public final class LogoutDialogViewModel_AssistedFactory implements LogoutDialogViewModel.Factory {
  public final Provider analyticsProvider;

  public LogoutDialogViewModel_AssistedFactory(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }
}

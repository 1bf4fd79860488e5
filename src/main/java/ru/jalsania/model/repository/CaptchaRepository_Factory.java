/*
 * Hands Dagger a new CaptchaRepository on each get(), built around the ApplicationPreference that
 * its one stored provider returns at call time; the factory caches nothing itself.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.preference.ApplicationPreference;

public final class CaptchaRepository_Factory implements Factory<CaptchaRepository> {
  public final Provider<ApplicationPreference> applicationPreferenceProvider;

  public CaptchaRepository_Factory(Provider<ApplicationPreference> applicationPreferenceProvider) {
    this.applicationPreferenceProvider = applicationPreferenceProvider;
  }

  @Override
  public final CaptchaRepository get() {
    return new CaptchaRepository(applicationPreferenceProvider.get());
  }
}

/*
 * Creates SortingRepository objects for Dagger from an Android Context and the
 * ApplicationPreference, each drawn from a provider stored in the constructor.
 */
package ru.jalsania.model.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.preference.ApplicationPreference;

public final class SortingRepository_Factory implements Factory<SortingRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationPreference> applicationPreferenceProvider;

  /**
   * The Context parameter arrives as a dagger.internal.Provider but is kept as a
   * javax.inject.Provider, its supertype, so get() reads it the same way as the preference
   * provider.
   */
  public SortingRepository_Factory(dagger.internal.Provider<Context> contextProvider,
      Provider<ApplicationPreference> applicationPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.applicationPreferenceProvider = applicationPreferenceProvider;
  }

  @Override
  public final SortingRepository get() {
    return new SortingRepository(contextProvider.get(), applicationPreferenceProvider.get());
  }
}

/*
 * Dagger factory for FilterNeoInteractor, built from MainFeaturePrefs. The provider is resolved on
 * every get(), so each call yields a new interactor.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.core.prefs.MainFeaturePrefs;

public final class FilterNeoInteractor_Factory implements Factory<FilterNeoInteractor> {
  public final Provider<MainFeaturePrefs> prefsProvider;

  public FilterNeoInteractor_Factory(Provider<MainFeaturePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FilterNeoInteractor get() {
    return new FilterNeoInteractor(prefsProvider.get());
  }
}

/*
 * Builds SearchHistoryRepository objects for Dagger around a SearchHistoryPreference.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.preference.SearchHistoryPreference;
import ru.jalsania.model.data.local.preference.SearchHistoryPreference_Factory;

public final class SearchHistoryRepository_Factory implements Factory<SearchHistoryRepository> {
  public final Provider<SearchHistoryPreference> searchHistoryPreferenceFactory;

  /**
   * Accepts the concrete SearchHistoryPreference_Factory and stores it as a plain Provider, which
   * works because a Dagger Factory is itself a Provider.
   */
  public SearchHistoryRepository_Factory(
      SearchHistoryPreference_Factory searchHistoryPreferenceFactory) {
    this.searchHistoryPreferenceFactory = searchHistoryPreferenceFactory;
  }

  @Override
  public final SearchHistoryRepository get() {
    // Each call asks that factory for a preference, so every repository is built around whatever
    // object the factory returns at that moment.
    return new SearchHistoryRepository(searchHistoryPreferenceFactory.get());
  }
}

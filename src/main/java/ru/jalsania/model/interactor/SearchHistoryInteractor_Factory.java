/*
 * Builds SearchHistoryInteractor objects from a SearchHistoryRepository_Factory held directly
 * rather than through a generic Provider.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import ru.jalsania.model.repository.SearchHistoryRepository;
import ru.jalsania.model.repository.SearchHistoryRepository_Factory;

public final class SearchHistoryInteractor_Factory implements Factory<SearchHistoryInteractor> {
  public final SearchHistoryRepository_Factory searchHistoryRepositoryProvider;

  public SearchHistoryInteractor_Factory(
      SearchHistoryRepository_Factory searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public final SearchHistoryInteractor get() {
    // Calling that factory's get() constructs a new SearchHistoryRepository each time, so no two
    // interactors made here share one repository.
    return new SearchHistoryInteractor((SearchHistoryRepository) searchHistoryRepositoryProvider.get());
  }
}

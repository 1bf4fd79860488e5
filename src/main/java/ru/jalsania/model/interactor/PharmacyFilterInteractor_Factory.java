/*
 * Dagger factory for PharmacyFilterInteractor, which draws on the pharmacy filter repository, the
 * sorting repository, the user repository and the StolichkiDatabase. The factory keeps only
 * providers, so no repository or database handle is obtained until get() is called.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.repository.SortingRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository;

public final class PharmacyFilterInteractor_Factory implements Factory<PharmacyFilterInteractor> {
  public final Provider<PharmacyFilterRepository> filterRepositoryProvider;

  public final Provider<SortingRepository> sortingRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<StolichkiDatabase> databaseProvider;

  public PharmacyFilterInteractor_Factory(
      Provider<PharmacyFilterRepository> filterRepositoryProvider,
      Provider<SortingRepository> sortingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StolichkiDatabase> databaseProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.sortingRepositoryProvider = sortingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PharmacyFilterInteractor get() {
    // The four providers are resolved left to right and passed in the constructor's parameter
    // order. Each call returns a new interactor, while whether the database and repositories are
    // shared depends on the providers.
    return new PharmacyFilterInteractor(
        filterRepositoryProvider.get(),
        sortingRepositoryProvider.get(),
        userRepositoryProvider.get(),
        databaseProvider.get());
  }
}

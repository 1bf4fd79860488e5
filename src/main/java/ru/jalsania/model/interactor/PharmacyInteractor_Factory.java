/*
 * Dagger factory for PharmacyInteractor. It combines the pharmacies repository, the pharmacy
 * filter repository, a FilterNeoInteractor and the user repository. The FilterNeoInteractor comes
 * through a provider like the repositories, which FilterNeoInteractor_Factory in this package can
 * fill, so one interactor is built on top of another.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.PharmaciesRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.PharmacyFilterRepository;

public final class PharmacyInteractor_Factory implements Factory<PharmacyInteractor> {
  public final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  public final Provider<PharmacyFilterRepository> filterRepositoryProvider;

  public final Provider<FilterNeoInteractor> filterInteractorProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public PharmacyInteractor_Factory(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<PharmacyFilterRepository> filterRepositoryProvider,
      Provider<FilterNeoInteractor> filterInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PharmacyInteractor get() {
    // All four providers are resolved on each call, left to right, in constructor order:
    // pharmacies, filter repository, filter interactor, user.
    return new PharmacyInteractor(
        pharmaciesRepositoryProvider.get(),
        filterRepositoryProvider.get(),
        filterInteractorProvider.get(),
        userRepositoryProvider.get());
  }
}

/*
 * Dagger factory for PharmacySyncInteractor, which uses the sync repository, the pharmacies
 * repository, the user repository and a Gson instance. The providers are stored untouched and
 * resolved only in get().
 */
package ru.jalsania.model.interactor;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.PharmaciesRepository;
import ru.jalsania.model.repository.PharmaciesSyncRepository;
import ru.jalsania.model.repository.UserRepository;

public final class PharmacySyncInteractor_Factory implements Factory<PharmacySyncInteractor> {
  public final Provider<PharmaciesSyncRepository> syncRepositoryProvider;

  public final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public PharmacySyncInteractor_Factory(
      Provider<PharmaciesSyncRepository> syncRepositoryProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PharmacySyncInteractor get() {
    // Providers are resolved left to right (sync, pharmacies, user, Gson) and passed in the
    // interactor constructor's order. Each call returns a new PharmacySyncInteractor.
    return new PharmacySyncInteractor(
        syncRepositoryProvider.get(),
        pharmaciesRepositoryProvider.get(),
        userRepositoryProvider.get(),
        gsonProvider.get());
  }
}

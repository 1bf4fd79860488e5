/*
 * Dagger factory for CityInteractor. It keeps a CityRepository provider and resolves it on each
 * get(), so every call yields a new interactor.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CityRepository;

public final class CityInteractor_Factory implements Factory<CityInteractor> {
  public final Provider<CityRepository> repositoryProvider;

  public CityInteractor_Factory(Provider<CityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityInteractor get() {
    return new CityInteractor(repositoryProvider.get());
  }
}

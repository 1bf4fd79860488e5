/*
 * Dagger factory for CatalogInteractor. It stores a CatalogRepository provider and resolves it on
 * every get(), so each call builds a new interactor.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CatalogRepository;

public final class CatalogInteractor_Factory implements Factory<CatalogInteractor> {
  public final Provider<CatalogRepository> repositoryProvider;

  public CatalogInteractor_Factory(Provider<CatalogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogInteractor get() {
    return new CatalogInteractor(repositoryProvider.get());
  }
}

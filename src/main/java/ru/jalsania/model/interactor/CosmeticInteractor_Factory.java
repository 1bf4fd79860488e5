/*
 * Dagger factory for CosmeticInteractor. It stores a CosmeticRepository provider and resolves it
 * per get(); whether the repository is shared depends on that provider's scope.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CosmeticRepository;

public final class CosmeticInteractor_Factory implements Factory<CosmeticInteractor> {
  public final Provider<CosmeticRepository> repositoryProvider;

  public CosmeticInteractor_Factory(Provider<CosmeticRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CosmeticInteractor get() {
    return new CosmeticInteractor(repositoryProvider.get());
  }
}

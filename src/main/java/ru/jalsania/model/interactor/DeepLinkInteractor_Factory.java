/*
 * Dagger factory for DeepLinkInteractor. It keeps a DeepLinkRepository provider and resolves it on
 * each get(), so each call builds a fresh interactor.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.DeepLinkRepository;

public final class DeepLinkInteractor_Factory implements Factory<DeepLinkInteractor> {
  public final Provider<DeepLinkRepository> repositoryProvider;

  public DeepLinkInteractor_Factory(Provider<DeepLinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkInteractor get() {
    return new DeepLinkInteractor(repositoryProvider.get());
  }
}

/*
 * Dagger factory for CaptchaInteractor. It holds a CaptchaRepository provider and resolves it on
 * every get(), so each call builds a new interactor.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CaptchaRepository;

public final class CaptchaInteractor_Factory implements Factory<CaptchaInteractor> {
  public final Provider<CaptchaRepository> repositoryProvider;

  public CaptchaInteractor_Factory(Provider<CaptchaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CaptchaInteractor get() {
    return new CaptchaInteractor(repositoryProvider.get());
  }
}

/*
 * Dagger factory for EReceiptInteractor. The interactor is built from a CardRepository, resolved
 * through the stored provider on every get().
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CardRepository;

public final class EReceiptInteractor_Factory implements Factory<EReceiptInteractor> {
  public final Provider<CardRepository> repositoryProvider;

  public EReceiptInteractor_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EReceiptInteractor get() {
    return new EReceiptInteractor(repositoryProvider.get());
  }
}

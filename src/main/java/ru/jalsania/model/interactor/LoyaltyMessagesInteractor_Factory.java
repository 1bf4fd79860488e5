/*
 * Dagger factory for LoyaltyMessagesInteractor. It holds a LoyaltyMessagesRepository provider and
 * resolves it on each get(), building a new interactor every time.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.loyalty.LoyaltyMessagesRepository;

public final class LoyaltyMessagesInteractor_Factory implements Factory<LoyaltyMessagesInteractor> {
  public final Provider<LoyaltyMessagesRepository> repositoryProvider;

  public LoyaltyMessagesInteractor_Factory(
      Provider<LoyaltyMessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyMessagesInteractor get() {
    return new LoyaltyMessagesInteractor(repositoryProvider.get());
  }
}

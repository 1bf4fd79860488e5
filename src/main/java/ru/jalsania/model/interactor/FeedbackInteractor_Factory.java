/*
 * Dagger factory for FeedbackInteractor. Unlike most factories here, it uses
 * dagger.internal.Provider for its FeedbackRepository dependency and resolves it on each get().
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.repository.FeedbackRepository;

public final class FeedbackInteractor_Factory implements Factory<FeedbackInteractor> {
  public final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackInteractor_Factory(Provider<FeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackInteractor get() {
    return new FeedbackInteractor(repositoryProvider.get());
  }
}

/*
 * Produces StoryInteractor objects for Dagger from three providers: story, user and product-filter
 * repositories. The providers are stored once in the constructor and read again on every get()
 * call, so this factory keeps no state beyond them.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.StoryRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

public final class StoryInteractor_Factory implements Factory<StoryInteractor> {
  public final Provider<StoryRepository> storyRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ProductFilterRepository> productFilterRepositoryProvider;

  public StoryInteractor_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductFilterRepository> productFilterRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productFilterRepositoryProvider = productFilterRepositoryProvider;
  }

  @Override
  public final StoryInteractor get() {
    // A fresh interactor is built on each call. Any reuse of the repositories comes from the
    // providers' own scoping.
    return new StoryInteractor(storyRepositoryProvider.get(), userRepositoryProvider.get(), productFilterRepositoryProvider.get());
  }
}

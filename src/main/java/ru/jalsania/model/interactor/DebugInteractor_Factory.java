/*
 * Dagger factory for DebugInteractor, which needs a DebugRepository and an OkHttp Cache.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

import ru.jalsania.model.repository.DebugRepository;

public final class DebugInteractor_Factory implements Factory<DebugInteractor> {
  public final Provider<DebugRepository> repositoryProvider;

  public final Provider<Cache> cacheProvider;

  public DebugInteractor_Factory(Provider<DebugRepository> repositoryProvider,
                                 Provider<Cache> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DebugInteractor get() {
    // Both providers are resolved on each call, left to right: the repository first, then the
    // Cache.
    return new DebugInteractor(repositoryProvider.get(), cacheProvider.get());
  }
}

/*
 * Builds a new DebugRepository on each get(), passing it the DebugApi obtained from the one
 * provider captured in the constructor.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.DebugApi;

public final class DebugRepository_Factory implements Factory<DebugRepository> {
  public final Provider<DebugApi> debugApiProvider;

  public DebugRepository_Factory(Provider<DebugApi> debugApiProvider) {
    this.debugApiProvider = debugApiProvider;
  }

  @Override
  public final DebugRepository get() {
    return new DebugRepository(debugApiProvider.get());
  }
}

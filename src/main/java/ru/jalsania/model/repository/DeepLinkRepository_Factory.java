/*
 * Gives Dagger a new DeepLinkRepository on each get() call, wrapping the DeepLinkApi that its
 * single stored provider returns at that time; no instance is kept here.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.DeepLinkApi;

public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  public final Provider<DeepLinkApi> deepLinkApiProvider;

  public DeepLinkRepository_Factory(Provider<DeepLinkApi> deepLinkApiProvider) {
    this.deepLinkApiProvider = deepLinkApiProvider;
  }

  @Override
  public final DeepLinkRepository get() {
    return new DeepLinkRepository(deepLinkApiProvider.get());
  }
}

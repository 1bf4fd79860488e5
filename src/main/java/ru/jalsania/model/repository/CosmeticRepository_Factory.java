/*
 * Supplies a new CosmeticRepository on each get() call, wrapping the CosmeticRestApi fetched from
 * its single dagger.internal.Provider at that moment, so this factory caches nothing itself.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.CosmeticRestApi;

public final class CosmeticRepository_Factory implements Factory<CosmeticRepository> {
  public final Provider<CosmeticRestApi> cosmeticRestApiProvider;

  public CosmeticRepository_Factory(Provider<CosmeticRestApi> cosmeticRestApiProvider) {
    this.cosmeticRestApiProvider = cosmeticRestApiProvider;
  }

  @Override
  public final CosmeticRepository get() {
    return new CosmeticRepository(cosmeticRestApiProvider.get());
  }
}

/*
 * Gives Dagger a new CatalogRepository on each get(), built from the ProductRestApi that its
 * stored provider returns at that time; nothing is cached here.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.network.ProductRestApi;

public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
  public final Provider<ProductRestApi> productRestApiProvider;

  public CatalogRepository_Factory(Provider<ProductRestApi> productRestApiProvider) {
    this.productRestApiProvider = productRestApiProvider;
  }

  @Override
  public final CatalogRepository get() {
    return new CatalogRepository(productRestApiProvider.get());
  }
}

/*
 * Gives Dagger a new ProductRepository on each get() call, built around the ProductRestApi that
 * its one stored provider yields at that time, with no caching here.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.network.ProductRestApi;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  public final Provider<ProductRestApi> productRestApiProvider;

  public ProductRepository_Factory(Provider<ProductRestApi> productRestApiProvider) {
    this.productRestApiProvider = productRestApiProvider;
  }

  @Override
  public final ProductRepository get() {
    return new ProductRepository(productRestApiProvider.get());
  }
}

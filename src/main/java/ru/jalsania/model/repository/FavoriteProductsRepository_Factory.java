/*
 * Creates FavoriteProductsRepository objects for Dagger from the product REST API and the
 * StolichkiDatabase. The API arrives as a dagger.internal.Provider and the database as a
 * javax.inject.Provider; both are read again on each get() call.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.network.ProductRestApi;

public final class FavoriteProductsRepository_Factory implements Factory<FavoriteProductsRepository> {
  public final Provider<ProductRestApi> productRestApiProvider;

  public final javax.inject.Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public FavoriteProductsRepository_Factory(Provider<ProductRestApi> productRestApiProvider,
      javax.inject.Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.productRestApiProvider = productRestApiProvider;
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final FavoriteProductsRepository get() {
    // The API value comes first in the argument list, matching the order in which the two
    // providers are stored.
    return new FavoriteProductsRepository(productRestApiProvider.get(), stolichkiDatabaseProvider.get());
  }
}

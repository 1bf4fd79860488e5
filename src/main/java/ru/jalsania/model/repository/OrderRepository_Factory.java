/*
 * Creates OrderRepository objects for Dagger from the OrderApi and the StolichkiDatabase, stored
 * once as a dagger.internal.Provider and a javax.inject.Provider respectively.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.network.OrderApi;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  public final Provider<OrderApi> orderApiProvider;

  public final javax.inject.Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public OrderRepository_Factory(Provider<OrderApi> orderApiProvider,
      javax.inject.Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.orderApiProvider = orderApiProvider;
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final OrderRepository get() {
    // Each call reads the API provider, then the database provider, and builds a new repository
    // from the two results.
    return new OrderRepository(orderApiProvider.get(), stolichkiDatabaseProvider.get());
  }
}

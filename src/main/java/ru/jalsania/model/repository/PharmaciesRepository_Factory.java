/*
 * Builds PharmaciesRepository objects for Dagger from the pharmacy REST API and the
 * StolichkiDatabase, each read from its own stored provider on every get() call.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.network.PharmacyRestApi;

public final class PharmaciesRepository_Factory implements Factory<PharmaciesRepository> {
  public final Provider<PharmacyRestApi> pharmacyRestApiProvider;

  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  /**
   * The API parameter is a dagger.internal.Provider, which extends javax.inject.Provider and so
   * fits the field's declared type.
   */
  public PharmaciesRepository_Factory(dagger.internal.Provider<PharmacyRestApi> pharmacyRestApiProvider,
      Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.pharmacyRestApiProvider = pharmacyRestApiProvider;
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final PharmaciesRepository get() {
    PharmacyRestApi api = pharmacyRestApiProvider.get();
    StolichkiDatabase database = stolichkiDatabaseProvider.get();
    // The API is fetched before the database but passed second, because the constructor takes the
    // database first.
    return new PharmaciesRepository(database, api);
  }
}

/*
 * Creates CityRepository objects for Dagger from the StolichkiDatabase and the pharmacy REST API,
 * each taken from its own provider when get() runs.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.network.PharmacyRestApi;

public final class CityRepository_Factory implements Factory<CityRepository> {
  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public final Provider<PharmacyRestApi> pharmacyRestApiProvider;

  public CityRepository_Factory(Provider<StolichkiDatabase> stolichkiDatabaseProvider,
      Provider<PharmacyRestApi> pharmacyRestApiProvider) {
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
    this.pharmacyRestApiProvider = pharmacyRestApiProvider;
  }

  @Override
  public final CityRepository get() {
    // The database provider is read before the API provider, matching the constructor's argument
    // order.
    return new CityRepository(stolichkiDatabaseProvider.get(), pharmacyRestApiProvider.get());
  }
}

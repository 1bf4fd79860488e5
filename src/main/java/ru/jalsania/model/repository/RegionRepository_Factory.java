/*
 * Creates a new RegionRepository on every get() call from the StolichkiDatabase supplied by its
 * stored provider; any sharing of the database comes from that provider's scoping.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;

public final class RegionRepository_Factory implements Factory<RegionRepository> {
  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public RegionRepository_Factory(Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final RegionRepository get() {
    return new RegionRepository(stolichkiDatabaseProvider.get());
  }
}

/*
 * Supplies Dagger with a new PharmaciesSyncRepository on each get(), wrapping the
 * StolichkiDatabase that its single dagger.internal.Provider returns at that moment; nothing is
 * cached in this factory.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;

public final class PharmaciesSyncRepository_Factory implements Factory<PharmaciesSyncRepository> {
  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public PharmaciesSyncRepository_Factory(Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final PharmaciesSyncRepository get() {
    return new PharmaciesSyncRepository(stolichkiDatabaseProvider.get());
  }
}

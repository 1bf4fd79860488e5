/*
 * Produces FactCartRepository objects for Dagger from two sources, the StolichkiDatabase and the
 * ApplicationPreference, each held as a provider set once in the constructor.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.local.preference.ApplicationPreference;

public final class FactCartRepository_Factory implements Factory<FactCartRepository> {
  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public final Provider<ApplicationPreference> applicationPreferenceProvider;

  public FactCartRepository_Factory(Provider<StolichkiDatabase> stolichkiDatabaseProvider,
      Provider<ApplicationPreference> applicationPreferenceProvider) {
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
    this.applicationPreferenceProvider = applicationPreferenceProvider;
  }

  @Override
  public final FactCartRepository get() {
    // Both providers are read on every call, database first, and a new repository is built from
    // the pair; the factory keeps no result between calls.
    return new FactCartRepository(stolichkiDatabaseProvider.get(), applicationPreferenceProvider.get());
  }
}

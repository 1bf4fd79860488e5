/*
 * Builds JetBannersRepository objects for Dagger from the JetBannersApi and the StolichkiDatabase,
 * the first held through a dagger.internal.Provider and the second through a
 * javax.inject.Provider.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.network.JetBannersApi;

public final class JetBannersRepository_Factory implements Factory<JetBannersRepository> {
  public final Provider<JetBannersApi> jetBannersApiProvider;

  public final javax.inject.Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public JetBannersRepository_Factory(Provider<JetBannersApi> jetBannersApiProvider,
      javax.inject.Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.jetBannersApiProvider = jetBannersApiProvider;
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final JetBannersRepository get() {
    // Both providers are queried on each call, API first, so every repository returned is a new
    // object even if the providers hand back shared dependencies.
    return new JetBannersRepository(jetBannersApiProvider.get(), stolichkiDatabaseProvider.get());
  }
}

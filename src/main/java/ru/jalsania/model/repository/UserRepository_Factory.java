/*
 * Gives Dagger a new UserRepository on every get(), built from the StolichkiDatabase that its
 * stored provider returns at call time; the factory keeps nothing between calls.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;

public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public UserRepository_Factory(Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final UserRepository get() {
    return new UserRepository(stolichkiDatabaseProvider.get());
  }
}

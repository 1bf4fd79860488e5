/*
 * Creates EmailCodeRequestRepository objects for Dagger, each built around the StolichkiDatabase
 * read from the stored provider at call time. Every get() returns a new repository, even when the
 * provider hands back a shared database.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;

public final class EmailCodeRequestRepository_Factory implements Factory<EmailCodeRequestRepository> {
  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public EmailCodeRequestRepository_Factory(Provider<StolichkiDatabase> stolichkiDatabaseProvider) {
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
  }

  @Override
  public final EmailCodeRequestRepository get() {
    return new EmailCodeRequestRepository(stolichkiDatabaseProvider.get());
  }
}

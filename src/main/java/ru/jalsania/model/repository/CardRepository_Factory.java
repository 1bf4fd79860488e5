/*
 * Creates CardRepository objects for Dagger from five sources: card shared preferences, the card
 * REST API, the StolichkiDatabase, a mapper for card user-profile entities and a CardSerializer.
 * Four arrive as javax.inject.Provider and the serializer as dagger.internal.Provider, but all
 * expose the same get() used below.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.data.local.db.StolichkiDatabase;
import ru.jalsania.model.data.local.db.entity.mapper.CardUserProfileEntityMapper;
import ru.jalsania.model.data.local.preference.CardSerializer;
import ru.jalsania.model.data.network.CardRestApi;
import ru.jalsania.model.domain.card.storage.CardSharedPreferences;

public final class CardRepository_Factory implements Factory<CardRepository> {
  public final Provider<CardSharedPreferences> cardSharedPreferencesProvider;

  public final Provider<CardRestApi> cardRestApiProvider;

  public final Provider<StolichkiDatabase> stolichkiDatabaseProvider;

  public final Provider<CardUserProfileEntityMapper> cardUserProfileEntityMapperProvider;

  /**
   * Typed as Dagger's internal Provider, which extends javax.inject.Provider, so it is read
   * exactly like the other four fields.
   */
  public final dagger.internal.Provider<CardSerializer> cardSerializerProvider;

  public CardRepository_Factory(Provider<CardSharedPreferences> cardSharedPreferencesProvider,
      Provider<CardRestApi> cardRestApiProvider,
      Provider<StolichkiDatabase> stolichkiDatabaseProvider,
      Provider<CardUserProfileEntityMapper> cardUserProfileEntityMapperProvider,
      dagger.internal.Provider<CardSerializer> cardSerializerProvider) {
    this.cardSharedPreferencesProvider = cardSharedPreferencesProvider;
    this.cardRestApiProvider = cardRestApiProvider;
    this.stolichkiDatabaseProvider = stolichkiDatabaseProvider;
    this.cardUserProfileEntityMapperProvider = cardUserProfileEntityMapperProvider;
    this.cardSerializerProvider = cardSerializerProvider;
  }

  @Override
  public final CardRepository get() {
    // Every call reads all five providers in argument order and builds a separate repository.
    // Whether the database or serializer is shared depends on how those providers are scoped.
    return new CardRepository(cardSharedPreferencesProvider.get(), cardRestApiProvider.get(), stolichkiDatabaseProvider.get(), cardUserProfileEntityMapperProvider.get(), cardSerializerProvider.get());
  }
}

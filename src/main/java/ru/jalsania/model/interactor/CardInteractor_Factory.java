/*
 * Keeps eight providers, for four repositories, three mappers and a Gson instance, and builds a
 * CardInteractor from them when get() is called. The constructor only stores them. Each get() asks
 * every provider in turn and passes the results by position to CardInteractor, so whether the
 * mappers or Gson are shared across interactors is up to the providers.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.jalsania.model.domain.card.mapper.CardMapper;
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper;
import ru.jalsania.model.domain.profile.mapper.UserProfileMapper;
import ru.jalsania.model.repository.CardRepository;
import ru.jalsania.model.repository.CityRepository;
import ru.jalsania.model.repository.RegionRepository;
import ru.jalsania.model.repository.UserRepository;

/**
 * Builds a CardInteractor from eight providers; each get() makes a new interactor.
 */
public final class CardInteractor_Factory implements Factory<CardInteractor> {
  public final Provider<CardRepository> cardRepositoryProvider;

  public final Provider<CardMapper> cardMapperProvider;

  public final Provider<CardUserProfileMapper> cardUserProfileMapperProvider;

  public final Provider<UserProfileMapper> userProfileMapperProvider;

  public final Provider<CityRepository> cityRepositoryProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Gson comes through a provider like the repositories do, so the interactor receives whatever
   * instance the provider yields at the moment get() runs.
   */
  public final Provider<Gson> gsonProvider;

  /**
   * All parameter types are distinct, so a provider in the wrong slot is a compile error rather
   * than a silent mix-up.
   */
  public CardInteractor_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<CardMapper> cardMapperProvider,
      Provider<CardUserProfileMapper> cardUserProfileMapperProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cardMapperProvider = cardMapperProvider;
    this.cardUserProfileMapperProvider = cardUserProfileMapperProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are called left to right. An exception from any one of them stops the build and
   * reaches the caller.
   */
  @Override
  public CardInteractor get() {
    // Argument order follows the CardInteractor constructor.
    return new CardInteractor(cardRepositoryProvider.get(), cardMapperProvider.get(), cardUserProfileMapperProvider.get(), userProfileMapperProvider.get(), cityRepositoryProvider.get(), regionRepositoryProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }
}

/*
 * Assembles UserProfileInteractor objects for Dagger from the card, city and region repositories,
 * the user repository and a UserProfileMapper. Five providers are captured in the constructor, and
 * each get() call reads every one of them to build a new interactor, so the factory itself holds
 * no per-call state.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.domain.profile.mapper.UserProfileMapper;
import ru.jalsania.model.repository.CardRepository;
import ru.jalsania.model.repository.CityRepository;
import ru.jalsania.model.repository.RegionRepository;
import ru.jalsania.model.repository.UserRepository;

public final class UserProfileInteractor_Factory implements Factory<UserProfileInteractor> {
  public final Provider<CardRepository> cardRepositoryProvider;

  public final Provider<CityRepository> cityRepositoryProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserProfileMapper> userProfileMapperProvider;

  public UserProfileInteractor_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserProfileMapper> userProfileMapperProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
  }

  @Override
  public final UserProfileInteractor get() {
    // The providers are read in this left-to-right order, so a failure in the card provider
    // prevents the other four from being queried at all.
    return new UserProfileInteractor(cardRepositoryProvider.get(), cityRepositoryProvider.get(), regionRepositoryProvider.get(), userRepositoryProvider.get(), userProfileMapperProvider.get());
  }
}

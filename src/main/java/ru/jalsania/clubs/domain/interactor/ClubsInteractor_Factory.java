/*
 * Builds a new ClubsInteractor on every get, taking a clubs repository and a user repository from
 * the held providers at that moment. No instance is kept here. The clubs component passes memoized
 * providers, so each interactor it makes wraps the same clubs repository, along with the user
 * repository it shares with the other interactors.
 */
package ru.jalsania.clubs.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.data.repository.ClubsRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClubsInteractor_Factory implements Factory<ClubsInteractor> {
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ClubsInteractor_Factory(Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClubsInteractor get() {
    return new ClubsInteractor(clubsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

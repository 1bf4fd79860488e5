/*
 * Supplies SymptomsInteractor objects to Dagger from a symptoms repository provider and a user
 * repository provider. Each get() call asks both providers again and constructs a new interactor,
 * and this class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.SymptomsRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymptomsInteractor_Factory implements Factory<SymptomsInteractor> {
  public final Provider<SymptomsRepository> symptomsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * No validation happens here, so a null provider is only noticed as a NullPointerException
   * inside get().
   */
  public SymptomsInteractor_Factory(
      Provider<SymptomsRepository> symptomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.symptomsRepositoryProvider = symptomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SymptomsInteractor get() {
    // The symptoms repository is requested before the user repository on each call.
    return new SymptomsInteractor(
        symptomsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

/*
 * Supplies MedsInteractor objects to Dagger from a meds repository provider and a user repository
 * provider. Each get() call asks both providers again and constructs a new interactor, and this
 * class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.MedsRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedsInteractor_Factory implements Factory<MedsInteractor> {
  public final Provider<MedsRepository> medsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * No null checks here; a null provider surfaces as a NullPointerException the first time get()
   * runs.
   */
  public MedsInteractor_Factory(
      Provider<MedsRepository> medsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.medsRepositoryProvider = medsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MedsInteractor get() {
    // The meds repository is resolved first, then the user repository, as Java evaluates arguments
    // left to right.
    return new MedsInteractor(medsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

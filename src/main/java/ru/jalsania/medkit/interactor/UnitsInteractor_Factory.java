/*
 * Supplies UnitsInteractor objects to Dagger from a units repository provider and a user
 * repository provider. Each get() call asks both providers again and constructs a new interactor,
 * and this class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.UnitsRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitsInteractor_Factory implements Factory<UnitsInteractor> {
  public final Provider<UnitsRepository> unitsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored as passed, with no null check; a null one fails only inside get().
   */
  public UnitsInteractor_Factory(
      Provider<UnitsRepository> unitsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.unitsRepositoryProvider = unitsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UnitsInteractor get() {
    // Resolves the units repository first, then the user repository.
    return new UnitsInteractor(unitsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

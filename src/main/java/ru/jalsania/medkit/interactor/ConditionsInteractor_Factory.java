/*
 * Supplies ConditionsInteractor objects to Dagger from two stored providers, one for the
 * conditions repository and one for the user repository. Each get() call asks both providers again
 * and constructs a new interactor, and this class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.ConditionsRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConditionsInteractor_Factory implements Factory<ConditionsInteractor> {
  public final Provider<ConditionsRepository> conditionsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers as given, with no null check, so a null provider only fails later, with a
   * NullPointerException inside get().
   */
  public ConditionsInteractor_Factory(
      Provider<ConditionsRepository> conditionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.conditionsRepositoryProvider = conditionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConditionsInteractor get() {
    // Java evaluates arguments left to right, so the conditions repository is requested before the
    // user repository on every call.
    return new ConditionsInteractor(
        conditionsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

/*
 * Supplies UserEventInteractor objects to Dagger from a user event repository provider and a user
 * repository provider. Each get() call asks both providers again and constructs a new interactor,
 * and this class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.UserEventRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEventInteractor_Factory implements Factory<UserEventInteractor> {
  public final Provider<UserEventRepository> userEventRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers unchecked, so a null provider surfaces only when get() runs.
   */
  public UserEventInteractor_Factory(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserEventInteractor get() {
    // The user event repository is requested before the user repository, following left-to-right
    // argument evaluation.
    return new UserEventInteractor(
        userEventRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

/*
 * Supplies ReminderInteractor objects to Dagger from five stored providers: an Android Context
 * plus the user, units, user event and meds repositories. Each get() call asks every provider
 * again and builds a new interactor, and this class caches no instance. The constructor only
 * stores the providers, so nothing is resolved until get() is called.
 */
package ru.jalsania.medkit.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.MedsRepository;
import ru.jalsania.medkit.repository.UnitsRepository;
import ru.jalsania.medkit.repository.UserEventRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderInteractor_Factory implements Factory<ReminderInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UnitsRepository> unitsRepositoryProvider;

  public final Provider<UserEventRepository> userEventRepositoryProvider;

  public final Provider<MedsRepository> medsRepositoryProvider;

  /**
   * The parameter order here must line up with the field assignments below; because all five
   * providers have different type arguments, a swapped assignment fails to compile instead of
   * passing the wrong object.
   */
  public ReminderInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UnitsRepository> unitsRepositoryProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<MedsRepository> medsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.unitsRepositoryProvider = unitsRepositoryProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.medsRepositoryProvider = medsRepositoryProvider;
  }

  @Override
  public ReminderInteractor get() {
    // Arguments are evaluated left to right, so one call resolves the context, the user
    // repository, the units repository, the user event repository and the meds repository in that
    // order. If any provider throws, the later providers are not called and no interactor is
    // built.
    return new ReminderInteractor(
        contextProvider.get(),
        userRepositoryProvider.get(),
        unitsRepositoryProvider.get(),
        userEventRepositoryProvider.get(),
        medsRepositoryProvider.get());
  }
}

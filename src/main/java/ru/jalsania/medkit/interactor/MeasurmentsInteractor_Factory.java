/*
 * Supplies MeasurmentsInteractor objects to Dagger from two stored providers, one for the
 * measurements repository and one for the user repository. Each get() call asks both providers
 * again and constructs a new interactor, and this class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.MeasurmentsRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeasurmentsInteractor_Factory implements Factory<MeasurmentsInteractor> {
  public final Provider<MeasurmentsRepository> measurmentsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, when get()
   * calls it.
   */
  public MeasurmentsInteractor_Factory(
      Provider<MeasurmentsRepository> measurmentsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.measurmentsRepositoryProvider = measurmentsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MeasurmentsInteractor get() {
    // The measurements repository is requested before the user repository, following Java's
    // left-to-right argument evaluation.
    return new MeasurmentsInteractor(
        measurmentsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

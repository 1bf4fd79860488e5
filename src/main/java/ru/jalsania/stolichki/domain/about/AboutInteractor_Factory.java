/*
 * Supplies an AboutInteractor built from the AboutRepository that its provider yields.
 */
package ru.jalsania.stolichki.domain.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.data.repository.AboutRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutInteractor_Factory implements Factory<AboutInteractor> {
  public final Provider<AboutRepository> aboutRepositoryProvider;

  public AboutInteractor_Factory(Provider<AboutRepository> aboutRepositoryProvider) {
    this.aboutRepositoryProvider = aboutRepositoryProvider;
  }

  /**
   * Each call makes a new interactor and asks the provider again, so any reuse of the repository
   * rests with that provider.
   */
  @Override
  public final AboutInteractor get() {
    return new AboutInteractor(aboutRepositoryProvider.get());
  }
}

/*
 * Supplies ReportInteractor objects to Dagger from a report repository provider and a user
 * repository provider. Each get() call asks both providers again and constructs a new interactor,
 * and this class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.ReportRepository;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportInteractor_Factory implements Factory<ReportInteractor> {
  public final Provider<ReportRepository> reportRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores both providers unchecked; a null one fails only when get() dereferences it.
   */
  public ReportInteractor_Factory(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReportInteractor get() {
    // The report repository is resolved first, then the user repository.
    return new ReportInteractor(reportRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

/*
 * Builds a new HistoryInteractor on every get, around whatever history repository the held
 * provider returns at that call. The clubs component passes a provider without DoubleCheck, so
 * nothing above this factory keeps one repository.
 */
package ru.jalsania.clubs.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.data.repository.HistoryRepository;
import ru.jalsania.clubs.data.repository.HistoryRepository_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryInteractor_Factory implements Factory<HistoryInteractor> {
  public final Provider<HistoryRepository> historyRepositoryProvider;

  // Takes the concrete HistoryRepository_Factory but stores it as a Provider<HistoryRepository>,
  // so callers must hold that exact type, as the cast in the clubs component does.
  public HistoryInteractor_Factory(HistoryRepository_Factory historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryInteractor get() {
    return new HistoryInteractor(historyRepositoryProvider.get());
  }
}

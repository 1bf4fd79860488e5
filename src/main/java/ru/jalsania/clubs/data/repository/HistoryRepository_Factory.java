/*
 * Dagger factory for HistoryRepository, which depends on ClubPreference rather than a network API;
 * ClubPreference in turn is built from SharedPreferences. Each get call pulls a ClubPreference
 * from the stored provider and passes it to newInstance. The constructor is private, so factories
 * come only from create.
 */
package ru.jalsania.clubs.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.clubs.data.preference.ClubPreference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<ClubPreference> clubPreferenceProvider;

  private HistoryRepository_Factory(Provider<ClubPreference> clubPreferenceProvider) {
    this.clubPreferenceProvider = clubPreferenceProvider;
  }

  @Override
  public HistoryRepository get() {
    return newInstance(clubPreferenceProvider.get());
  }

  public static HistoryRepository_Factory create(
      Provider<ClubPreference> clubPreferenceProvider) {
    return new HistoryRepository_Factory(clubPreferenceProvider);
  }

  /**
   * Builds the repository directly from a ClubPreference, with no provider involved.
   */
  public static HistoryRepository newInstance(ClubPreference clubPreference) {
    return new HistoryRepository(clubPreference);
  }
}

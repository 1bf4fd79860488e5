package ru.jalsania.clubs.feature.club_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubDetailsViewModel_AssistedFactory_Factory implements Factory<ClubDetailsViewModel_AssistedFactory> {
  /**
   * Returns a separate factory on every call, with all four provider fields holding null.
   */
  @Override
  public ClubDetailsViewModel_AssistedFactory get() {
    // Built without any providers set
    return new ClubDetailsViewModel_AssistedFactory(null, null, null, null);
  }
}

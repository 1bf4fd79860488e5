package ru.jalsania.clubs.feature.main_clubs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainClubsViewModel_AssistedFactory_Factory implements Factory<MainClubsViewModel_AssistedFactory> {
  @Override
  public MainClubsViewModel_AssistedFactory get() {
    // No instance is cached, so each get() returns a new assisted factory.
    return new MainClubsViewModel_AssistedFactory(null, null, null, null, null);
  }
}

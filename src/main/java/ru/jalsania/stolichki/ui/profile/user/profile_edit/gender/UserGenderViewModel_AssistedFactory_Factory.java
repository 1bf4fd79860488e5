package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the assisted factory for the gender view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGenderViewModel_AssistedFactory_Factory implements Factory<UserGenderViewModel_AssistedFactory> {
  /**
   * Builds a new assisted factory on every call and caches nothing.
   */
  @Override
  public final UserGenderViewModel_AssistedFactory get() {
    return new UserGenderViewModel_AssistedFactory(null);
  }
}

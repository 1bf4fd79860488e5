/*
 * Dagger factory for UserProfileEditViewModel_AssistedFactory; each get() call constructs a new
 * instance and passes null for every one of its eight constructor arguments.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileEditViewModel_AssistedFactory_Factory implements Factory<UserProfileEditViewModel_AssistedFactory> {
  @Override
  public final UserProfileEditViewModel_AssistedFactory get() {
    return new UserProfileEditViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
  }
}

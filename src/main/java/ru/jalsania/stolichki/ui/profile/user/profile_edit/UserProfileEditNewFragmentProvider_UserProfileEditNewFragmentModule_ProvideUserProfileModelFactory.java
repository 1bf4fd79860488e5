/*
 * Dagger factory bound to the UserProfileModel type of the profile edit fragment's module, with
 * metadata annotations that name no scope and no qualifier for that binding.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.domain.profile.model.UserProfileModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserProfileEditNewFragmentProvider_UserProfileEditNewFragmentModule_ProvideUserProfileModelFactory
    implements Factory<UserProfileModel> {
  @Override
  public final UserProfileModel get() {
    throw null;
  }
}

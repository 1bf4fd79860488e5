/*
 * Dagger factory whose get() returns a new UserProfileEditBuilder wrapping a new
 * UserProfileEditDialogFactory built inline, so separate calls never share either object.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileEditBuilder_Factory implements Factory<UserProfileEditBuilder> {
  @Override
  public final UserProfileEditBuilder get() {
    return new UserProfileEditBuilder(new UserProfileEditDialogFactory());
  }
}

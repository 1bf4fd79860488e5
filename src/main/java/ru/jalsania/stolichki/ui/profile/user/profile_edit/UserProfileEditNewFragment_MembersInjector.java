/*
 * Members injector for UserProfileEditNewFragment; its injectMembers method has an empty body and
 * so assigns nothing on the given fragment.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserProfileEditNewFragment_MembersInjector implements MembersInjector<UserProfileEditNewFragment> {
  @Override
  public void injectMembers(UserProfileEditNewFragment instance) {
  }
}

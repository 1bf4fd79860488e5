/*
 * Dagger members injector for ProfileListFragment. Its injectMembers sets nothing on the instance
 * it is given.
 */
package ru.jalsania.stolichki.ui.profile_navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileListFragment_MembersInjector implements MembersInjector<ProfileListFragment> {
  @Override
  public void injectMembers(ProfileListFragment instance) {
  }
}

/*
 * Dagger members injector for UserGenderFragment. Its injectMembers leaves the given instance
 * untouched, so it sets no fields.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserGenderFragment_MembersInjector implements MembersInjector<UserGenderFragment> {
  @Override
  public void injectMembers(UserGenderFragment instance) {
  }
}

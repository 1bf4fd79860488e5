/*
 * Implements Dagger's MembersInjector for UserEventFamilyMemberDialogFragment; injectMembers has
 * an empty body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.dialogs.user_event.family;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserEventFamilyMemberDialogFragment_MembersInjector implements MembersInjector<UserEventFamilyMemberDialogFragment> {
  @Override
  public void injectMembers(UserEventFamilyMemberDialogFragment instance) {
  }
}

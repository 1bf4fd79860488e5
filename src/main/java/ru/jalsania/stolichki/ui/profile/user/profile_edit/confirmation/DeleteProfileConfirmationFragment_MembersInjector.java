/*
 * Dagger members injector for DeleteProfileConfirmationFragment. Its injectMembers does nothing to
 * the instance it receives, so injecting the fragment through it assigns no fields.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeleteProfileConfirmationFragment_MembersInjector implements MembersInjector<DeleteProfileConfirmationFragment> {
  @Override
  public void injectMembers(DeleteProfileConfirmationFragment instance) {
  }
}

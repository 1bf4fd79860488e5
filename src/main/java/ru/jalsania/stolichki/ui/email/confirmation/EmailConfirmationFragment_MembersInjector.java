/*
 * Dagger MembersInjector for EmailConfirmationFragment; its injectMembers has an empty body, so
 * the fragment passed in gets no fields set.
 */
package ru.jalsania.stolichki.ui.email.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailConfirmationFragment_MembersInjector implements MembersInjector<EmailConfirmationFragment> {
  @Override
  public void injectMembers(EmailConfirmationFragment instance) {
  }
}

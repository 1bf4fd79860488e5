/*
 * Dagger MembersInjector for EmailEntryFragment; injectMembers does nothing, so the fragment
 * instance it receives is left unchanged.
 */
package ru.jalsania.stolichki.ui.email.entry;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailEntryFragment_MembersInjector implements MembersInjector<EmailEntryFragment> {
  @Override
  public void injectMembers(EmailEntryFragment instance) {
  }
}

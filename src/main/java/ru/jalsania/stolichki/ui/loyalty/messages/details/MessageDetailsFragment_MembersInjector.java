/*
 * Member injector for MessageDetailsFragment whose injectMembers assigns nothing, so running it on
 * a fragment has no effect on it.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  @Override
  public void injectMembers(MessageDetailsFragment instance) {
  }
}

/*
 * Members injector for FeedbackProfileMessageFragment; injectMembers sets nothing on the instance
 * it is given.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackProfileMessageFragment_MembersInjector
    implements MembersInjector<FeedbackProfileMessageFragment> {
  @Override
  public void injectMembers(FeedbackProfileMessageFragment instance) {
  }
}

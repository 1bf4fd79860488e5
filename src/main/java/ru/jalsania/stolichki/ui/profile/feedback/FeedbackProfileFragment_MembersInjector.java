/*
 * Members injector for FeedbackProfileFragment; injectMembers sets nothing on the instance it is
 * given.
 */
package ru.jalsania.stolichki.ui.profile.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackProfileFragment_MembersInjector
    implements MembersInjector<FeedbackProfileFragment> {
  @Override
  public void injectMembers(FeedbackProfileFragment instance) {
  }
}

/*
 * Member injector for FeedbackFragment whose injectMembers accepts the fragment and assigns
 * nothing, so injecting leaves the instance exactly as it was.
 */
package ru.jalsania.stolichki.ui.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  @Override
  public void injectMembers(FeedbackFragment instance) {
  }
}

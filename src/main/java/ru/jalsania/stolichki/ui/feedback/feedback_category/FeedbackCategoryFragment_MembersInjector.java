/*
 * Member injector for FeedbackCategoryFragment whose injectMembers assigns nothing, so running it
 * on a fragment has no effect on it.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackCategoryFragment_MembersInjector implements MembersInjector<FeedbackCategoryFragment> {
  @Override
  public void injectMembers(FeedbackCategoryFragment instance) {
  }
}

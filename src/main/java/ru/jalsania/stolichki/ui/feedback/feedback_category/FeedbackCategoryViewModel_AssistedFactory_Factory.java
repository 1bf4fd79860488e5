/*
 * Dagger factory for FeedbackCategoryViewModel_AssistedFactory with no inputs; each get returns a
 * new assisted factory whose three provider fields are all null.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackCategoryViewModel_AssistedFactory_Factory implements Factory<FeedbackCategoryViewModel_AssistedFactory> {
  @Override
  public FeedbackCategoryViewModel_AssistedFactory get() {
    return new FeedbackCategoryViewModel_AssistedFactory(null, null, null);
  }
}

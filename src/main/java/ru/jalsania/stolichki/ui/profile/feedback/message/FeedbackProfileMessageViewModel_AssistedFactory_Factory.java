/*
 * Dagger Factory bound to FeedbackProfileMessageViewModel_AssistedFactory, whose get builds a new
 * assisted factory on every call.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackProfileMessageViewModel_AssistedFactory_Factory implements Factory<FeedbackProfileMessageViewModel_AssistedFactory> {
  @Override
  public FeedbackProfileMessageViewModel_AssistedFactory get() {
    return new FeedbackProfileMessageViewModel_AssistedFactory(null, null, null);
  }
}

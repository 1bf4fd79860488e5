package ru.jalsania.stolichki.ui.profile.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Not scoped. Each get() builds a new assisted factory, so callers must not rely on getting the
 * same instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackProfileViewModel_AssistedFactory_Factory implements Factory<FeedbackProfileViewModel_AssistedFactory> {
  @Override
  public FeedbackProfileViewModel_AssistedFactory get() {
    return new FeedbackProfileViewModel_AssistedFactory(null, null, null);
  }
}

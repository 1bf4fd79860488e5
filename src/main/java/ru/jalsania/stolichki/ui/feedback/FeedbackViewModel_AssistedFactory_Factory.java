/*
 * Dagger factory for FeedbackViewModel_AssistedFactory that takes no providers; each get call
 * builds a new assisted factory with all seven constructor arguments null.
 */
package ru.jalsania.stolichki.ui.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_AssistedFactory_Factory implements Factory<FeedbackViewModel_AssistedFactory> {
  @Override
  public FeedbackViewModel_AssistedFactory get() {
    return new FeedbackViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}

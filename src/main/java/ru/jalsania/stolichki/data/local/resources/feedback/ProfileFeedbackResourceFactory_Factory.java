/*
 * Dagger factory declared for ProfileFeedbackResourceFactory.
 */
package ru.jalsania.stolichki.data.local.resources.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFeedbackResourceFactory_Factory implements Factory<ProfileFeedbackResourceFactory> {

  @Override
  public final ProfileFeedbackResourceFactory get() {
    // get never returns an instance: throw null raises a NullPointerException on every call.
    throw null;
  }
}

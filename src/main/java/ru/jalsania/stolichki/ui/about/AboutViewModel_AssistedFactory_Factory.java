/*
 * Dagger factory that returns a new AboutViewModel_AssistedFactory on each get call and keeps no
 * state between calls.
 */
package ru.jalsania.stolichki.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AboutViewModel_AssistedFactory_Factory implements Factory<AboutViewModel_AssistedFactory> {
  @Override
  public AboutViewModel_AssistedFactory get() {
    return new AboutViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}

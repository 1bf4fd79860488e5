package ru.jalsania.stolichki.ui.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a new JetBannerViewModel_AssistedFactory; nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JetBannerViewModel_AssistedFactory_Factory implements Factory<JetBannerViewModel_AssistedFactory> {
  @Override
  public JetBannerViewModel_AssistedFactory get() {
    return new JetBannerViewModel_AssistedFactory(null, null);
  }
}

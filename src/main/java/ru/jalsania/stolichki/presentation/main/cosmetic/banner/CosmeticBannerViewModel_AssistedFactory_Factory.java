/*
 * Dagger factory with no dependencies of its own. Each get() call constructs a new
 * CosmeticBannerViewModel_AssistedFactory, and nothing is shared between calls.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.banner;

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
public final class CosmeticBannerViewModel_AssistedFactory_Factory implements Factory<CosmeticBannerViewModel_AssistedFactory> {
  @Override
  public CosmeticBannerViewModel_AssistedFactory get() {
    return new CosmeticBannerViewModel_AssistedFactory(null, null, null, null);
  }
}

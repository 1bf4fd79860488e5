package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.stolichki.ui.pharmacies.product.map.PharmacyProductIconGenerator;

/**
 * ScopeMetadata is empty, so this factory keeps no instance between calls; each holder gets the
 * icon generator its provider gives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyProductBitmapHolder_Factory implements Factory<PharmacyProductBitmapHolder> {

  public final Provider<PharmacyProductIconGenerator> iconGeneratorProvider;

  public PharmacyProductBitmapHolder_Factory(Provider<PharmacyProductIconGenerator> iconGeneratorProvider) {
    this.iconGeneratorProvider = iconGeneratorProvider;
  }

  @Override
  public PharmacyProductBitmapHolder get() {
    return new PharmacyProductBitmapHolder(iconGeneratorProvider.get());
  }
}

package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata is empty, so this factory keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyProductBitmapHolder_Factory implements Factory<PharmacyProductBitmapHolder> {

  @Override
  public PharmacyProductBitmapHolder get() {
    throw null;
  }
}

package ru.jalsania.stolichki.ui.pharmacies.product.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyProductIconGenerator_Factory implements Factory<PharmacyProductIconGenerator> {
  @Override
  public final PharmacyProductIconGenerator get() {
    throw null;
  }
}

package ru.jalsania.stolichki.ui.pharmacies.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to the PharmaciesViewBuilder type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesViewBuilder_Factory implements Factory<PharmaciesViewBuilder> {
  @Override
  public PharmaciesViewBuilder get() {
    throw null;
  }
}

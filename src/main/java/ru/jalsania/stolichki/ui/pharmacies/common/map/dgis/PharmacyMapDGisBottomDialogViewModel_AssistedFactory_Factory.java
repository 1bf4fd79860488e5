package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get call builds a new assisted factory instead of returning a shared one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacyMapDGisBottomDialogViewModel_AssistedFactory_Factory implements Factory<PharmacyMapDGisBottomDialogViewModel_AssistedFactory> {

  @Override
  public final PharmacyMapDGisBottomDialogViewModel_AssistedFactory get() {
    return new PharmacyMapDGisBottomDialogViewModel_AssistedFactory(null);
  }
}

/*
 * Dagger Factory for SelectedPharmacyDialogViewModel_AssistedFactory: each get() call returns a
 * new assisted factory, which takes no dependencies, so none are injected here. The nested
 * InstanceHolder declares no members.
 */
package ru.jalsania.stolichki.presentation.pharmacies.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectedPharmacyDialogViewModel_AssistedFactory_Factory implements Factory<SelectedPharmacyDialogViewModel_AssistedFactory> {
  public static final class InstanceHolder {
  }

  @Override
  public SelectedPharmacyDialogViewModel_AssistedFactory get() {
    return new SelectedPharmacyDialogViewModel_AssistedFactory();
  }
}

/*
 * Dagger Factory for PharmacyCartRecentDialogViewModel_AssistedFactory that stores no providers;
 * each get() constructs a new assisted factory and supplies null for all six of its constructor
 * arguments.
 */
package ru.jalsania.stolichki.ui.cart.modal;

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
public final class PharmacyCartRecentDialogViewModel_AssistedFactory_Factory implements Factory<PharmacyCartRecentDialogViewModel_AssistedFactory> {
  @Override
  public PharmacyCartRecentDialogViewModel_AssistedFactory get() {
    return new PharmacyCartRecentDialogViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}

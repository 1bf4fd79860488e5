/*
 * Dagger Factory that supplies PharmaciesSelectableViewModel_AssistedFactory. It holds no
 * providers from the graph, and each get() call builds a new assisted factory, so no instance is
 * shared between calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesSelectableViewModel_AssistedFactory_Factory
        implements Factory<PharmaciesSelectableViewModel_AssistedFactory> {
  @Override
  public PharmaciesSelectableViewModel_AssistedFactory get() {
    return new PharmaciesSelectableViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null);
  }
}

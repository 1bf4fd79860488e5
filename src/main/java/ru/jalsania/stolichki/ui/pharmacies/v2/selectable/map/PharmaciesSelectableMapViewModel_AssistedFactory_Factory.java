/*
 * Dagger Factory that supplies PharmaciesSelectableMapViewModel_AssistedFactory. It holds no
 * providers from the graph, and each get() call builds a new assisted factory, so no instance is
 * shared between calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesSelectableMapViewModel_AssistedFactory_Factory
        implements Factory<PharmaciesSelectableMapViewModel_AssistedFactory> {
    @Override
    public PharmaciesSelectableMapViewModel_AssistedFactory get() {
        return new PharmaciesSelectableMapViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
    }
}

/*
 * Dagger Factory that supplies PharmaciesSelectableListViewModel_AssistedFactory. It holds no
 * providers from the graph, and each get() call builds a new assisted factory, so no instance is
 * shared between separate calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesSelectableListViewModel_AssistedFactory_Factory
        implements Factory<PharmaciesSelectableListViewModel_AssistedFactory> {
    @Override
    public PharmaciesSelectableListViewModel_AssistedFactory get() {
        return new PharmaciesSelectableListViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
    }
}

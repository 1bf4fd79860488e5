/*
 * Dagger factory whose get builds a new PharmaciesCartMapViewModel_AssistedFactory on every call
 * rather than returning a cached one. Get fills all twelve constructor arguments itself; none come
 * from injected providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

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
public final class PharmaciesCartMapViewModel_AssistedFactory_Factory implements Factory<PharmaciesCartMapViewModel_AssistedFactory> {
    @Override
    public PharmaciesCartMapViewModel_AssistedFactory get() {
        return new PharmaciesCartMapViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null,
                null, null, null);
    }
}

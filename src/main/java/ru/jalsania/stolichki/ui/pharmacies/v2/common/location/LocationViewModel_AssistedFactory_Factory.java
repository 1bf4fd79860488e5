/*
 * Dagger factory whose get builds a new LocationViewModel_AssistedFactory on every call. Get fills
 * all three constructor arguments itself instead of taking them from providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location;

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
public final class LocationViewModel_AssistedFactory_Factory implements Factory<LocationViewModel_AssistedFactory> {
    @Override
    public LocationViewModel_AssistedFactory get() {
        return new LocationViewModel_AssistedFactory(null, null, null);
    }
}

/*
 * Dagger factory whose get builds a new FavoritePharmaciesInListViewModel_AssistedFactory on every
 * call. Get fills all five constructor arguments itself rather than through injected providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites;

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
public final class FavoritePharmaciesInListViewModel_AssistedFactory_Factory implements Factory<FavoritePharmaciesInListViewModel_AssistedFactory> {
    @Override
    public FavoritePharmaciesInListViewModel_AssistedFactory get() {
        return new FavoritePharmaciesInListViewModel_AssistedFactory(null, null, null, null, null);
    }
}

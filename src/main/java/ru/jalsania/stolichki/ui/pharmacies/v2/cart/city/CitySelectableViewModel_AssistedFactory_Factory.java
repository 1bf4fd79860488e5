/*
 * Dagger factory that supplies a CitySelectableViewModel_AssistedFactory whenever one is
 * requested.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectableViewModel_AssistedFactory_Factory implements Factory<CitySelectableViewModel_AssistedFactory> {

    /**
     * Each call builds a new instance, so callers never share one, and both providers it holds are
     * null.
     */
    @Override
    public final CitySelectableViewModel_AssistedFactory get() {
        return new CitySelectableViewModel_AssistedFactory(null, null);
    }
}

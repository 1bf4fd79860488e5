/*
 * Implements Dagger's Factory for CatalogRootViewModel_AssistedFactory. Each get() call constructs
 * a new instance and keeps no field or cache, so callers never share an instance through this
 * class.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogRootViewModel_AssistedFactory_Factory implements Factory<CatalogRootViewModel_AssistedFactory> {
    @Override
    public final CatalogRootViewModel_AssistedFactory get() {
        return new CatalogRootViewModel_AssistedFactory(null, null, null, null, null, null);
    }
}

/*
 * Supplies CategorySelectableViewModel_AssistedFactory to Dagger through the Factory interface.
 * Its get method builds a new instance on every call, so callers never share one.
 */
package ru.jalsania.stolichki.ui.catalog.categoryfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CategorySelectableViewModel_AssistedFactory_Factory implements Factory<CategorySelectableViewModel_AssistedFactory> {
    @Override
    public final CategorySelectableViewModel_AssistedFactory get() {
        return new CategorySelectableViewModel_AssistedFactory(null, null, null, null, null, null);
    }
}

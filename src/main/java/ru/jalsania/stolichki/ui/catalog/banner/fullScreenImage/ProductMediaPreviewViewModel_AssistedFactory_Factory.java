package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductMediaPreviewViewModel_AssistedFactory_Factory implements Factory<ProductMediaPreviewViewModel_AssistedFactory> {
    /**
     * Every call builds a new factory instance, and nothing is cached or shared between calls.
     */
    @Override
    public final ProductMediaPreviewViewModel_AssistedFactory get() {
        return new ProductMediaPreviewViewModel_AssistedFactory(null);
    }
}

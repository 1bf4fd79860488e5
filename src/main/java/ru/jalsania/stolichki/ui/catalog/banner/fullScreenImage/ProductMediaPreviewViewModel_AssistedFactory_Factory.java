package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductMediaPreviewViewModel_AssistedFactory_Factory implements Factory<ProductMediaPreviewViewModel_AssistedFactory> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProductMediaPreviewViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Every call builds a new factory instance over the provider this factory was given, and
     * nothing is cached or shared between calls.
     */
    @Override
    public final ProductMediaPreviewViewModel_AssistedFactory get() {
        return new ProductMediaPreviewViewModel_AssistedFactory(dispatchersProvider);
    }
}

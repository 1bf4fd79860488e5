/*
 * Builds ProductMediaPreviewViewModel instances through the Factory interface. The caller supplies
 * the ProductMediaPreviewState on each call, and a DispatchersProvider is fetched from the held
 * Provider at that moment.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

public final class ProductMediaPreviewViewModel_AssistedFactory implements ProductMediaPreviewViewModel.Factory {
    public final Provider provider;

    public ProductMediaPreviewViewModel_AssistedFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public ProductMediaPreviewViewModel provide(ProductMediaPreviewState state) {
        // The raw Provider's result is cast, so it must yield a DispatchersProvider or this line
        // fails at runtime with a ClassCastException.
        return new ProductMediaPreviewViewModel(state, (DispatchersProvider) provider.get());
    }
}

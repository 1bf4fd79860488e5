/*
 * Builds FilterItemListViewModel instances from a Bundle that the caller supplies, plus four
 * dependencies. These dependencies are held as providers and are resolved only when create is
 * called.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements FilterItemListViewModel.Factory over the providers of the view model's dependencies;
 * the screen's arguments are the assisted parameter.
 */
public final class FilterItemListViewModel_AssistedFactory implements FilterItemListViewModel.Factory {
    /**
     * Providers are stored instead of resolved values, so building this factory does not yet
     * require any of the four dependencies to exist.
     */
    public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

    public final Provider<ProductInteractor> productInteractorProvider;

    public final Provider<MessageController> messageControllerProvider;

    public final Provider<DispatchersProvider> dispatchersProvider;

    public FilterItemListViewModel_AssistedFactory(Provider<LocalNavigationHolder> localNavigationHolderProvider, Provider<ProductInteractor> productInteractorProvider, Provider<MessageController> messageControllerProvider, Provider<DispatchersProvider> dispatchersProvider) {
        this.localNavigationHolderProvider = localNavigationHolderProvider;
        this.productInteractorProvider = productInteractorProvider;
        this.messageControllerProvider = messageControllerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Calls get() on every provider on each create call, so each view model receives whatever the
     * bindings yield at that moment. The bundle is passed through unchecked, null included, as the
     * first constructor argument.
     */
    public FilterItemListViewModel create(Bundle bundle) {
        return new FilterItemListViewModel(bundle, localNavigationHolderProvider.get(), productInteractorProvider.get(), messageControllerProvider.get(), dispatchersProvider.get());
    }
}

package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CartInteractor_Factory;

/**
 * Holds the providers for the view model's dependencies; the interactor arrives as its generated
 * factory and is kept as a plain provider.
 */
public final class CartCompositionBottomViewModel_AssistedFactory implements CartCompositionBottomViewModel.Factory {
    public final Provider cartInteractor;
    public final Provider dispatcherProvider;
    public final Provider resourcesProvider;
    public final Provider routerProvider;

    public CartCompositionBottomViewModel_AssistedFactory(CartInteractor_Factory cartInteractor, Provider resourcesProvider, Provider dispatcherProvider, Provider routerProvider) {
        this.cartInteractor = cartInteractor;
        this.resourcesProvider = resourcesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.routerProvider = routerProvider;
    }
}

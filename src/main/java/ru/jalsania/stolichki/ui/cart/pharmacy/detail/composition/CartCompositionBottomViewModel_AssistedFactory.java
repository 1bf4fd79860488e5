/*
 * The Providers are stored at construction and resolved only inside create, so no dependency is
 * fetched until a view model is requested; the Bundle is the only value the caller supplies.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Builds a CartCompositionBottomViewModel from the sheet's arguments plus four injected
 * dependencies.
 */
public final class CartCompositionBottomViewModel_AssistedFactory implements CartCompositionBottomViewModel.Factory {
    /**
     * Kept as Providers rather than instances, so each create call asks the binding again; whether
     * that yields a shared or a new object depends on the binding's scope.
     */
    public final Provider<CartInteractor> cartInteractorProvider;
    public final Provider<YandexMetricaController> yandexMetricaControllerProvider;
    public final Provider<MessageController> messageControllerProvider;
    public final Provider<DispatchersProvider> dispatchersProvider;

    public CartCompositionBottomViewModel_AssistedFactory(Provider<CartInteractor> cartInteractorProvider,
            Provider<YandexMetricaController> yandexMetricaControllerProvider,
            Provider<MessageController> messageControllerProvider,
            Provider<DispatchersProvider> dispatchersProvider) {
        this.cartInteractorProvider = cartInteractorProvider;
        this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
        this.messageControllerProvider = messageControllerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CartCompositionBottomViewModel create(Bundle bundle) {
        // Argument order must match the view model constructor: bundle first, then interactor,
        // metrica controller, message controller and dispatchers.
        return new CartCompositionBottomViewModel(bundle, cartInteractorProvider.get(), yandexMetricaControllerProvider.get(),
                messageControllerProvider.get(), dispatchersProvider.get());
    }
}

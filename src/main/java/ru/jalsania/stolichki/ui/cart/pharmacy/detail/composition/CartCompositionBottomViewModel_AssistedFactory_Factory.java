/*
 * Dagger factory for CartCompositionBottomViewModel_AssistedFactory: it holds the four dependency
 * Providers and, on each get, wraps them in a new assisted factory without resolving any of them.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartCompositionBottomViewModel_AssistedFactory_Factory implements Factory<CartCompositionBottomViewModel_AssistedFactory> {
    /**
     * These four Providers are passed on as they are, not unwrapped, so the assisted factory can
     * resolve them later on each create call.
     */
    private final Provider<CartInteractor> cartInteractorProvider;
    private final Provider<YandexMetricaController> yandexMetricaControllerProvider;
    private final Provider<MessageController> messageControllerProvider;
    private final Provider<DispatchersProvider> dispatchersProvider;

    public CartCompositionBottomViewModel_AssistedFactory_Factory(Provider<CartInteractor> cartInteractorProvider,
            Provider<YandexMetricaController> yandexMetricaControllerProvider,
            Provider<MessageController> messageControllerProvider,
            Provider<DispatchersProvider> dispatchersProvider) {
        this.cartInteractorProvider = cartInteractorProvider;
        this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
        this.messageControllerProvider = messageControllerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override // javax.inject.Provider
    public final CartCompositionBottomViewModel_AssistedFactory get() {
        // Returns a new instance per call with the same Providers; this type adds no caching of
        // its own, so any sharing comes from how Dagger binds it.
        return new CartCompositionBottomViewModel_AssistedFactory(cartInteractorProvider, yandexMetricaControllerProvider,
                messageControllerProvider, dispatchersProvider);
    }
}

/*
 * Builds PharmacyDetailsProductViewModel instances for the product variant of the pharmacy details
 * hint. It combines a Bundle from the caller with seven dependencies taken from providers stored
 * by the constructor. Each create resolves every provider anew and passes the values after the
 * bundle, in the view model constructor's order, starting with the dispatchers provider.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Implements PharmacyDetailsProductViewModel.Factory. Compared with the simple hint's factory, it
 * adds cart and auth providers and drops the ResourcesManager one.
 */
public final class PharmacyDetailsProductViewModel_AssistedFactory implements PharmacyDetailsProductViewModel.Factory {
    /**
     * The public final fields can be read by callers but are fixed once the constructor returns.
     */
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<CartInteractor> cartInteractor;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<AuthInteractor> authInteractor;

    public final Provider<MessageController> messageController;

    public final Provider<YandexMetricaController> yandexMetricaController;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Parameter order is dispatchers, cart, pharmacy, auth, message controller,
     * yandexMetricaController, navigation holder. This is also the order create passes them in.
     */
    public PharmacyDetailsProductViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<CartInteractor> cartInteractor,
            Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<AuthInteractor> authInteractor,
            Provider<MessageController> messageController,
            Provider<YandexMetricaController> yandexMetricaController,
            Provider<LocalNavigationHolder> localNavigationHolder) {
        // Stored as given, with no checks. A null provider only fails when create calls get() on
        // it.
        this.dispatchersProvider = dispatchersProvider;
        this.cartInteractor = cartInteractor;
        this.pharmacyInteractor = pharmacyInteractor;
        this.authInteractor = authInteractor;
        this.messageController = messageController;
        this.yandexMetricaController = yandexMetricaController;
        this.localNavigationHolder = localNavigationHolder;
    }

    /**
     * Nothing is resolved before this point, so constructing the factory never calls get() on any
     * provider.
     */
    @Override
    public final PharmacyDetailsProductViewModel create(Bundle bundle) {
        return new PharmacyDetailsProductViewModel(bundle, dispatchersProvider.get(), cartInteractor.get(),
                pharmacyInteractor.get(), authInteractor.get(), messageController.get(),
                yandexMetricaController.get(), localNavigationHolder.get());
    }
}

/*
 * Builds a PharmaciesCartMapViewModel from a Bundle supplied by the caller and twelve dependencies
 * held as javax.inject providers. The constructor only stores the providers. Only create calls get
 * on them, once per provider per call, so dependencies are resolved when a view model is needed
 * rather than when the factory is built. The Bundle is passed unchanged as the first constructor
 * argument.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.model.interactor.PharmacySyncInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Implements PharmaciesCartMapViewModel.Factory, so callers pass only the Bundle and the other
 * constructor arguments come from the stored providers.
 */
public final class PharmaciesCartMapViewModel_AssistedFactory implements PharmaciesCartMapViewModel.Factory {
    /**
     * Each provider field is public and final. It is assigned once in the constructor and can also
     * be read by other code without going through create.
     */
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<CartInteractor> cartInteractor;

    public final Provider<CityInteractor> cityInteractor;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<ProductFilterInteractor> productFilterInteractor;

    public final Provider<PharmacySyncInteractor> pharmacySyncInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<MessageController> messageController;

    public final Provider<ConnectivityChecker> connectivityChecker;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<YandexMetricaController> yandexMetricaController;

    /**
     * Parameters follow the same order as the fields. Each Provider type is distinct, so assigning
     * one to the wrong field is a compile error rather than a miswiring.
     */
    public PharmaciesCartMapViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<CartInteractor> cartInteractor,
            Provider<CityInteractor> cityInteractor,
            Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<ProductFilterInteractor> productFilterInteractor,
            Provider<PharmacySyncInteractor> pharmacySyncInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<MessageController> messageController,
            Provider<ConnectivityChecker> connectivityChecker,
            Provider<ResourcesManager> resourcesManager,
            Provider<YandexMetricaController> yandexMetricaController) {
        this.dispatchersProvider = dispatchersProvider;
        this.cartInteractor = cartInteractor;
        this.cityInteractor = cityInteractor;
        this.pharmacyInteractor = pharmacyInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.productFilterInteractor = productFilterInteractor;
        this.pharmacySyncInteractor = pharmacySyncInteractor;
        this.localNavigationHolder = localNavigationHolder;
        this.messageController = messageController;
        this.connectivityChecker = connectivityChecker;
        this.resourcesManager = resourcesManager;
        this.yandexMetricaController = yandexMetricaController;
    }

    @Override
    public final PharmaciesCartMapViewModel create(Bundle args) {
        // Java evaluates arguments left to right, so the get calls run in the listed order. If one
        // throws, the later providers are never called and no view model is returned. Whether
        // repeated creates share instances depends on how each provider is bound, not on this
        // class.
        return new PharmaciesCartMapViewModel(args, dispatchersProvider.get(), cartInteractor.get(), cityInteractor.get(), pharmacyInteractor.get(), pharmacyFilterInteractor.get(), productFilterInteractor.get(), pharmacySyncInteractor.get(), localNavigationHolder.get(), messageController.get(), connectivityChecker.get(), resourcesManager.get(), yandexMetricaController.get());
    }
}

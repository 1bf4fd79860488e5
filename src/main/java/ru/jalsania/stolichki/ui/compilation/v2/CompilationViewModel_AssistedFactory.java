/*
 * Implements CompilationViewModel.Factory. The constructor keeps seven providers, and create
 * resolves each one once per call and passes the values after the bundle. Here the fields are
 * private, so only create reads them, and dispatchersProvider comes second rather than last.
 */
package ru.jalsania.stolichki.ui.compilation.v2;

import android.os.Bundle;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Builds a CompilationViewModel from the fragment's arguments plus the injected dependencies.
 */
public final class CompilationViewModel_AssistedFactory implements CompilationViewModel.Factory {
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<ProductInteractor> productInteractor;

    private final Provider<FavoriteProductInteractor> favoriteProductsInteractor;

    private final Provider<CartInteractor> cartInteractor;

    private final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Provides the Otto event bus, resolved like the rest, once per create call.
     */
    private final Provider<Bus> bus;

    private final Provider<YandexMetricaController> yandexMetricaController;

    public CompilationViewModel_AssistedFactory(
            Provider<DispatchersProvider> dispatchersProvider,
            Provider<ProductInteractor> productInteractor,
            Provider<FavoriteProductInteractor> favoriteProductsInteractor,
            Provider<CartInteractor> cartInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<Bus> bus,
            Provider<YandexMetricaController> yandexMetricaController) {
        this.dispatchersProvider = dispatchersProvider;
        this.productInteractor = productInteractor;
        this.favoriteProductsInteractor = favoriteProductsInteractor;
        this.cartInteractor = cartInteractor;
        this.localNavigationHolder = localNavigationHolder;
        this.bus = bus;
        this.yandexMetricaController = yandexMetricaController;
    }

    @Override
    public final CompilationViewModel create(Bundle bundle) {
        // The argument order is bundle, dispatchers, product, favourites, cart, navigation holder,
        // bus and metrica, matching the order of the fields and constructor parameters above.
        return new CompilationViewModel(
                bundle,
                dispatchersProvider.get(),
                productInteractor.get(),
                favoriteProductsInteractor.get(),
                cartInteractor.get(),
                localNavigationHolder.get(),
                bus.get(),
                yandexMetricaController.get());
    }
}

/*
 * Supplies MainViewModel instances for the v2 home screen. The constructor stores twenty
 * providers, and create resolves each one and combines the results with the caller's Bundle.
 * Nothing is resolved while the factory is built, so creating the factory touches none of the
 * interactors, controllers or preferences. The bundle always comes first in the constructor call,
 * followed by the resolved dependencies in the same order as the fields.
 */
package ru.jalsania.stolichki.ui.main.v2;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.StoryInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Builds a MainViewModel from the fragment's arguments plus the injected dependencies. MainV2Fragment
 * reads the providers directly, so they are public.
 */
public final class MainViewModel_AssistedFactory implements MainViewModel.Factory {
    /**
     * Each field holds a Provider rather than an instance. One factory can therefore build several
     * view models, and each create asks the binding again.
     */
    public final Provider<AuthInteractor> authInteractor;

    public final Provider<CityInteractor> cityInteractor;

    public final Provider<OrderInteractor> orderInteractor;

    public final Provider<PromotionInteractor> promotionInteractor;

    public final Provider<ProductInteractor> productInteractor;

    public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

    public final Provider<ProductFilterInteractor> productFilterInteractor;

    /**
     * Both filter providers are kept: pharmacyFilterInteractor here and productFilterInteractor
     * above. The view model receives both, in that order.
     */
    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<CartInteractor> cartInteractor;

    public final Provider<CardInteractor> cardInteractor;

    public final Provider<StoryInteractor> storyInteractor;

    public final Provider<CaptchaInteractor> captchaInteractor;

    /**
     * jetBannersInteractor is resolved per create call like the rest. A view model built later
     * gets whatever the binding returns at that time.
     */
    public final Provider<JetBannersInteractor> jetBannersInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<MessageController> messageController;

    public final Provider<YandexMetricaController> yandexMetricaController;

    public final Provider<ConnectivityChecker> connectivityChecker;

    public final Provider<ApplicationPreference> applicationPreference;

    /**
     * mainTabsEventBus is passed on like any other dependency. If its binding is a singleton,
     * every MainViewModel built here shares the same bus.
     */
    public final Provider<MainTabsEventBus> mainTabsEventBus;

    /**
     * dispatchersProvider is the last field and the last constructor argument. Keeping field,
     * parameter and argument order aligned makes the three lists easy to check against each other.
     */
    public final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * All twenty parameters have distinct types. A caller that swaps two of them gets a compile
     * error rather than a silently miswired factory.
     */
    public MainViewModel_AssistedFactory(
            Provider<AuthInteractor> authInteractor,
            Provider<CityInteractor> cityInteractor,
            Provider<OrderInteractor> orderInteractor,
            Provider<PromotionInteractor> promotionInteractor,
            Provider<ProductInteractor> productInteractor,
            Provider<FavoriteProductInteractor> favoriteProductInteractor,
            Provider<ProductFilterInteractor> productFilterInteractor,
            Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<CartInteractor> cartInteractor,
            Provider<CardInteractor> cardInteractor,
            Provider<StoryInteractor> storyInteractor,
            Provider<CaptchaInteractor> captchaInteractor,
            Provider<JetBannersInteractor> jetBannersInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<MessageController> messageController,
            Provider<YandexMetricaController> yandexMetricaController,
            Provider<ConnectivityChecker> connectivityChecker,
            Provider<ApplicationPreference> applicationPreference,
            Provider<MainTabsEventBus> mainTabsEventBus,
            Provider<DispatchersProvider> dispatchersProvider) {
        // Each provider is stored exactly as given, with no null check. A null provider is only
        // noticed when create calls get() on it.
        this.authInteractor = authInteractor;
        this.cityInteractor = cityInteractor;
        this.orderInteractor = orderInteractor;
        this.promotionInteractor = promotionInteractor;
        this.productInteractor = productInteractor;
        this.favoriteProductInteractor = favoriteProductInteractor;
        this.productFilterInteractor = productFilterInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.cartInteractor = cartInteractor;
        this.cardInteractor = cardInteractor;
        this.storyInteractor = storyInteractor;
        this.captchaInteractor = captchaInteractor;
        this.jetBannersInteractor = jetBannersInteractor;
        this.localNavigationHolder = localNavigationHolder;
        this.messageController = messageController;
        this.yandexMetricaController = yandexMetricaController;
        this.connectivityChecker = connectivityChecker;
        this.applicationPreference = applicationPreference;
        this.mainTabsEventBus = mainTabsEventBus;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * create reads no state besides the stored providers. Two calls with equal bundles differ only
     * in what the providers return at each call.
     */
    @Override
    public final MainViewModel create(Bundle bundle) {
        // The argument order must match the MainViewModel constructor.
        return new MainViewModel(
                bundle,
                authInteractor.get(),
                cityInteractor.get(),
                orderInteractor.get(),
                promotionInteractor.get(),
                productInteractor.get(),
                favoriteProductInteractor.get(),
                productFilterInteractor.get(),
                pharmacyFilterInteractor.get(),
                cartInteractor.get(),
                cardInteractor.get(),
                storyInteractor.get(),
                captchaInteractor.get(),
                jetBannersInteractor.get(),
                localNavigationHolder.get(),
                messageController.get(),
                yandexMetricaController.get(),
                connectivityChecker.get(),
                applicationPreference.get(),
                mainTabsEventBus.get(),
                dispatchersProvider.get());
    }
}

/*
 * Gathers the twenty-three dependency providers that the main tabs view model is built from and
 * keeps them as public final fields. The constructor takes them in field order and assigns each
 * once; nothing changes them afterwards. No instance is resolved here: whoever reads a field calls
 * get when the dependency is needed, so creation and scoping stay with the injection graph. Adding
 * or reordering a dependency means changing the parameter list, the field list and every caller
 * together.
 */
package ru.jalsania.stolichki.ui.tabs;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.prefs.MainFeaturePrefs;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.model.domain.banner.jet_banner.BannerWasShownEvent;
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;
import ru.jalsania.model.interactor.PharmacySyncInteractor;
import ru.jalsania.stolichki.common.VpnCheckerImpl;
import ru.jalsania.stolichki.domain.ShortcatMenuHandler;
import ru.jalsania.stolichki.domain.notification.NotificationHandler;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.main.MainDeepLinkResolver;
import ru.jalsania.stolichki.ui.main.CurrentIntentHolder;
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Holds the providers MainTabsFragment builds its MainTabsViewModel from, one field per constructor
 * parameter, named as the fragment reads them.
 */
public final class MainTabsViewModel_AssistedFactory implements MainTabsViewModel.Factory {
    public final Provider<ResourcesManager> resourcesManager;
    public final Provider<AuthInteractor> authInteractor;
    public final Provider<CartInteractor> cartInteractor;
    public final Provider<FavoriteProductInteractor> favoriteProductInteractor;
    public final Provider<PharmacySyncInteractor> pharmacySyncInteractor;
    public final Provider<CardInteractor> cardInteractor;
    public final Provider<NotificationHandler> notificationHandler;
    public final Provider<MainDeepLinkResolver> mainDeepLinkResolver;
    public final Provider<ShortcatMenuHandler> shortcatMenuHandler;
    public final Provider<MessageController> messageController;
    public final Provider<CurrentIntentHolder> currentIntentHolder;
    public final Provider<LocalNavigationHolder> localNavigationHolder;
    public final Provider<JetBannersInteractor> jetBannersInteractor;
    /**
     * TimerEvent and BannerWasShownEvent are requested through providers like the services, so
     * these event objects come from the graph rather than being built by the view model.
     */
    public final Provider<TimerEvent> timerEvent;
    public final Provider<BannerWasShownEvent> bannerWasShownEvent;
    public final Provider<ReminderInteractor> reminderInteractor;
    public final Provider<CaptchaInteractor> captchaInteractor;
    public final Provider<ProductFilterInteractor> productFilterInteractor;
    public final Provider<MainTabsEventBus> mainTabsEventBus;
    public final Provider<MainFeaturePrefs> mainFeaturePrefs;
    public final Provider<YandexMetricaController> yandexMetricaController;
    /**
     * Typed as the concrete VpnCheckerImpl, so the binding must supply that class itself.
     */
    public final Provider<VpnCheckerImpl> vpnChecker;
    public final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * Twenty-three positional parameters, each with a distinct type argument, so two swapped
     * arguments fail to compile rather than being silently stored in the wrong field.
     */
    public MainTabsViewModel_AssistedFactory(
            Provider<ResourcesManager> resourcesManager,
            Provider<AuthInteractor> authInteractor,
            Provider<CartInteractor> cartInteractor,
            Provider<FavoriteProductInteractor> favoriteProductInteractor,
            Provider<PharmacySyncInteractor> pharmacySyncInteractor,
            Provider<CardInteractor> cardInteractor,
            Provider<NotificationHandler> notificationHandler,
            Provider<MainDeepLinkResolver> mainDeepLinkResolver,
            Provider<ShortcatMenuHandler> shortcatMenuHandler,
            Provider<MessageController> messageController,
            Provider<CurrentIntentHolder> currentIntentHolder,
            Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<JetBannersInteractor> jetBannersInteractor,
            Provider<TimerEvent> timerEvent,
            Provider<BannerWasShownEvent> bannerWasShownEvent,
            Provider<ReminderInteractor> reminderInteractor,
            Provider<CaptchaInteractor> captchaInteractor,
            Provider<ProductFilterInteractor> productFilterInteractor,
            Provider<MainTabsEventBus> mainTabsEventBus,
            Provider<MainFeaturePrefs> mainFeaturePrefs,
            Provider<YandexMetricaController> yandexMetricaController,
            Provider<VpnCheckerImpl> vpnChecker,
            Provider<DispatchersProvider> dispatchersProvider
    ) {
        // Plain assignments with no null checks: a null provider is stored and fails only when get
        // is called on it.
        this.resourcesManager = resourcesManager;
        this.authInteractor = authInteractor;
        this.cartInteractor = cartInteractor;
        this.favoriteProductInteractor = favoriteProductInteractor;
        this.pharmacySyncInteractor = pharmacySyncInteractor;
        this.cardInteractor = cardInteractor;
        this.notificationHandler = notificationHandler;
        this.mainDeepLinkResolver = mainDeepLinkResolver;
        this.shortcatMenuHandler = shortcatMenuHandler;
        this.messageController = messageController;
        this.currentIntentHolder = currentIntentHolder;
        this.localNavigationHolder = localNavigationHolder;
        this.jetBannersInteractor = jetBannersInteractor;
        this.timerEvent = timerEvent;
        this.bannerWasShownEvent = bannerWasShownEvent;
        this.reminderInteractor = reminderInteractor;
        this.captchaInteractor = captchaInteractor;
        this.productFilterInteractor = productFilterInteractor;
        this.mainTabsEventBus = mainTabsEventBus;
        this.mainFeaturePrefs = mainFeaturePrefs;
        this.yandexMetricaController = yandexMetricaController;
        this.vpnChecker = vpnChecker;
        this.dispatchersProvider = dispatchersProvider;
    }
}

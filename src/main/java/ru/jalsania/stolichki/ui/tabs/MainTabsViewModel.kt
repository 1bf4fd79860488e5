/*
 * Drives the bottom-tab shell of the app. On creation it starts parallel coroutines that forward
 * captcha, logout, timer, banner and open-main-screen signals, keep the cart count and card in
 * sync, warn once about a VPN, and register the push token. The screen calls onFragmentCreated
 * once to route by sign-in state and start up, and calls handleIntent to dispatch the current
 * intent to a shortcut, medkit, push or deep-link handler. One-shot UI actions leave through
 * eventChannel, and every tab switch replaces the root of the main router.
 */
package ru.jalsania.stolichki.ui.tabs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle

import androidx.annotation.IdRes

import com.google.android.material.datepicker.d
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.prefs.MainFeaturePrefs
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.medkit.MedkitEntranceEventScreens
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.model.domain.banner.jet_banner.BannerWasShownEvent
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.model.interactor.PharmacySyncInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.VpnCheckerImpl
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.ShortcatMenuHandler
import ru.jalsania.stolichki.domain.notification.NotificationHandler
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.MainDeepLinkResolver
import ru.jalsania.stolichki.ui.main.CurrentIntentHolder
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Built by the assisted Factory below and starts from an empty MainTabsState; the vpnCheckerImpl
 * and dispatchersProvider parameters are used only while constructing and are not kept as
 * properties.
 */
class MainTabsViewModel @AssistedInject constructor(
    internal val resourcesManager: ResourcesManager,
    internal val authInteractor: AuthInteractor,
    internal val cartInteractor: CartInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    private val pharmacySyncInteractor: PharmacySyncInteractor,
    private val cardInteractor: CardInteractor,
    private val notificationHandler: NotificationHandler,
    private val mainDeepLinkResolver: MainDeepLinkResolver,
    private val shortcatMenuHandler: ShortcatMenuHandler,
    internal val messageController: MessageController,
    internal val currentIntentHolder: CurrentIntentHolder,
    private val localNavigationHolder: LocalNavigationHolder,
    internal val jetBannersInteractor: JetBannersInteractor,
    internal val timerEvent: TimerEvent,
    internal val bannerWasShownEvent: BannerWasShownEvent,
    internal val reminderInteractor: ReminderInteractor,
    internal val captchaInteractor: CaptchaInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val bus: MainTabsEventBus,
    internal val mainFeaturePrefs: MainFeaturePrefs,
    internal val yandexMetricaController: YandexMetricaController,
    vpnCheckerImpl: VpnCheckerImpl,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<MainTabsState>(MainTabsState(), dispatchersProvider) {
    companion object

    /**
     * City the jet banners were last loaded for; updateJetBannersIfNeed compares against it, and
     * while it is still null any filter city counts as a change.
     */
    private var city: CityVO? = null
    internal var hasPendingCity = false
    private var lastSyncTime = 0L

    /** When back was last pressed on the home tab; a second press within two seconds leaves. */
    var lastBackPressTime = 0L

    /**
     * One-shot events for the screen; suspending code uses send, and the snackbar listener, which
     * is not suspending, uses trySend.
     */
    val eventChannel = createChannel<MainTabsEvent>()

    /**
     * Each launch below is its own coroutine, so these jobs run side by side and finish in no
     * fixed order; only the steps inside one launch are ordered.
     */
    init {

        launch {
            initCity()
        }

        launch {
            bus.logoutFlow.collect { logout() }
        }

        // Warn the user when the active network goes through a VPN
        val connectivityManager =
            vpnCheckerImpl.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is checked once, at construction, so a VPN switched on later does not show
        // the warning.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A null result, for example with no active network, is treated as false, so no warning is
        // shown.
        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false) {
            messageController.showSnackbarRes(
                R.string.error_vpn,
                duration = 30_000,
                listener = { eventChannel.trySend(MainTabsEvent.HideBottomSheet) },
            )
        }

        //Pushes
        registerFcmToken()

        subscribeOnCaptchaSubject()

        subscribeOnUpdateCaptchaToken()

        launch {
            yandexMetricaController.reportClientAction(
                "active_screen",
                "main_screen"
            )

        }

        //Health
        launch { reminderInteractor.subscribeOnActualReminders() }

        launch {
            // Every request is handled, so a repeated one reselects the tab and resyncs the cart
            // again. collectLatest cancels a sync still running when a new value arrives.
            bus.openMainScreenWithFlow.receiveAsFlow()
                .collectLatest{
                    eventChannel.send(MainTabsEvent.SelectBottomNavigationTab)
                    if (it) syncCart()
                }
        }

        // The card sync finishes before the cart count is read, because both steps run in one
        // coroutine.
        launch {
            syncCard()
            loadProductInCart()
        }

        launch {
            // Нужно подписаться сразу на событие, чтобы не пропустить, когда он придёт
            collectTimerEvents()
        }

        launch {
            // Each banner the timer hands on opens the popup banner.
            collectBanners()
        }

        // Each out-of-stock event reads the cart count again, so the tab badge value stays
        // current.
        launch {
            cartInteractor.subscribeOnOutOfStockEvent()
                .collect { loadProductInCart() }
        }

        // Every filter emission runs the city check, but banners reload only when the city itself
        // has changed.
        launch {
            productFilterInteractor.filterFlow
                .collect { updateJetBannersIfNeed() }
        }

    }

    private fun registerFcmToken() {
        // A failed token fetch is ignored because the failure listener is empty; on success the
        // token is sent, and the send result is not checked.
        val task = FirebaseMessaging.getInstance().token
        task.addOnFailureListener { }
        task.addOnSuccessListener { token ->
            launch { authInteractor.sendFcmToken(token) }
        }
    }

    private fun subscribeOnCaptchaSubject() {
        launch {
            captchaInteractor.captchaSubject.collect {
                eventChannel.send(MainTabsEvent.ShowCaptcha(it))
            }
        }
    }

    private fun subscribeOnUpdateCaptchaToken() {
        launch {
            captchaInteractor.updateTokenSubject.collect {
                eventChannel.send(MainTabsEvent.UpdateCaptchaToken)
            }
        }
    }

    /**
     * The stored city becomes the filter city, or the Moscow city given to getOrDefault when none
     * is obtained.
     */
    internal suspend fun initCity() {
        city = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
    }

    /**
     * Called once when the tabs are first created: listens to the app-wide tab events (sign-in,
     * default city), routes to sign-in or the home tab, then runs the startup loading.
     */
    fun onFragmentCreated() {
        // observeEvents runs in its own coroutine, so it keeps listening while the authorization
        // check and startup proceed in sequence in the second one.
        launch { observeEvents() }
        launch {
            loadAuthorizedState()
            startup()
        }
    }

    /**
     * Routing starts only from the success block; no failure block is passed here.
     */
    internal suspend fun loadAuthorizedState() {
        authInteractor.isAuthorized().handleResult { onFragmentCreatedFlag(it) }
    }

    internal suspend fun registerFcmToken(token: String) {
        // The outcome goes to logFcmTokenSuccess or logFcmTokenFailure and is not returned.
        authInteractor.sendFcmToken(token)
            .handleResultWithError({ logFcmTokenSuccess() }, { logFcmTokenFailure() })
    }

    /**
     * Both outcomes are only logged, at error level, and nothing is returned to the caller.
     */
    internal suspend fun syncReminder() {
        reminderInteractor.runSync()
            .handleResultWithError(
                { Logger.e("MainTabsViewModel: SyncReminders success") },
                { Logger.e("MainTabsViewModel: SyncReminders failed") }
            )
    }

    /**
     * The router is looked up by key on every call, so each navigation goes through the holder's
     * current instance for the main tabs.
     */
    fun getMainRouter(): Router =
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    /**
     * Only the side effect of fetching the cart matters here; the result, or null on failure, is
     * discarded.
     */
    internal suspend fun syncCart() {
        cartInteractor.getCartSuspend(reserveRecalcByServer = false)
            .getOrDefault(null)
    }

    /**
     * Set cart items
     */
    internal suspend fun loadProductInCart() {
        state.tabIndex.set(cartInteractor.getFactCartProductsNeededCount().getOrDefault(0))
    }

    suspend fun handleIntent() {
        // Requires that the holder already contains an intent; a null intent throws at this line.
        val intent = currentIntentHolder.intent!!

        // Shortcut intents are recognised only by an exact data string; a null data prints as
        // "null" and falls through to the later branches.
        if (Intent.ACTION_VIEW == intent.action && (intent.data.toString() == "search" || intent.data.toString() == "cart" || intent.data.toString() == "orders" || intent.data.toString() == "buyer_card")) {
            shortcatMenuHandler.handle(
                intent = intent,
                navigator = ::openScreen,
                successCallback = ::showError,
            )
        } else if (intent.action == "ru.neofarm.stolichki.medkit.intent.notification") {
            yandexMetricaController.reportClientAction(
                "transition_to_medkit",
                MedkitEntranceEventScreens.MAIN_SCREEN.value
            )
            // After reporting the medkit transition, the extras, the main router and the medkit
            // screen key are passed to d.x.
            d.x(intent.extras, getMainRouter(), "my_drugs_kit_fragment_screen")
        } else if (intent.hasExtra("data")) { // обработка пушей из firebase
            notificationHandler.handlePush(
                intent = intent,
                onNavigate = ::openScreen,
                showMessage = ::showError,
            )
        } else {
            // Deep links are handled only when the intent has data; an intent matching no branch
            // and carrying no data is ignored.
            intent.data?.let {
                // обработка диплинков
                mainDeepLinkResolver.handleIntent(
                    uri = it,
                    navigate = ::openScreen,
                    openLink = ::openWebView,
                    showMessage = ::showError,
                )
            }
        }
    }

    /**
     * The screen receives LogoutSuccess only when logout succeeds; a failure sends nothing.
     */
    internal suspend fun logout() {
        authInteractor.logout().handleResult {
            eventChannel.send(MainTabsEvent.LogoutSuccess)
        }
    }

    internal suspend fun syncCard() {
        cardInteractor.sync()
            .getOrDefault(null)
    }

    /**
     * The resolver calls this as a plain function, so the suspending send is wrapped in its own
     * coroutine.
     */
    private fun openWebView(url: String) {
        launch { sendWebViewShowEvent(url) }
    }

    internal fun openScreen(extras: Bundle?, screenName: String) {
        d.x(extras, getMainRouter(), screenName)
    }

    /**
     * The launch-status check runs first, then the cart, favourite product ids and favourite
     * pharmacies load in sequence. Each result is discarded, so one failing step does not stop the
     * ones after it.
     */
    suspend fun onUserAuthorized() {
        launchAppByAuthorizedUser()

        syncCart()

        favoriteProductInteractor.getProductsIdsSuspend().getOrDefault(null)

        pharmacySyncInteractor.syncFavoritePharmaciesSuspend().getOrDefault(null)
    }

    /**
     * Example: with banners loaded for Moscow, a filter change that leaves the city as Moscow
     * returns here; switching to another city clears the banners, loads new ones and only then
     * starts the timer.
     */
    internal suspend fun updateJetBannersIfNeed() {
        val currentCity = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        if (currentCity == city) {
            return
        }
        city = currentCity
        jetBannersInteractor.clearBanners()
        loadJetBanners()
        jetBannersInteractor.launchTimer()
    }

    internal suspend fun loadJetBanners() {
        jetBannersInteractor.loadCommonCloudJetBannersAndUpdateCache()
            .getOrDefault(null)
    }

    /**
     * On success the captcha token is reset before the user is marked authorized and the launch
     * messages are shown.
     */
    internal suspend fun launchAppByAuthorizedUser() {
        authInteractor.checkStatusLaunchAppSuspend().handleResultWithError(
            {
                //чистим токен и включаем его поиск
                captchaInteractor.reloadTokenRequired()
                resourcesManager.isAuthorized = true
                showLaunchAppMessages(it)
            },
            {
                // A UserNotAuthorizedException shows no generic snackbar; any non-null error still
                // goes to handleLaunchAppError.
                if (it !is UserNotAuthorizedException) showError(R.string.common_some_wrong)
                it?.let { handleLaunchAppError(it) }
            },
        )
    }

    /**
     * Callers can run off the main thread, so the snackbar is posted through runOnUi.
     */
    private suspend fun showError(errorRes: Int) {
        runOnUi { messageController.showSnackbarRes(errorRes) }
    }


    /**
     * The More tab opens the pharmacies root, and any unknown id falls back to the home tab.
     */
    fun selectTab(@IdRes itemId: Int) {
        when (itemId) {
            R.id.tabHome -> openTab(MainTabType.Main)
            R.id.tabCatalog -> openTab(MainTabType.Catalog)
            R.id.tabBasket -> openTab(MainTabType.Cart)
            R.id.tabMore -> openTab(MainTabType.Pharmacies)
            R.id.tabProfile -> openTab(MainTabType.Profile)
            else -> openTab(MainTabType.Main)
        }
    }

    /**
     * Each tab swaps the main router's root for that tab's screen key and passes an empty Bundle
     * as arguments.
     */
    internal fun openTab(type: MainTabType) {
        when (type) {
            is MainTabType.Cart -> getMainRouter().replaceRoot(
                "root_tabs_cart_screen",
                TransitionData(Bundle())
            )
            is MainTabType.Catalog -> getMainRouter().replaceRoot(
                "root_tabs_catalog_screen",
                TransitionData(Bundle())
            )
            is MainTabType.Main -> getMainRouter().replaceRoot(
                "root_tabs_main_screen",
                TransitionData(Bundle())
            )
            is MainTabType.Pharmacies -> getMainRouter().replaceRoot(
                "root_tabs_pharmacies_screen",
                TransitionData(Bundle())
            )
            is MainTabType.Profile -> getMainRouter().replaceRoot(
                "root_tabs_profile_screen",
                TransitionData(Bundle())
            )
        }
    }

    /**
     * Assisted factory used to create this view model.
     */
    @AssistedInject.Factory
    interface Factory

}

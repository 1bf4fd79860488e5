/*
 * Drives the profile list screen. On creation it starts coroutines that load the user info and
 * active orders once, then reload them when the user flow, the main-tabs authorization event or
 * the card preference changes. Click handlers either post one-off events or navigate through the
 * main-tabs router. Dialog results arrive through onFragmentResult and are routed by request key
 * to the city update, the card-demonstration handler or logout. Active orders are paged:
 * ordersPage records the last page whose items were appended.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.card.UserRankVO
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.profile_navigation.ProfileItem
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogScreen
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus
import ru.jalsania.stolichki.utils.YandexMetricaController

class ProfileListViewModel @AssistedInject constructor(
    private val localNavigationHolder: LocalNavigationHolder,
    internal val authInteractor: AuthInteractor,
    internal val cardInteractor: CardInteractor,
    internal val userProfileInteractor: UserProfileInteractor,
    internal val orderInteractor: OrderInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val mainTabsEventBus: MainTabsEventBus,
    internal val yandexMetricaController: YandexMetricaController,
    internal val preferences: ApplicationPreference,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<ProfileListState>(ProfileListState(), dispatchersProvider), RouterProvider {

    /**
     * Holds one-off ProfileListEvent values for the screen. It is internal, so code in the same
     * module outside this class can reach it.
     */
    internal val eventChannel = createChannel<ProfileListEvent>()

    /**
     * Starts as a default-constructed UserRankVO and is mutable, so it can be replaced later.
     */
    internal var userRank = UserRankVO()

    /**
     * Maps the numbers 1 to 4 to their active menu icon drawables.
     */
    internal val menuIcons = listOf(
        1 to R.drawable.ic_menu_icon_1_active,
        2 to R.drawable.ic_menu_icon_2_active,
        3 to R.drawable.ic_menu_icon_3_active,
        4 to R.drawable.ic_menu_icon_4_active
    )

    /**
     * Starts at 1, so the first load-more click requests page 2.
     */
    private var ordersPage = 1

    /**
     * Looked up on every access rather than cached; the cast throws ClassCastException if the
     * holder returns a router of another type.
     */
    val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    init {
        // Initial load passes true, unlike the user-flow reload below, which passes false.
        launch { showUserInfoIfNeed(true) }
        launch { runLoadActiveOrders() }
        launch {
            // Every change of the signed-in user reloads the profile without the rank.
            userProfileInteractor.userRepository.userFlow.collectLatest {
                showUserInfoIfNeed(false)
            }
        }
        launch {
            mainTabsEventBus.events.collectLatest { event ->
                if (event is MainTabsEventBus.Event.UserAuthorized) {
                    // After authorization, both the profile (with true) and the active orders are
                    // reloaded.
                    showUserInfoIfNeed(true)
                    runLoadActiveOrders()
                }
            }
        }
        launch {
            // Reload the cached card whenever the card preference changes
            cardInteractor.subscribeCardPreference().collectLatest {
                runLoadCachedCard()
            }
        }
    }

    fun onEditFieldClicked(key: ProfileItem.Key) {
        when (key) {
            ProfileItem.Key.USER_CITY -> postEvent(ProfileListEvent.CitySelectableDialog)
            else -> launch { runOnUi { router.forward("profile_fragment_screen", TransitionData(Bundle())) } }
        }
    }

    fun onLogoutClicked() = postEvent(ProfileListEvent.LogoutDialog)

    fun onActivationCodeClicked() = launch { runOnCardBannerNotCartClicked() }

    fun onDemonstrationClicked() = launch { runOnCardBannerClicked() }

    fun onAllOrdersClicked() {
        router.forward(ProfileEasyAdapterModel.Orders.screenName, TransitionData(Bundle()))
    }

    fun onOrdersLoadMoreClicked() = launch {
        // Example: with ordersPage at 1, page 2 is requested; if it has items, ordersPage becomes
        // 2 and the items are appended to headerItems. An empty page leaves the counter unchanged,
        // so the next click asks for the same page again.
        handleResult(orderInteractor.getActiveOrders(ordersPage + 1)) { orders ->
            if (orders.isNotEmpty()) {
                ordersPage++
                state.headerItems.setValue(state.headerItems.valueOrDefault(emptyList()) + orders)
            }
        }
    }

    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            PROFILE_LIST_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY -> {
                launch { runOnFragmentResult() }
            }
            PROFILE_LIST_SELECT_CITY_FRAGMENT_RESULT -> {
                val city = CitySelectableScreen.resultFromBundle(bundle).city
                // A result without a city is ignored.
                if (city != null) setProfileCity(city)
            }
            PROFILE_LIST_LOGOUT_DIALOG_FRAGMENT_RESULT -> {
                val result: LogoutDialogScreen.Result =
                    bundle?.getParcelable<LogoutDialogScreen.Result>("logout_arg_result")!!
                // Logout starts only when the dialog result confirms it; otherwise nothing
                // happens.
                if (result.isLogout) launch { runLogout() }
            }
        }
    }

    fun showQrDialog(order: OrderVO) {
        launch { sendShowQrDialog(order) }
    }

    companion object {
        /**
         * Request keys that onFragmentResult matches to tell the incoming dialog results apart.
         */
        private const val PROFILE_LIST_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY =
            "profile_list_card_demonstration_question_request_key"
        private const val PROFILE_LIST_SELECT_CITY_FRAGMENT_RESULT = "profile_list_select_city_fragment_result"
        private const val PROFILE_LIST_LOGOUT_DIALOG_FRAGMENT_RESULT = "profile_list_logout_dialog_fragment_result"
    }

    @AssistedInject.Factory
    interface Factory
}

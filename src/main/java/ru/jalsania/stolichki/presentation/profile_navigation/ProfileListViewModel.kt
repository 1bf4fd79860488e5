package ru.jalsania.stolichki.presentation.profile_navigation

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.card.UserRankVO
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogScreen
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Drives the profile list: loads the user, cached card and active orders, and turns clicks and
 * fragment results into one-off events or interactor calls.
 */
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

    private var userInfoJob: Job? = null
    private var profileItemJob: Job? = null
    private var cityJob: Job? = null

    internal val eventChannel = createChannel<ProfileListEvent>()

    internal var userRank = UserRankVO()

    internal val menuIcons = listOf(
        1 to R.drawable.ic_menu_icon_1_active,
        2 to R.drawable.ic_menu_icon_2_active,
        3 to R.drawable.ic_menu_icon_3_active,
        4 to R.drawable.ic_menu_icon_4_active
    )

    /**
     * Looked up on every access, so navigation always uses the router held under the main-tabs
     * key.
     */
    override val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    init {
        // The first load also fetches the rank; later refreshes from the user flow skip it.
        showUserInfoIfNeed(true)
        loadCachedCard()
        loadActiveOrders()
        launch {
            // Every user emission reloads the profile without the rank.
            userProfileInteractor.userRepository.userFlow.collectLatest {
                showUserInfoIfNeed(false)
            }
        }
        launch {
            mainTabsEventBus.events.collectLatest { event ->
                if (event is MainTabsEventBus.Event.UserAuthorized) {
                    // After login, reload the user with the rank and fetch orders for the new
                    // session.
                    showUserInfoIfNeed(true)
                    loadActiveOrders()
                }
            }
        }
        launch {
            // Reload the cached card whenever the card preference changes
            cardInteractor.subscribeCardPreference().collectLatest {
                loadCachedCard()
            }
        }
    }

    fun onCardBannerClicked() {
        launch { eventChannel.send(ProfileListEvent.OpenCard) }
    }

    fun onCardBannerNotCartClicked() {
        launch { eventChannel.send(ProfileListEvent.OpenCardIssue) }
    }

    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            PROFILE_LIST_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY -> {
                launch { eventChannel.send(ProfileListEvent.ShowCardDemonstration) }
            }
            PROFILE_LIST_SELECT_CITY_FRAGMENT_RESULT -> {
                val city = CitySelectableScreen.resultFromBundle(bundle).city
                // A null city means the result carried no selection, and nothing changes.
                if (city != null) {
                    state.isRefreshing.value = false
                    // Stops a city update that is still running, so only the latest selection
                    // keeps going.
                    cityJob?.cancel()
                    cityJob = setProfileCity(city)
                }
            }
            PROFILE_LIST_LOGOUT_DIALOG_FRAGMENT_RESULT -> {
                val result: LogoutDialogScreen.Result =
                    bundle?.getParcelable<LogoutDialogScreen.Result>("logout_arg_result")!!
                // The dialog result decides whether to log out; a false result only closes it.
                if (result.isLogout) logout()
            }
        }
    }

    fun postEvent(event: ProfileListEvent) = launch { eventChannel.send(event) }

    fun profileItemClicked(profileItem: ProfileEasyAdapterModel) {
        // Further clicks are ignored until the previous item event has been sent, so fast repeated
        // taps open at most one screen.
        if (profileItemJob?.isActive == true) return
        profileItemJob = launch { eventChannel.send(ProfileListEvent.OpenProfileItem(profileItem)) }
    }

    fun showQrDialog(order: OrderVO) {
        launch { eventChannel.send(ProfileListEvent.ShowQrDialog(order)) }
    }

    fun showUserInfoIfNeed(loadRank: Boolean) {
        // Calls made while a load is still running are ignored, along with their loadRank flag.
        if (userInfoJob?.isActive == true) return
        userInfoJob = launch {
            state.user.value = userProfileInteractor.getUser()
            if (loadRank) userRank = cardInteractor.getUserRank()
        }
    }

    private fun loadCachedCard() = launch {
        state.card.value = cardInteractor.getCachedCard()
    }

    private fun loadActiveOrders() = launch {
        // Keeps collecting, so the header items follow every new list of active orders.
        orderInteractor.getActiveOrders().collectLatest { orders ->
            state.headerItems.value = orders
        }
    }

    private fun setProfileCity(city: CityVO) = launch {
        userProfileInteractor.setCity(city)
    }

    private fun logout() = launch {
        authInteractor.logout()
    }

    companion object {
        private const val PROFILE_LIST_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY =
            "profile_list_card_demonstration_question_request_key"
        private const val PROFILE_LIST_SELECT_CITY_FRAGMENT_RESULT = "profile_list_select_city_fragment_result"
        private const val PROFILE_LIST_LOGOUT_DIALOG_FRAGMENT_RESULT = "profile_list_logout_dialog_fragment_result"
    }

    @AssistedInject.Factory
    interface Factory
}

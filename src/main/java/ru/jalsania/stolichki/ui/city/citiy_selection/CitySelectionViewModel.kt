/*
 * Drives the city selection screen: on creation it loads the user profile, loads cities matching
 * searchQuery into state and asks the view to request the user's location. One-off commands reach
 * the view through eventChannel, exposed as eventFlow. onFragmentResult turns OK answers from
 * dialogs into permission or settings events. onExit applies the default city from createMoscow to
 * the profile, both filters and prefs, then notifies the main tabs and closes the auth flow.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.prefs.MainFeaturePrefs
import ru.jalsania.model.domain.card.model.CardProfileModel
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus

class CitySelectionViewModel @AssistedInject constructor (
    @Assisted bundle: Bundle,

    private val cityInteractor: CityInteractor,
    private val userProfileInteractor: UserProfileInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val mainTabsEventBus: MainTabsEventBus,

    private val mainFeaturePrefs: MainFeaturePrefs,

    val localNavigationHolder: LocalNavigationHolder,

    dispatchersProvider: DispatchersProvider,

    ): BaseFlowViewModel<CitySelectionState>(CitySelectionState(), dispatchersProvider),
    RouterProvider
{
    // Filled asynchronously by init and stays null if loading fails, in which case onExit skips
    // the profile update.
    private var userProfile: UserProfileModel? = null
    private val eventChannel = createChannel<CitySelectionEvent>()
    // receiveAsFlow hands each event to only one collector, so events are not replayed to a second
    // observer.
    val eventFlow: Flow<CitySelectionEvent> = eventChannel.receiveAsFlow()
    // Read by loadCities when its coroutine runs, so set it before calling loadCities.
    var searchQuery: String = ""
    // Replaced only on a successful load; on failure it keeps the previous cities while state
    // receives an empty list.
    private val cities = arrayListOf<CityVO>()
    var searchJob: Job? = null


    init {
        launch {
            userProfileInteractor.getUserProfileModelSuspend().handleResultWithError(
                onSuccess = {
                    userProfile = it
                },
                onError = {},
            )
        }

        searchJob?.cancel()
        // Keeping the Job lets a later search cancel this load before starting a new one.
        searchJob = loadCities(false)

        launch {
            sendEvent(CitySelectionEvent.TryRequestUserLocation)
        }
    }

    // Launches a coroutine and returns its Job. On success the result is copied into cities and
    // published. On failure getOrDefault publishes an empty list instead.
    fun loadCities(isForced: Boolean) = launch {
        cityInteractor.getCitiesBySearchQuerySuspend(searchQuery)
            .map {
                cities.clear()
                cities.addAll(it)
                it
            }
            .getOrDefault(emptyList())
            .let { state.cities.setValue(it) }
    }

    // send suspends, so callers wrap it in launch.
    private suspend fun sendEvent(event: CitySelectionEvent) {
        eventChannel.send(event)
    }

    // Keys not listed are ignored, and only a ResultOk from CommonDialogScreen produces an event.
    fun onFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "city_selection_permission_explanation_result" -> {
                if (CommonDialogScreen.fromBundle(bundle) is CommonDialogScreen.Result.ResultOk) {
                    launch {
                        sendEvent(
                            CitySelectionEvent.RequestPermissionAfterExplanation,
                        )
                    }
                }
            }
            "city_selection_setting_navigation_result" -> {
                if (CommonDialogScreen.fromBundle(bundle) is CommonDialogScreen.Result.ResultOk) {
                    launch {
                        sendEvent(
                            CitySelectionEvent.NavigateToSettings,
                        )
                    }
                }
            }
        }
    }

    fun onExit() {
        // The steps run in order inside one coroutine. Loading is shown first. The city is written
        // to the profile only when it is a CardProfileModel, and the profile is saved only if it
        // was loaded. Then both filters get the default city and the prefs flag is set. Loading is
        // cleared before the tabs are notified.
        launch {
            runOnUi { state.loadingState.setValue(LoadingState.Loading) }
            val profile = userProfile
            if (profile is CardProfileModel<*>) {
                profile.cityId = CityVO.Default.createMoscow().id
            }
            if (profile is CardProfileModel<*>) {
                profile.cityName = CityVO.Default.createMoscow().name
            }
            profile?.let { userProfile ->
                userProfileInteractor.updateUserProfileSuspend(userProfile)
            }
            pharmacyFilterInteractor.setCity(CityVO.Default.createMoscow())
            productFilterInteractor.applyCity(CityVO.Default.createMoscow())
            mainFeaturePrefs.prefs.edit()
                .putBoolean(mainFeaturePrefs.setDefaultCityAfterRegAuthKey, true)
                .apply()
            runOnUi { state.loadingState.setValue(LoadingState.None) }
            mainTabsEventBus.mutableEvents.emit(
                MainTabsEventBus.Event.DefaultCity,
            )
            // The nested launch sends CloseAuthFlow only after DefaultCity has been emitted.
            launch {
                sendEvent(CitySelectionEvent.CloseAuthFlow)
            }
        }
    }

    // Returns null when no Cicerone is registered under "LocalNavigation.Auth".
    fun navigator() = localNavigationHolder.ciceroneMap["LocalNavigation.Auth"]?.router

    companion object

    @AssistedInject.Factory
    interface Factory
}

/*
 * Drives the pharmacy map screen: it searches pharmacies for the text and favourite changes that
 * arrive on the shared bus, and it publishes the results, hint visibility and city location as
 * state. A search runs again whenever the query text changes or the filter state emits. Before
 * each new search starts, the running one is cancelled, so only the newest search writes
 * `state.pharmacies`. One-off UI actions, such as navigation, permission requests and showing
 * details, go to the fragment through `events`. Dialog replies come back through
 * `onFragmentResult`, which matches them by the same result keys this class hands to those
 * dialogs.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.common.hint.simple.PharmacyDetailsBottomDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.utils.searchByTokens
import ru.jalsania.stolichki.utils.tokenize

class PharmaciesMapViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    dispatchersProvider: DispatchersProvider,
    private val pharmacyInteractor: PharmacyInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    cartInteractor: CartInteractor,
    cityInteractor: CityInteractor,
    private val messageController: MessageController,
    private val bus: SharedPharmaciesBus,
    localNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<PharmaciesMapState>(PharmaciesMapState(), dispatchersProvider) {

    /**
     * Holds the search in progress, so that a new query or filter change can cancel it before it
     * overwrites state with stale results.
     */
    private var searchJob: Job? = null

    /**
     * Holds the last published results, so favourite changes from the bus can be applied to these
     * same item objects in place.
     */
    private var pharmacies: List<PharmacyMapItem<PharmacyVO>> = emptyList()
    /**
     * Starts empty, so the first search, triggered by the filter subscription, runs before any
     * text has arrived from the bus.
     */
    private var searchQuery: String = ""

    private val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * Carries single-use commands to the fragment, which state cannot express, such as navigating
     * or hiding the hint.
     */
    val events = createChannel<SearchPharmaciesMapEvent>()

    init {
        state.hintVisible.setValue(true)

        launch {
            bus.stringEventsFlow.collect { changedName ->
                if (searchQuery != changedName) {
                    searchQuery = changedName
                    searchJob?.cancel()
                    searchJob = searchPharmacies()
                }
            }
        }

        launch {
            // Favourite toggles made on other screens update the matching item held here.
            bus.pairEventsFlow.collectLatest { (pharmacyId, isFavorite) ->
                handleListFavorite(pharmacyId, isFavorite)
            }
        }

        // Resets the filter before subscribing, so the first value collected is the reset state,
        // and that value starts the initial search.
        pharmacyFilterInteractor.resetFilterState()

        subscribeFilteredPharmacies()
    }

    private suspend fun sendEvent(event: SearchPharmaciesMapEvent) {
        events.send(event)
    }

    fun onFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "pharmacies_setting_navigation_result" -> {
                if (CommonDialogScreen.fromBundle(bundle) is CommonDialogScreen.Result.ResultOk) {
                    launch { sendEvent(SearchPharmaciesMapEvent.NavigateToSettings) }
                }
            }
            "pharmacies_permission_explanation_result" -> {
                if (CommonDialogScreen.fromBundle(bundle) is CommonDialogScreen.Result.ResultOk) {
                    launch { sendEvent(SearchPharmaciesMapEvent.RequestPermissionAfterExplanation) }
                }
            }
            "pharmacy_details_fragment_result" ->{
                // The third result component is not used here.
                val (isSuccess, isFavoriteChanged, _, pharmacy) = PharmacyDetailsBottomDialogScreen.getResultFromBundle(bundle)
                if(isSuccess){

                    launch {
                        sendEvent(SearchPharmaciesMapEvent.HidePharmacyHint)
                        // The change is broadcast on the bus only when the favourite flag actually
                        // changed, which keeps other screens sharing the bus in sync.
                        if(isFavoriteChanged){
                            bus.emitPair(Pair(pharmacy.pharmacyId, pharmacy.isFavorite))
                        }
                    }
                }
            }
            "auth_require_fragment_result" -> {
                if (AuthRequireScreen.resultFromBundle(bundle).isAuthAction) {
                    router.forward("auth_flow_screen", null)
                }
            }
        }
    }

    private fun handleListFavorite(pharmacyId: Long, isFavorite: Boolean) {
        launch {
            // If the pharmacy is not among the current results, nothing happens. The flag is
            // changed on the held object, and `state.pharmacies` is not re-emitted.
            val changedPharmacy = pharmacies.firstOrNull { it.item.pharmacyId == pharmacyId } ?: return@launch
            changedPharmacy.item.isFavorite = isFavorite
        }
    }

    private fun subscribeFilteredPharmacies() {
        launch {
            pharmacyFilterInteractor.observeFilterState()
                .distinctUntilChanged()
                .collect{
                    searchJob?.cancel()
                    searchJob = searchPharmacies()
                }
        }
    }

    private fun searchPharmacies(): Job = launch {
        val mappedPharmacies = mutableListOf<PharmacyVO>()

        // Each token is searched separately and the results are concatenated. For example, a
        // two-token query makes two requests. A token whose request fails adds nothing, because
        // `getOrDefault` returns an empty list.
        searchQuery.tokenize().let { token ->
            token.forEach{
                pharmacyInteractor.searchPharmacies(it).getOrDefault(emptyList()).also {
                    mappedPharmacies.addAll(it)
                }
            }
        }

        // A pharmacy returned for both tokens appears twice in the combined list, so duplicates
        // are removed by `pharmacyId` before `searchByTokens` is applied with the full query.
        val foundPharmacies = searchQuery.searchByTokens(mappedPharmacies.distinctBy { it.pharmacyId })
        pharmacies = foundPharmacies.map { pharmacyItem ->
            PharmacyMapItem<PharmacyVO>(pharmacyItem as PharmacyVO)
        }
        state.pharmacies.setValue(pharmacies)
        // An empty result still publishes an empty list, which clears the map, and it also shows
        // the "nothing found" snackbar.
        if(foundPharmacies.isEmpty()){
            messageController.showSnackbarRes(R.string.pharmacies_empty)
        }
    }

    fun showMarkerInfo(pharmacyItem: PharmacyMapItem<PharmacyVO>) {
        launch {
            // The two keys are the result keys that `onFragmentResult` handles, so replies from
            // the details and auth dialogs come back to this view model.
            val args = PharmacyDetailsBottomDialogScreen.Params(
                "pharmacy_details_fragment_result",
                "auth_require_fragment_result",
                pharmacyItem.item,
                false
            )
            sendEvent(
                SearchPharmaciesMapEvent.ShowPharmacyDetails(
                    item = pharmacyItem,
                    args = bundleOf("pharmacy_details_arg_params" to args)
                )
            )
        }
    }

    fun getFilterCity() {
        launch {
            // If the filter city cannot be loaded, the default city is used, with its location set
            // from the default coordinates.
            val city = pharmacyFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow().withLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude
                longitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
            }))
            // The map receives the city centre as a latitude and longitude pair.
            state.userLocation.setValue(city.location.latitude to city.location.longitude)
        }
    }

    fun resetNearestPharmacies() {
        launch {
            // Only hides the hint; the current search results are left unchanged.
            sendEvent(SearchPharmaciesMapEvent.HidePharmacyHint)
        }
    }

    override fun onCleared() {
        launch {
            // Clears the bus replay caches, so a later subscriber does not receive this screen's
            // last query or favourite change.
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    @AssistedInject.Factory
    interface Factory
}

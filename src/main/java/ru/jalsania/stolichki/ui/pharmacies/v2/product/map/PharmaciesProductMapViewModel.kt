/*
 * Shows on a map the pharmacies that stock a product. It reads the screen params from the bundle,
 * then listens to three flows on a shared bus: one carries the pharmacy list, one carries search
 * text, and one hides the loading state. Each new list or changed query cancels the previous
 * filtering job and starts a new one. That job filters the stored list by the current query,
 * publishes markers into state and reports an empty result. The list, the query and the resulting
 * items live in fields that these jobs and showMarkerInfo share, while dialog results become
 * one-shot events for the view.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import android.location.Location
import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyProductMapItem
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductScreen
import ru.jalsania.stolichki.utils.searchByTokens

class PharmaciesProductMapViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val filterInteractor: PharmacyFilterInteractor,
    dispatchersProvider: DispatchersProvider,
    private val bus: SharedPharmaciesBus,
    private val localNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<PharmaciesProductMapState>(
    state = PharmaciesProductMapState(),
    dispatchersProvider = dispatchersProvider,
) {
    private val localRouter =
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * The view consumes these events once each; postEvent sends from a coroutine so that callers
     * never suspend.
     */
    internal val eventChannel = createChannel<PharmaciesProductMapEvent>()

    /**
     * This is the last full list received from the bus, and filtering always starts from it rather
     * than from mapItems.
     */
    private var pharmacies: List<PharmacyProductVO> = emptyList()
    /**
     * This is the output of the latest filtering, and showMarkerInfo searches it to find a tapped
     * pharmacy.
     */
    private var mapItems: List<PharmacyProductMapItem> = emptyList()
    private var searchQuery: String = ""
    /**
     * This is the running filter job, kept so that a newer list or query can cancel it before its
     * stale result overwrites the markers.
     */
    private var loadJob: Job? = null

    init {
        // The !! makes construction fail if the screen was opened without params under this key.
        val params = bundle.getParcelable<PharmaciesProductScreen.Params>(
            PHARMACY_PRODUCT_ARG_PARAMS
        )!!

        val productDetails = params.productDetailsVO

        // The loading state stays visible until the first filtering finishes or a clear event
        // arrives.
        state.visible.value = true
        postEvent(PharmaciesProductMapEvent.ProductDetails(productDetails))

        launch {
            // collectLatest cancels the handling of an older list if a newer one arrives during
            // the block.
            bus.unitEventsFlow.collectLatest { event ->
                pharmacies = event
                loadJob?.cancel()
                loadJob = loadPharmacies()
            }
        }

        launch {
            // The debounce waits for 500 ms of quiet, so quickly typing three letters yields one
            // filter pass instead of three.
            bus.stringEventsFlow
                .debounce(HALF_SECOND)
                .collectLatest { event ->
                    if (event != searchQuery) {
                        // A debounced query equal to the stored one is ignored, so a repeated
                        // value does not trigger a refilter.
                        searchQuery = event
                        loadJob?.cancel()
                        loadJob = loadPharmacies()
                    }
                }
        }
        launch {
            bus.clearEventsFlow.collectLatest {
                state.visible.value = false
            }
        }
    }

    override fun onCleared() {
        // Resetting the bus replay caches keeps a later subscriber from immediately receiving this
        // screen's old list and query.
        launch { bus.resetReplayCaches() }
        super.onCleared()
    }

    /**
     * Only an OK result from either dialog produces an event, and any other result or request key
     * does nothing.
     */
    fun onFragmentResult(bundle: Bundle, requestKey: String) {
        when (requestKey) {
            PHARMACIES_PRODUCT_PERMISSION_EXPLANATION_RESULT -> {
                when (CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> launch {
                        postEvent(PharmaciesProductMapEvent.RequestPermissionAfterExplanation)
                    }
                    else -> Unit
                }
            }
            PHARMACIES_PRODUCT_SETTING_NAVIGATION_RESULT -> {
                when (CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> launch {
                        postEvent(PharmaciesProductMapEvent.NavigateToSettings)
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun findPharmacyOnMapAndOpen() {
    }

    fun getFilterCity() {
        // If the interactor result is not a city, the default city placed at the app's default
        // coordinates is used, and only its coordinates reach state.
        launch {
            val result = filterInteractor.getFilterCitySuspend()
            val defaultMoscowCity = CityVO.Default.createMoscow()
            val defaultLocation = Location("gps").apply {
                latitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude
                longitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
            }
            val city = result.getOrDefault(defaultMoscowCity.withLocation(defaultLocation))
            state.selected.value = city.location.latitude to city.location.longitude
        }
    }

    private fun loadPharmacies(): Job {
        return launch {
            // searchByTokens returns a wider type, so each item is cast back to PharmacyProductVO;
            // an empty result sends PharmaciesEmptyEvent, yet the markers are still replaced with
            // the empty list.
            val mutableList = searchQuery.searchByTokens(pharmacies)
                .map { PharmacyProductMapItem(it as PharmacyProductVO) }
            if (mutableList.isEmpty()) launch {
                eventChannel.send(PharmaciesProductMapEvent.PharmaciesEmptyEvent)
            }
            mapItems = mutableList

            state.visible.value = false
            state.markers.value = mapItems
        }
    }

    private fun postEvent(event: PharmaciesProductMapEvent) {
        launch { eventChannel.send(event) }
    }

    fun showMarkerInfo(pharmacyId: Long) {
        launch {
            // The lookup covers only the currently shown markers, so an id that is not among them
            // posts nothing.
            mapItems.firstOrNull { it.item.pharmacyId == pharmacyId }
                ?.let {
                    postEvent(PharmaciesProductMapEvent.ShowPharmacyHintDialog(it))
                }
        }
    }

    companion object {
        /**
         * This is the bundle key under which init expects PharmaciesProductScreen.Params.
         */
        const val PHARMACY_PRODUCT_ARG_PARAMS = "pharmacy_product_arg_params"
        /**
         * This request key and the one below are matched in onFragmentResult to route dialog
         * results.
         */
        const val PHARMACIES_PRODUCT_PERMISSION_EXPLANATION_RESULT =
            "pharmacies_product_permission_explanation_result"
        const val PHARMACIES_PRODUCT_SETTING_NAVIGATION_RESULT =
            "pharmacies_product_setting_navigation_result"

        // search input debounce, in milliseconds
        private const val HALF_SECOND = 500L
    }

    @AssistedInject.Factory
    interface Factory
}

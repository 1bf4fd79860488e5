/*
 * Runs a cart pharmacy map screen: it holds filter state, starts pharmacy loads and reacts to map
 * moves, searches, marker taps and fragment results. Loaded lists enter through onPharmaciesLoaded
 * into pharmaciesFlow, and a collector started in init wraps each list as PharmacyCartMapItem
 * values and publishes them, with bounds and pricesLoaded, into state.mapData. Loading, searching
 * and map-move work each run in their own Job field, and starting a new one cancels the previous
 * one. Filter changes go through pharmacyFilterInteractor, either by selectFilter or by writing a
 * FilterBooleanItem(true) entry through its filterRepository.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.model.interactor.PharmacySyncInteractor
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.navigator.fragment.command.BackTo
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.cart.pharmacy.model.PharmacyCartMapItem
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.common.map.SavedCameraPosition
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.PharmaciesCartListScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.vo.PharmaciesCartMapData
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Built through the assisted Factory; the Bundle must carry Params under the key read below.
 */
class PharmaciesCartMapViewModel @AssistedInject constructor(
    @Assisted args: Bundle,
    dispatchersProvider: DispatchersProvider,
    internal val cartInteractor: CartInteractor,
    internal val cityInteractor: CityInteractor,
    internal val pharmacyInteractor: PharmacyInteractor,
    internal val pharmacyFilterInteractor: PharmacyFilterInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val pharmacySyncInteractor: PharmacySyncInteractor,
    internal val localNavigationHolder: LocalNavigationHolder,
    internal val messageController: MessageController,
    internal val connectivityChecker: ConnectivityChecker,
    internal val resourcesManager: ResourcesManager,
    yandexMetricaController: YandexMetricaController
) : BaseFlowViewModel<PharmaciesCartMapState>(
    PharmaciesCartMapState(),
    dispatchersProvider
), RouterProvider {

    /**
     * sendEvent is the only writer to this channel in this class.
     */
    internal val eventChannel = createChannel<PharmaciesCartMapEvent>()

    /**
     * Cancelled and replaced by reloadPharmacies, and cancelled and joined when a city is chosen.
     */
    private var loadJob: Job? = null
    /**
     * Replaced by each searchPharmacies call that passes the duplicate check.
     */
    internal var searchJob: Job? = null
    /**
     * Replaced on each map move and also cancelled by resetLoadingState.
     */
    private var mapMoveJob: Job? = null
    private var subscriptionJob: Job? = null

    internal val loadingType: AllPharmaciesLoadingType = AllPharmaciesLoadingType.Cached

    /**
     * Still 0 when init saves the Map state; onMapMoveEnded's zoom parameter shadows this field
     * and does not write it.
     */
    internal var zoom = 0f
    /**
     * Reset to false by reloadPharmacies and copied into autoBounds of every published map data.
     */
    internal var pricesLoaded = false

    /**
     * Sent with each mapData publish; the onMapMoveEnded parameter of the same name shadows it
     * there.
     */
    internal var bounds: LatLngBounds? = null
    internal var pharmacies: List<PharmacyCartVO> = mutableListOf()
    private var cartMapItems = mutableListOf<PharmacyCartMapItem>()
    /**
     * searchPharmacies skips a query equal to this; a null query never matches it, so null still
     * starts a search with an empty string.
     */
    internal var lastSearchQuery = ""

    /**
     * As a StateFlow, it does not re-emit a list equal to the current one, so repeating the same
     * result does not republish mapData.
     */
    private val pharmaciesFlow = MutableStateFlow<List<PharmacyCartVO>>(emptyList())

    /**
     * The !! throws during construction if the arguments lack Params.
     */
    val params = args.getParcelable<PharmaciesCartMapScreen.Params>(
        "pharmacies_cart_map_arg_params"
    )!!

    /**
     * Looked up on every access; the cast throws if that router is not a Router.
     */
    val mainTabsRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * The collector is launched before reloadPharmacies, so the first loaded list is not missed.
     */
    init {
        state.hintVisible.value = true
        // zoom is 0f here, so the saved state is Map(0f).
        cartInteractor.saveSelectPharmacyState(CartPharmacySelectedStateType.Map(zoom))

        state.selectedPharmacy.value = bundleOf(
            "ExtraData.Pharmacy.FilterType" to 1
        )
        // The first element is fixed, and the second mirrors the stored filter; the toggles read
        // only the second.
        state.availFilter.value = true to pharmacyFilterInteractor.isFilter1024Enabled()
        state.badsFilter.value = false to pharmacyFilterInteractor.isFilter4096Enabled()

        launch { subscribeFilteredPharmacies() }

        launch {
            // Each list clears the loading state and replaces the map items, even when the list is
            // empty.
            pharmaciesFlow.collectLatest { items ->
                cartMapItems = items.map { vo ->
                    PharmacyCartMapItem(vo)
                }.toMutableList()

                state.loadingState.value = LoadingState.None
                state.mapData.value = PharmaciesCartMapData(
                    autoBounds = pricesLoaded,
                    bounds = bounds,
                    pharmacies = cartMapItems
                )
            }
        }

        reloadPharmacies()
    }

    /**
     * pricesLoaded is cleared before the new load starts, so the next publish has autoBounds false
     * unless something sets it back.
     */
    internal fun reloadPharmacies() {
        pricesLoaded = false
        loadJob?.cancel()
        loadJob = launch { loadPharmaciesWithoutPrices() }
    }

    /**
     * Dispatches on the result key; keys not listed are ignored.
     */
    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            "pharmacies_cart_map_filter_fragment_result" -> {
                // A null bundle or missing result gives all flags false and no city, so every
                // filter that is enabled now differs and gets activateFilter.
                val result = bundle?.getParcelable<PharmaciesCartFilterScreen.Result>(
                    "pharmacies_cart_filter_result"
                ) ?: PharmaciesCartFilterScreen.Result(null, false, false, false, false, false)

                // Each filter is switched only when its stored state differs from the result; for
                // example, 24-hour enabled and result false calls activateFilter(128).
                if (pharmacyFilterInteractor.isTwentyFourHoursEnabled() != result.twentyFourHour) {
                    activateFilter(128)
                }

                if (pharmacyFilterInteractor.isOpenedNearHourEnabled() != result.openedNearHour) {
                    activateFilter(256)
                }

                if (pharmacyFilterInteractor.isNearMetroEnabled() != result.nearMetro) {
                    activateFilter(512)
                }

                if (pharmacyFilterInteractor.isFilter1024Enabled() != result.allProductsAvailable) {
                    activateFilter(1024)
                }

                if (pharmacyFilterInteractor.isFilter4096Enabled() != result.deliveryAvailable) {
                    activateFilter(4096)
                }

                // A null city leaves the city alone; setCity finishes before applyCity because
                // both run in one coroutine.
                result.city?.let { city ->
                    launch {
                        pharmacyFilterInteractor.setCity(city)
                        productFilterInteractor.applyCity(city)
                    }
                }
            }

            "pharmacies_cart_setting_navigation_result" -> {
                // Only ResultOk acts; any other result falls into the empty branch.
                when (CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> {
                        launch { onSettingsResult() }
                    }

                    else -> {
                    }
                }
            }

            "pharmacies_cart_permission_explanation_result" -> {
                when (CommonDialogScreen.fromBundle(bundle)) {
                    is CommonDialogScreen.Result.ResultOk -> {
                        launch { onPermissionResult() }
                    }

                    else -> {
                    }
                }
            }

            "pharmacies_cart_map_city_selectable_fragment_result" -> {
                launch { onCitySelectedResult(bundle) }
            }
        }
    }

    /**
     * The previous move job is cancelled even when bounds is null, in which case the new coroutine
     * returns without loading.
     */
    fun onMapMoveEnded(bounds: LatLngBounds?, zoom: Float) {
        mapMoveJob?.cancel()
        mapMoveJob = launch { loadPharmaciesOnMapMove(zoom, bounds ?: return@launch) }
    }

    /**
     * Touches only map-move work; loadJob and searchJob keep running.
     */
    fun resetLoadingState() {
        mapMoveJob?.cancel()
        state.loadingState.value = LoadingState.None
        state.loading.value = false
    }

    /**
     * lastSearchQuery is not updated here, only compared.
     */
    fun searchPharmacies(queryText: String?, bounds: LatLngBounds?) {
        if (queryText == lastSearchQuery) {
            return
        }

        searchJob?.cancel()
        searchJob = launch { delayedSearch(queryText.orEmpty(), bounds) }
    }

    /**
     * The List state is saved before navigating; a Map start pushes the list screen, while a List
     * start goes back to the existing list entry.
     */
    fun openPharmacyList() {
        cartInteractor.saveSelectPharmacyState(CartPharmacySelectedStateType.List)

        when (params.initialType) {
            is CartPharmacySelectedStateType.Map -> {
                mainTabsRouter.forward(
                    "cart_pharmacy_list_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "pharmacies_cart_list_arg_params" to
                                    PharmaciesCartListScreen.Params(
                                        params.initialType
                                    )
                        )
                    )
                )
            }

            is CartPharmacySelectedStateType.List -> {
                mainTabsRouter.executeCommand(BackTo(
                    "cart_pharmacy_list_fragment_screen"
                ))
            }
        }
    }

    /**
     * Any of the two filters still enabled is passed to selectFilter, the same call the toggles
     * use on an enabled filter.
     */
    override fun onCleared() {
        super.onCleared()
        pharmacyFilterInteractor.apply {
            if (isFilter1024Enabled()) {
                selectFilter(1024)
            }

            if (isFilter4096Enabled()) {
                selectFilter(4096)
            }
        }
    }

    /**
     * The error is stored only when it is non-null and differs from the current one; navigation
     * happens either way.
     */
    fun onMarkerClicked(
        marker: PharmacyCartMapItem,
        error: SavedCameraPosition?
    ) {
        if (state.error.value != error && error != null) {
            state.error.value = error
        }

        val pharmacy = marker.item

        mainTabsRouter.forward(
            "cart_pharmacy_details_fragment_screen",
            TransitionData(
                bundleOf(
                    "cart_composition_arg_params" to
                            CartCompositionScreen.Params(
                                pharmacy = pharmacy.toPharmacyVO(),
                                pharmacyAvail = pharmacy.availStore.ordinal,
                                availableOrders = pharmacy.availableOrders,
                            )
                )
            )
        )
    }

    private suspend fun onSettingsResult() {
        openAppSettings()
    }

    private suspend fun onPermissionResult() {
        requestLocationPermission()
    }

    private suspend fun onCitySelectedResult(bundle: Bundle?) {
        // The chosen city goes to both filters.
        bundle?.let { applyCityFromResult(it, this) }

        // join waits until the cancelled load has finished, so it cannot publish after the lists
        // below are cleared.
        loadJob?.apply {
            cancel()
            join()
        }

        searchJob?.apply {
            cancel()
            join()
        }

        // cartMapItems is cleared in place, and it is the same list object last placed in
        // state.mapData.
        pharmacies = mutableListOf()
        cartMapItems.clear()
        // Cancels map-move work and clears both loading flags before the fresh load starts.
        resetLoadingState()
        reloadPharmacies()
    }

    fun toggleFirstFilter() {
        // A null state counts as disabled.
        val isFilterEnabled = state.availFilter.value?.second ?: false
        if (isFilterEnabled) {
            pharmacyFilterInteractor.selectFilter(1024)
        } else {
            // Enabling writes an entry directly instead of calling selectFilter; state.availFilter
            // is not updated here.
            pharmacyFilterInteractor.filterRepository.getFilterInfo2(1024).apply {
                data = FilterBooleanItem(true)
                type = 1024
                pharmacyFilterInteractor.filterRepository.addFilterInfo(
                    this,
                    1024
                )
            }
        }
    }

    fun toggleSecondFilter() {
        // Same scheme as toggleFirstFilter, keyed on 4096 and badsFilter.
        val isFilterEnabled = state.badsFilter.value?.second ?: false
        if (isFilterEnabled) {
            pharmacyFilterInteractor.selectFilter(4096)
        } else {
            pharmacyFilterInteractor.filterRepository.getFilterInfo2(4096).apply {
                data = FilterBooleanItem(true)
                type = 4096
                pharmacyFilterInteractor.filterRepository.addFilterInfo(
                    this,
                    4096
                )
            }
        }
    }

    /**
     * A stored entry of type 2 is rewritten as an enabled entry under filterKey, and the method
     * returns early. For example, activateFilter(512) on such an entry stores type 512 with data
     * true and skips selectFilter. Any other type goes to selectFilter.
     */
    fun activateFilter(filterKey: Int) {
        pharmacyFilterInteractor.filterRepository.getFilterInfo2(filterKey).apply {
            if (type == 2) {
                type = filterKey
                data = FilterBooleanItem(true)
                pharmacyFilterInteractor.filterRepository.addFilterInfo(this, filterKey)
                return
            }
        }

        pharmacyFilterInteractor.selectFilter(filterKey)
    }

    internal sealed interface AllPharmaciesLoadingType {
        data object Cached : AllPharmaciesLoadingType
        data object Cloud : AllPharmaciesLoadingType
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle): PharmaciesCartMapViewModel
    }

    /**
     * Chooses between two messages: the common error while connected, the network error otherwise.
     */
    internal fun showConnectivityError() {
        messageController.showSnackbarRes(
            if (connectivityChecker.isConnected()) {
                R.string.error_common
            } else {
                R.string.error_network
            }
        )
    }

    internal suspend fun sendEvent(event: PharmaciesCartMapEvent) {
        eventChannel.send(event)
    }

    /**
     * An empty result shows the snackbar but is still published, so the map is emptied; a second
     * empty result in a row shows the snackbar again but is not re-emitted.
     */
    internal fun onPharmaciesLoaded(result: List<PharmacyCartVO>) {
        if (result.isEmpty()) {
            messageController.showSnackbarRes(R.string.error_empty_city)
        }

        pharmaciesFlow.value = result
    }
}

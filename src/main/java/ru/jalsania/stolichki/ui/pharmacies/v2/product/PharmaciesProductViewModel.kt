/*
 * Drives a screen that lists the pharmacies stocking one product, keeping that list in step with a
 * shared pharmacy filter repository. At creation it can force the bad-parts filter on. It then
 * loads pharmacies for the product in the filtered city, filters them locally by availability and
 * bad-part flags, and publishes the result through SharedPharmaciesBus. A collector on filterFlow
 * rebuilds the filter chips, tab position and button states, and restarts the load after every
 * filter change, with loadJob holding the current request. Results from child screens arrive
 * through handleFragmentResult, and one-shot UI actions leave through eventChannel.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterScreen

/**
 * The assisted Bundle must carry PharmaciesProductScreen.Params under KEY_PRODUCT_PARAMS. Every
 * other dependency comes from injection through Factory.
 */
class PharmaciesProductViewModel @AssistedInject constructor(
    @Assisted args: Bundle,
    internal val localNavigationHolder: LocalNavigationHolder,
    internal val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    private val cityInteractor: CityInteractor,
    private val cartInteractor: CartInteractor,
    private val bus: SharedPharmaciesBus,
    private val messageController: MessageController,
    private val connectivityChecker: ConnectivityChecker,
    private val resourcesManager: ResourcesManager,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<PharmaciesProductState>(
    state = PharmaciesProductState(),
    dispatchersProvider = dispatchersProvider,
), RouterProvider {

    /**
     * receiveAsFlow hands each event to only one collector, once, so navigation and dialog
     * requests are not replayed when the screen re-subscribes.
     */
    private val eventChannel = createChannel<PharmaciesProductEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * The non-null assertion makes a missing or wrong-typed params entry fail at construction,
     * before any loading starts.
     */
    private val params = args.getParcelable<PharmaciesProductScreen.Params>(KEY_PRODUCT_PARAMS)!!
    /**
     * Holds the last unfiltered server response. It is cleared and refilled on each successful
     * load, so local filtering always works on the latest result.
     */
    private val products = ArrayList<PharmacyProductVO>()
    /**
     * The subset of products that passed the current availability and bad-part checks. It is
     * rebuilt in place on each load.
     */
    private val filteredProducts = ArrayList<PharmacyProductVO>()

    private var subscriptionJob: Job? = null
    /**
     * Holds the running load request, so a filter change can cancel the previous request before it
     * starts a new one.
     */
    private var loadJob: Job? = null

    init {
        // When the screen is opened with showPharmaciesWithBads, a true boolean item is stored
        // under FILTER_RESULT_BAD_PART before any coroutine starts. The first load, the chips and
        // the tab count then all see the filter as set.
        if (params.showPharmaciesWithBads) {
            val filterInfo = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_RESULT_BAD_PART)
            val booleanItem = FilterBooleanItem()
            booleanItem.setValue(true)
            filterInfo.data = booleanItem
            filterInfo.type = FILTER_RESULT_BAD_PART
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filterInfo, FILTER_RESULT_BAD_PART)
        }
        loadJob?.cancel()
        // Initial load. It has the same shape as the reload inside the filterFlow collector below.
        loadJob = launch {
            val filterInfo = pharmacyFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY)
            // A city id of zero or less means no city is chosen yet. Instead of loading, this
            // branch resolves a city from the cart's stored id and stores it with setCity.
            if (filterInfo > 0L) {
                pharmacyInteractor.getPharmaciesByProductIdSuspend(
                    productId = params.productDetailsVO.id,
                    regionId = pharmacyFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY),
                ).handleResultWithError(
                    onSuccess = { result ->
                        products.clear()
                        products += result

                        this@PharmaciesProductViewModel.launch {
                            // Both flags are read when filtering runs, not when the request was
                            // made, so a filter changed during the request is applied to its
                            // result.
                            val isFilterByAvailability = pharmacyFilterInteractor.isFilter2048Enabled()
                            val isFilterByBadParts = pharmacyFilterInteractor.isFilter4194304Enabled()

                            filteredProducts.clear()
                            // A product is dropped only by an enabled filter it fails. For
                            // example, with availability on and bad parts off, a product with
                            // storePrice 0F is dropped and one with 120F is kept. With bad parts
                            // on, any product whose badPart.partId is 0L is also dropped.
                            products.forEach { product ->
                                val needToAddToAvailability =
                                    (isFilterByAvailability && product.storePrice == 0F).not()
                                val needToAddToBadParts =
                                    (isFilterByBadParts && product.badPart.partId == 0L).not()

                                if (needToAddToAvailability && needToAddToBadParts) {
                                    filteredProducts += product
                                }
                            }

                            // The list is emitted even when empty so the list side replaces stale
                            // data. The fallback snackbar is shown only in that empty case.
                            bus.unitEvents.emit(filteredProducts)
                            if (filteredProducts.isEmpty()) {
                                messageController.showSnackbarRes(R.string.pharmacies_product_results_fallback)
                            }
                        }
                    },
                    onError = {
                        bus.clearEvents.emit(Unit)

                        val messageId = if (connectivityChecker.isConnected()) {
                            R.string.common_general_error_title
                        } else {
                            R.string.general_error_connection
                        }
                        messageController.showSnackbarRes(messageId)
                    }
                )
            } else {
                val cityId = cartInteractor.getPharmacyFilterCityIdSuspend()
                // If the city lookup fails, getOrDefault substitutes the default Moscow city, so
                // setCity always receives a value.
                val city = cityInteractor.getCityByIdSuspend(cityId)
                    .getOrDefault(CityVO.Default.createMoscow())
                pharmacyFilterInteractor.setCity(city)
            }
        }

        // Ensures a city exists on the repository, using the same cart-based fallback as above,
        // then computes the initial tab position from the filter state.
        launch {
            val filterInfo = pharmacyFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY)
            if (filterInfo <= 0L) {
                val cityId = cartInteractor.getPharmacyFilterCityIdSuspend()
                val city = cityInteractor.getCityByIdSuspend(cityId)
                    .getOrDefault(CityVO.Default.createMoscow())
                pharmacyFilterInteractor.setCity(city)
            }

            this@PharmaciesProductViewModel.launch {
                // The tab position counts active filters. It adds 1 when the city entry's type is
                // no longer FILTER_TYPE_DEFAULT, then 1 for each enabled result filter, so the
                // range is 0 to 3. Example: city set, availability on, bad parts off gives 2.
                var tabPos = if (pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_CITY).type != FILTER_TYPE_DEFAULT) {
                    1
                } else {
                    0
                }
                if (pharmacyFilterInteractor.isFilter2048Enabled()) {
                    tabPos += 1
                }
                if (pharmacyFilterInteractor.isFilter4194304Enabled()) {
                    tabPos += 1
                }
                state.tabPosition.value = tabPos
            }
        }

        launch {
            // collectLatest cancels the previous block if it is still suspended when a new filter
            // state arrives, so only the newest state finishes the rebuild.
            pharmacyFilterInteractor.filterFlow.collectLatest {
                // Chips are added in a fixed order: city, then availability, then bad parts. Each
                // one is added only when its repository entry has data.
                val selectedItems = ArrayList<PharmacyFilterItemView>()

                val cityFilterItem = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_CITY).data
                if (cityFilterItem != null) {
                    selectedItems.add(PharmacyFilterItemView(
                        id = cityFilterItem.id,
                        name = cityFilterItem.value,
                        filterType = PharmacyFilterItemView.FilterType.CITY,
                    ))
                }

                // The availability and bad-part chips use localized labels rather than the stored
                // item value. The city chip shows the stored value as its name.
                if (pharmacyFilterInteractor.isFilter2048Enabled()) {
                    val filterItem =
                        pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_RESULT_PRODUCT_AVAILABLE).data
                    if (filterItem != null) {
                        selectedItems.add(PharmacyFilterItemView(
                            id = filterItem.id,
                            name = resourcesManager.getString(R.string.pharmacies_filter_product_item_product_is_available),
                            filterType = PharmacyFilterItemView.FilterType.PRODUCT_IS_AVAILABLE,
                        ))
                    }
                }

                if (pharmacyFilterInteractor.isFilter4194304Enabled()) {
                    val filterItem =
                        pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_RESULT_BAD_PART).data
                    if (filterItem != null) {
                        selectedItems.add(PharmacyFilterItemView(
                            id = filterItem.id,
                            name = resourcesManager.getString(R.string.pharmacies_filter_product_item_with_bads),
                            filterType = PharmacyFilterItemView.FilterType.BAD_PARTS,
                        ))
                    }
                }

                // When there are two or more chips, a blank NONE item with id 0 is placed first. A
                // single chip gets no leading item. Example: city plus availability gives three
                // entries, the first one blank.
                if (selectedItems.size > 1) {
                    selectedItems.add(
                        0,
                        // пустой элемент в начале списка
                        PharmacyFilterItemView(
                            id = 0L,
                            name = "",
                            filterType = PharmacyFilterItemView.FilterType.NONE,
                        ),
                    )
                }

                state.items.value = selectedItems

                // Recomputes the tab position with the same counting rule as the init block, so it
                // follows filters changed after creation.
                this@PharmaciesProductViewModel.launch {
                    var tabPos = if (pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_CITY).type != FILTER_TYPE_DEFAULT) {
                        1
                    } else {
                        0
                    }
                    if (pharmacyFilterInteractor.isFilter2048Enabled()) {
                        tabPos += 1
                    }
                    if (pharmacyFilterInteractor.isFilter4194304Enabled()) {
                        tabPos += 1
                    }
                    state.tabPosition.value = tabPos
                }

                // One button per result filter. isApplyed mirrors the corresponding enabled check
                // at the moment of this emission.
                state.selectedItem.value = listOf(
                    ProductFilterButton(
                        filterType = ProductFilterButtonType.ProductAvail,
                        isApplyed = pharmacyFilterInteractor.isFilter2048Enabled(),
                    ),
                    ProductFilterButton(
                        filterType = ProductFilterButtonType.Bads,
                        isApplyed = pharmacyFilterInteractor.isFilter4194304Enabled(),
                    ),
                )

                // Cancels the earlier load request before starting one for the new filter state.
                // The request, the local filtering and the fallbacks match the initial load.
                loadJob?.cancel()
                loadJob = this@PharmaciesProductViewModel.launch {
                    val filterInfo = pharmacyFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY)
                    if (filterInfo > 0L) {
                        pharmacyInteractor.getPharmaciesByProductIdSuspend(
                            productId = params.productDetailsVO.id,
                            regionId = pharmacyFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY),
                        ).handleResultWithError(
                            onSuccess = { result ->
                                products.clear()
                                products += result

                                this@PharmaciesProductViewModel.launch {
                                    val isFilterByAvailability = pharmacyFilterInteractor.isFilter2048Enabled()
                                    val isFilterByBadParts = pharmacyFilterInteractor.isFilter4194304Enabled()

                                    filteredProducts.clear()
                                    products.forEach { product ->
                                        val needToAddToAvailability =
                                            (isFilterByAvailability && product.storePrice == 0F).not()
                                        val needToAddToBadParts =
                                            (isFilterByBadParts && product.badPart.partId == 0L).not()

                                        if (needToAddToAvailability && needToAddToBadParts) {
                                            filteredProducts += product
                                        }
                                    }

                                    bus.unitEvents.emit(filteredProducts)
                                    if (filteredProducts.isEmpty()) {
                                        messageController.showSnackbarRes(R.string.pharmacies_product_results_fallback)
                                    }
                                }
                            },
                            onError = {
                                bus.clearEvents.emit(Unit)

                                val messageId = if (connectivityChecker.isConnected()) {
                                    R.string.common_general_error_title
                                } else {
                                    R.string.general_error_connection
                                }
                                messageController.showSnackbarRes(messageId)
                            }
                        )
                    } else {
                        val cityId = cartInteractor.getPharmacyFilterCityIdSuspend()
                        val city = cityInteractor.getCityByIdSuspend(cityId)
                            .getOrDefault(CityVO.Default.createMoscow())
                        pharmacyFilterInteractor.setCity(city)
                    }
                }
            }
        }
    }

    /**
     * Routes a fragment result by its request key. Each key is checked independently, and keys
     * that match none of the constants are ignored.
     */
    fun handleFragmentResult(args: Bundle?, key: String) {
        if (key == KEY_PHARMACY_PRODUCT_FILTER_REQUEST_KEY) {
            // A missing bundle or result becomes Result(null, false, false): no city change, and
            // both result filters requested off.
            val result = args?.getParcelable<PharmaciesProductFilterScreen.Result>(ARG_PRODUCT_FILTER_RESULT)
                ?: PharmaciesProductFilterScreen.Result(null, false, false)

            result.city?.let(pharmacyFilterInteractor::setCity)

            // applyFilter is called only when the enabled state differs from the requested one.
            // For example, availability enabled with isHasProductFilter false calls applyFilter
            // once, and matching states cause no call.
            if (pharmacyFilterInteractor.isFilter2048Enabled() != result.isHasProductFilter) {
                applyFilter(FILTER_RESULT_PRODUCT_AVAILABLE)
            }
            if (pharmacyFilterInteractor.isFilter4194304Enabled() != result.isBadsFilter) {
                applyFilter(FILTER_RESULT_BAD_PART)
            }
        }

        if (key == KEY_PHARMACY_PRODUCT_AUTH_REQUIRE_FRAGMENT_RESULT_KEY) {
            val result = AuthRequireScreen.resultFromBundle(args)
            if (result.isAuthAction) {
                // An auth action opens the auth flow screen on the main-tabs router, not on this
                // screen's own navigation.
                localNavigationHolder.getCicerone(MAIN_TABS_NAVIGATION)
                    .router.forward(AUTH_FLOW_SCREEN, null)
            }
        }

        if (key == KEY_PHARMACY_PRODUCT_DETAILS_FRAGMENT_RESULT_KEY) {
            // This key requires the bundle to contain a details Result. A null bundle or missing
            // entry throws here.
            val result = args?.getParcelable<PharmacyDetailsProductScreen.Result>(ARG_PHARMACY_DETAILS_RESULT)!!
            if (result.isDismissed) {
                // The hint-close event is sent only when the details sheet reports that it was
                // dismissed.
                launch {
                    val pharmacyId = result.pharmacy.pharmacyId
                    eventChannel.send(PharmaciesProductEvent.ClosePharmacyHint())
                }
            }
        }

        if (key == KEY_PHARMACY_PRODUCT_SELECT_CITY_REQUEST_KEY) {
            // A city picked on the selection screen goes straight to the filter repository. A null
            // city leaves the filter unchanged.
            CitySelectableScreen.resultFromBundle(args).city?.let(pharmacyFilterInteractor::setCity)
        }
    }

    /**
     * If the repository entry for this category still has FILTER_TYPE_DEFAULT, it has never been
     * configured: the entry is given the category as its type and a true boolean item, then
     * stored. Otherwise the change is delegated to selectFilter.
     */
    fun applyFilter(type: Int) {
        val filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(type)
        if (filter.type == FILTER_TYPE_DEFAULT) {
            filter.type = type
            val filterData = FilterBooleanItem(true)
            filter.data = filterData
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filter, type)
        } else {
            pharmacyFilterInteractor.selectFilter(category = type)
        }
    }

    fun navigateToCities() {
        launch {
            // The request key passed here is the one handleFragmentResult matches, so the chosen
            // city returns through the city-selection branch.
            val requestParams = CitySelectableScreen.Params(
                KEY_PHARMACY_PRODUCT_SELECT_CITY_REQUEST_KEY,
                "",
            )
            eventChannel.send(PharmaciesProductEvent.ShowCities(bundleOf(ARG_SELECT_CITY_PARAMS to requestParams)))
        }
    }

    /**
     * Only emits an event. The filter screen's answer comes back under
     * KEY_PHARMACY_PRODUCT_FILTER_REQUEST_KEY.
     */
    fun onFilterBtnClicked() {
        launch {
            eventChannel.send(PharmaciesProductEvent.ShowFiltersDialog)
        }
    }

    /**
     * The query is passed to the shared bus, not filtered here. The list side receives it from
     * there.
     */
    fun setSearchQuery(query: String) {
        launch {
            bus.emitString(query)
        }
    }

    /**
     * Before the scope is torn down, selectFilter is called for the bad-part category, and the bus
     * replay caches are reset so a later screen does not receive this product's data.
     */
    override fun onCleared() {
        pharmacyFilterInteractor.selectFilter(category = FILTER_RESULT_BAD_PART)
        launch {
            bus.resetReplayCaches()
        }
        super.onCleared()
    }

    /**
     * Assisted-injection factory that supplies the navigation Bundle while the other constructor
     * arguments are injected.
     */
    @AssistedInject.Factory
    fun interface Factory {
        fun create(params: Bundle): PharmaciesProductViewModel
    }

    companion object {
        /**
         * Request keys that must match the keys used when the child screens return results. The
         * details key is public so the details screen can use it.
         */
        private const val KEY_PHARMACY_PRODUCT_FILTER_REQUEST_KEY = "pharmacies_product_filter_fragment_result"
        private const val KEY_PHARMACY_PRODUCT_SELECT_CITY_REQUEST_KEY = "pharmacies_product_filter_select_city_result"
        private const val KEY_PHARMACY_PRODUCT_AUTH_REQUIRE_FRAGMENT_RESULT_KEY = "pharmacies_product_auth_require_fragment_result"
        const val KEY_PHARMACY_PRODUCT_DETAILS_FRAGMENT_RESULT_KEY = "pharmacies_product_details_fragment_result"

        const val ARG_PHARMACY_DETAILS_RESULT = "pharmacy_details_product_arg_result"
        private const val ARG_PRODUCT_FILTER_RESULT = "pharmacies_product_filter_result"
        private const val ARG_SELECT_CITY_PARAMS = "city_selectable_arg_params"

        const val KEY_PRODUCT_PARAMS = "pharmacy_product_arg_params"

        private const val MAIN_TABS_NAVIGATION = "LocalNavigation.MainTabs"
        private const val AUTH_FLOW_SCREEN = "auth_flow_screen"

        /**
         * Ids passed to the filter repository. FILTER_TYPE_DEFAULT marks an entry not yet
         * configured, as checked by applyFilter and the tab count. The others are category ids for
         * city, product availability and bad parts.
         */
        private const val FILTER_TYPE_DEFAULT = 2
        private const val FILTER_CITY = 64
        private const val FILTER_RESULT_PRODUCT_AVAILABLE = 2048
        private const val FILTER_RESULT_BAD_PART = 4194304
    }
}

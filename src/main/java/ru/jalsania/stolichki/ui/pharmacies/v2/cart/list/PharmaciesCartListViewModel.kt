/*
 * Backs the pharmacy list shown for the cart: it builds a paged pharmacy list, the active-filter
 * chips and their count, and rebuilds all three whenever the pharmacy filter repository changes.
 * The init block saves the list mode, starts a first load, then collects filter-state changes;
 * each change cancels the running load through loadJob and starts a new one. Filter toggles from
 * the screen and from fragment results only write to the filter repository, and the view model
 * then rebuilds from what the repository emits. One-off UI actions such as scrolling or refreshing
 * a row go out through the events channel.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterScreen

class PharmaciesCartListViewModel @AssistedInject constructor(
    provider: DispatchersProvider,
    bundle: Bundle?,
    val cartInteractor: CartInteractor,
    private val cityInteractor: CityInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    val messageController: MessageController,
    private val connectivityChecker: ConnectivityChecker,
    private val resourcesManager: ResourcesManager
) : BaseFlowViewModel<PharmaciesCartListState>(PharmaciesCartListState(), provider), RouterProvider {

    /**
     * Read each time the pager factory creates a data source, so a new value only takes effect on
     * the next load.
     */
    var searchQuery: String = ""
    /**
     * Every job in this map is cancelled and the map emptied by cancelJobs.
     */
    val pendingJobs = mutableMapOf<Any, Job>()
    /**
     * Throws if the bundle is null or has no parcelable under this key, so the screen must always
     * pass Params.
     */
    val params: PharmaciesCartListScreen.Params =
        bundle!!.getParcelable<PharmaciesCartListScreen.Params>("pharmacies_cart_list_arg_params")!!

    private val events: Channel<PharmaciesCartListEvent> = createChannel()
    /**
     * Built with receiveAsFlow, so each event reaches only one collector.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Holds the current load so a filter change can cancel it before starting the next; cancelling
     * it also ends the paging cache scoped to that coroutine.
     */
    var loadJob: Job? = null

    @AssistedInject.Factory
    interface Factory

    init {
        cartInteractor.saveSelectPharmacyState(CartPharmacySelectedStateType.List)
        state.loadingState.value = LoadingState.Loading
        loadJob = launch {
            loadDataSource(true)
        }
        // The same state values are rebuilt inside the collector below; they are set here too so
        // the screen has values before any filter change is emitted.
        state.isEmpty.value = pharmacyFilterInteractor.filterRepository.getAllFilters().isNotEmpty()
        state.filterState.value = Pair(
            true, pharmacyFilterInteractor.isFilter1024Enabled()
        )
        state.filterSelection.value = Pair(
            false, pharmacyFilterInteractor.isFilter4096Enabled()
        )

        // Runs for the view model's lifetime, and each emission of the filter state redoes
        // everything below in this order.
        launch {
            pharmacyFilterInteractor.observeFilterState().collect {
                state.isEmpty.value = pharmacyFilterInteractor.filterRepository.getAllFilters().isNotEmpty()
                state.filterState.value = Pair(
                    true, pharmacyFilterInteractor.isFilter1024Enabled()
                )
                state.filterSelection.value = Pair(
                    false, pharmacyFilterInteractor.isFilter4096Enabled()
                )
                loadJob?.cancel()
                // Launched on the view model itself, so this job and the load below run beside the
                // collector rather than as its children.
                this@PharmaciesCartListViewModel.launch {
                    // Counts the enabled filters among five: a city filter whose type is not 2,
                    // plus all products, 24 hours, opened near hour and near metro. For example,
                    // with a city set and only all products on, the count is 2.
                    val count = mutableListOf<Boolean>().apply {
                        add(pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_CITY).type != 2)
                        add(pharmacyFilterInteractor.isFilter1024Enabled())
                        add(pharmacyFilterInteractor.isTwentyFourHoursEnabled())
                        add(pharmacyFilterInteractor.isOpenedNearHourEnabled())
                        add(pharmacyFilterInteractor.isNearMetroEnabled())
                    }.count { it }

                    state.count.value = count
                }
                state.loadingState.value = LoadingState.Loading
                // useReset is false here, so the new load waits and scrolls the list to the top
                // before paging.
                loadJob = this@PharmaciesCartListViewModel.launch {
                    loadDataSource(false)
                }

                // Builds the chips in a fixed order (city, 24 hours, opened near hour, near metro,
                // all products), adding each only if its repository entry holds data.
                val items: MutableList<PharmacyFilterItemView> = mutableListOf()
                var filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_CITY)
                filter.data?.let {
                    val component = PharmacyFilterItemView(
                        id = it.id, name = it.value, filterType = PharmacyFilterItemView.FilterType.CITY
                    )
                    items.add(component)
                }
                if (pharmacyFilterInteractor.isTwentyFourHoursEnabled()) {
                    filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_TWENTY_FOUR_HOURS)
                    filter.data?.let {
                        val component = PharmacyFilterItemView(
                            id = it.id,
                            name = resourcesManager.getString(R.string.filter_twenty_four_hours),
                            filterType = PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS
                        )
                        items.add(component)
                    }
                }
                if (pharmacyFilterInteractor.isOpenedNearHourEnabled()) {
                    filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_OPENED_NEAR_HOUR)
                    filter.data?.let {
                        val component = PharmacyFilterItemView(
                            id = it.id,
                            name = resourcesManager.getString(R.string.filter_opened_near_hours),
                            filterType = PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR
                        )
                        items.add(component)
                    }
                }
                if (pharmacyFilterInteractor.isNearMetroEnabled()) {
                    filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_NEAR_METRO)
                    filter.data?.let {
                        val component = PharmacyFilterItemView(
                            id = it.id,
                            name = resourcesManager.getString(R.string.filter_near_metro),
                            filterType = PharmacyFilterItemView.FilterType.NEAR_METRO
                        )
                        items.add(component)
                    }
                }
                if (pharmacyFilterInteractor.isFilter1024Enabled()) {
                    filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_ALL_PRODUCTS)
                    filter.data?.let {
                        val component = PharmacyFilterItemView(
                            id = it.id,
                            name = resourcesManager.getString(R.string.filter_product),
                            filterType = PharmacyFilterItemView.FilterType.ALL_PRODUCTS
                        )
                        items.add(component)
                    }
                }
                // A NONE item with an empty name is put first only when there are two or more
                // chips. For example, city plus 24 hours gives three items, while the city chip
                // alone stays a single item.
                if (items.size > 1) {
                    items.add(
                        0, PharmacyFilterItemView(
                            id = 0L, name = "", filterType = PharmacyFilterItemView.FilterType.NONE
                        )
                    )
                }
                state.items.value = items
            }
        }
    }

    /**
     * Sends from a coroutine so callers do not suspend while the channel is full.
     */
    fun postEvent(event: PharmaciesCartListEvent) {
        launch {
            events.send(event)
        }
    }

    // Runs inside the launched coroutine; the paging flow is cached in that coroutine's scope.
    suspend fun CoroutineScope.loadDataSource(useReset: Boolean) {
        // When no city filter id above zero is stored, it only looks up the cart's filter city,
        // falls back to Moscow if the lookup has no value, stores it with setCity and returns. No
        // pager is built on that path and loadingState stays Loading.
        if (pharmacyFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY) > 0L) {
            if (!useReset) {
                // On reloads it waits 700 ms, asks the UI to scroll to the first position, then
                // waits 300 ms more, so a new pager starts about one second after the filter
                // change. Another change during this time cancels the wait with loadJob.
                delay(700)
                postEvent(PharmaciesCartListEvent.ScrollToTheFirstPosition)
                delay(300)
            }
        } else {
            cityInteractor.getCityByIdSuspend(cartInteractor.getPharmacyFilterCityIdSuspend()).also {
                pharmacyFilterInteractor.setCity(it.getOrDefault(CityVO.Default.createMoscow()))
            }
            return
        }
        try {
            // The first page asks for 100 items, and later pages ask for 5 each, with prefetch
            // starting 5 items before the end.
            Pager(
                PagingConfig(
                    pageSize = 5, prefetchDistance = 5, initialLoadSize = 100
                )
            ) {
                PharmaciesCartListDataSource(
                    search = searchQuery,
                    cartInteractor = cartInteractor
                )
            }.flow
                .cancellable()
                // errors of the paging flow are swallowed
                .catch { }
                .cachedIn(this)
                .collectLatest {
                    // Each new PagingData replaces the previous one, and loading is cleared on
                    // every emission, not only on the first.
                    state.selectedValue.value = it
                    state.loadingState.value = LoadingState.None
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the price for one pharmacy, writes it into the given object and asks the UI to
     * redraw that position. Only the first returned entry is used; an empty result just clears the
     * loading flag.
     */
    fun getPharmacyPrice(position: Int, pharmacyCartVO: PharmacyCartVO) {
        launch {
            state.isLoading.value = true
            cartInteractor.getCartPharmacyWithPrice(pharmacyCartVO.pharmacyId.toInt()).handleResultWithError({
                state.isLoading.value = false
                it.firstOrNull()?.let {
                    pharmacyCartVO.price = it.price
                    postEvent(PharmaciesCartListEvent.NotifyItemEvent(position))
                }
            }, {
                state.isLoading.value = false
                // The message depends on connectivity when the error arrives: a generic error
                // while online and a no-connection message while offline.
                val msg = when {
                    connectivityChecker.isConnected() -> R.string.error_something_wrong
                    else -> R.string.error_no_connection
                }
                messageController.showSnackbarRes(msg)
            })
        }
    }

    fun cancelJobs() {
        state.isLoading.value = false
        pendingJobs.values.forEach { it.cancel() }
        pendingJobs.clear()
    }

    fun getRouter(): Router {
        // Takes its router from the navigation holder entry named for the main tabs.
        return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
    }

    fun onFragmentResult(result: Bundle?, key: String) {
        when (key) {
            "pharmacies_cart_list_filter_fragment_result" -> {
                // A missing result turns into a Result with no city and every flag false, so any
                // filter that is currently enabled gets switched off below.
                val data: PharmaciesCartFilterScreen.Result = result?.getParcelable(
                    "pharmacies_cart_filter_result"
                ) ?: PharmaciesCartFilterScreen.Result(null, false, false, false, false, false)
                // selectFilter toggles, so it is only called where the returned flag differs from
                // the current repository state; calling it for an equal flag would flip that
                // filter the wrong way.
                if (pharmacyFilterInteractor.isTwentyFourHoursEnabled() != data.twentyFourHour) {
                    selectFilter(FILTER_TWENTY_FOUR_HOURS)
                }
                if (pharmacyFilterInteractor.isOpenedNearHourEnabled() != data.openedNearHour) {
                    selectFilter(FILTER_OPENED_NEAR_HOUR)
                }
                if (pharmacyFilterInteractor.isNearMetroEnabled() != data.nearMetro) {
                    selectFilter(FILTER_NEAR_METRO)
                }
                if (pharmacyFilterInteractor.isFilter1024Enabled() != data.allProductsAvailable) {
                    selectFilter(FILTER_ALL_PRODUCTS)
                }
                if (pharmacyFilterInteractor.isFilter4096Enabled() != data.deliveryAvailable) {
                    selectFilter(FILTER_DELIVERY)
                }
                // The city is written to both the pharmacy and the product filters, inside a
                // coroutine because setCity and applyCity suspend.
                data.city?.let {
                    launch {
                        pharmacyFilterInteractor.setCity(it)
                        productFilterInteractor.applyCity(it)
                    }
                }
            }
            "pharmacies_cart_list_city_selectable_fragment_result" -> {
                launch {
                    // Does nothing if the returned data has no city.
                    val data = CitySelectableScreen.resultFromBundle(result)
                    data.city?.let {
                        pharmacyFilterInteractor.setCity(it)
                        productFilterInteractor.applyCity(it)
                    }
                }
            }
        }
    }

    /**
     * Decides from the displayed state, not from the repository. With no state value, the default
     * Pair(true, false) reads as unchecked, so the filter gets added. The list itself reloads
     * through the filter-state collector.
     */
    fun toggleAllProducts() {
        cancelJobs()
        val isChecked = state.filterState.valueOrDefault(Pair(true, false)).second
        if (isChecked) {
            pharmacyFilterInteractor.filterRepository.removeFilterInfo(FILTER_ALL_PRODUCTS)
        } else {
            val filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_ALL_PRODUCTS)
            filter.data = FilterBooleanItem(true)
            filter.type = FILTER_ALL_PRODUCTS
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filter, FILTER_ALL_PRODUCTS)

        }
    }

    /**
     * Works like toggleAllProducts, but for the delivery filter and the filterSelection state.
     */
    fun toggleSpecialFilter() {
        cancelJobs()
        val isChecked = state.filterSelection.valueOrDefault(Pair(true, false)).second
        if (isChecked) {
            pharmacyFilterInteractor.filterRepository.removeFilterInfo(FILTER_DELIVERY)
        } else {
            val filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(FILTER_DELIVERY)
            filter.data = FilterBooleanItem(true)
            filter.type = FILTER_DELIVERY
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filter, FILTER_DELIVERY)

        }
    }

    /**
     * Toggles one repository filter by id. If the stored entry has type 2 it is stamped with the
     * id and a true boolean and then added; any other type gets the entry removed.
     */
    fun selectFilter(id: Int) {
        val filter = pharmacyFilterInteractor.filterRepository.getFilterInfo2(id)
        if (filter.type == 2) {
            filter.type = id
            filter.data = FilterBooleanItem(true)
            pharmacyFilterInteractor.filterRepository.addFilterInfo(filter, id)
        } else {
            pharmacyFilterInteractor.filterRepository.removeFilterInfo(id)
        }
    }

    /**
     * Ids used as keys in the filter repository; when a filter is added, its id is also stored as
     * the entry's type.
     */
    companion object {
        private const val FILTER_CITY = 64
        private const val FILTER_TWENTY_FOUR_HOURS = 128
        private const val FILTER_OPENED_NEAR_HOUR = 256
        private const val FILTER_NEAR_METRO = 512
        private const val FILTER_ALL_PRODUCTS = 1024
        private const val FILTER_DELIVERY = 4096
    }
}

package ru.jalsania.stolichki.ui.manufacturer.v2

import android.os.Bundle
import androidx.paging.PagingData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createEventChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterPriceItem
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.model.repository.filter.ProductFilterRepository
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.domain.manufacturer.datasource.ManufacturerPaging3DataSource
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.sorting.SortScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Product list for one manufacturer. The manufacturer comes from the launch bundle and is applied
 * as a filter for the screen's lifetime.
 */
class ManufacturerV2ViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val authInteractor: AuthInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val sortingInteractor: SortingInteractor,
    internal val yandexMetricaController: YandexMetricaController,
    private val localNavigationHolder: LocalNavigationHolder,
    resourcesManager: ResourcesManager,
    private val filterInfoMapper: FilterInfoMapper,
    private val cityInteractor: CityInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<ManufacturerState>(
    ManufacturerState(),
    dispatchersProvider
), RouterProvider {

    /**
     * Read once in init. Construction throws if the bundle lacks "manufacturer_result_params".
     */
    val manufacturer: ManufacturerVO

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): ManufacturerV2ViewModel
    }

    private val eventChannel: AbstractChannel<ManufacturersEvent> = createEventChannel()

    private val searchQuery = MutableStateFlow("")

    private val sortRefresh = MutableSharedFlow<Unit>()

    private var filterPrices = FilterPricesVO(0, 0)

    internal var dataSource: ManufacturerPaging3DataSource? = null

    internal var countJob: Job? = null
    internal var filtersJob: Job? = null
    internal var badsJob: Job? = null
    internal var cachedListJob: Job? = null

    internal var
        productItemViewEvent: ProductItemViewEvent? = null

    private val pagingData = MutableSharedFlow<PagingData<ListItemModel>>()

    /**
     * Order matters: resetFilters removes FILTER_MANUFACTURER, so it must run before this screen's
     * manufacturer filter is added.
     */
    init {
        resetFilters()
        manufacturer = arguments.getParcelable<ManufacturerScreen.Params>("manufacturer_result_params")!!.manufacturer
        // The screen always starts filtered by its own manufacturer
        val list = arrayListOf(manufacturer)
        val info = FilterInfo(FILTER_MANUFACTURER, FilterListItem(list))
        (productFilterInteractor.filterRepository as ProductFilterRepository).addFilter(info, FILTER_MANUFACTURER)

        // These three loaders are started together, and nothing here orders them.
        launch { SubscribeFiltersUpdate(this@ManufacturerV2ViewModel) }
        launch { GetManufacturers(this@ManufacturerV2ViewModel) }
        launch { SubscribeCachedList(this@ManufacturerV2ViewModel) }
    }

    override val router: Router
        get() = localNavigationHolder.getNavigation("LocalNavigation.MainTabs").router

    /**
     * Dispatches dialog results by request key. Unknown keys are ignored.
     */
    fun handleFragmentResult(
        bundle: Bundle,
        key: String
    ) {
        when (key) {
            "manufacturer_sort_products_fragment_result" -> {
                val result = SortScreen.parseResult(bundle).index
                val sortType = SortType.fromInt(result)
                sortingInteractor.storeSortType(sortType.type)
                sortRefresh.tryEmit(Unit)
            }
            "manufacturer_auth_require_fragment_result" -> {
                val result = AuthRequireScreen.parseResult(bundle)
                if (result.open) {
                    router.navigateTo("auth_flow_screen", null)
                }
            }

            "manufacturer_pharmacies_available_fragment_result" -> {
                val result = PharmacyAvailabilityScreen.parseResult(bundle)
                val product = pendingProduct
                val quantity = pendingQuantity
                val position = pendingPosition
                // All three pending values must be set. Otherwise, or when the result is negative,
                // they are kept for a later result.
                if (result.result && product != null && position != null && quantity != null) {
                    // A request that arrives while a previous one is still running is dropped, but
                    // the pending values are still cleared.
                    if (badsJob?.isActive != true) {
                        badsJob = launch {
                            DeleteBadsFromFactCart(quantity, position, this@ManufacturerV2ViewModel, product)
                        }
                    }
                    pendingProduct = null
                    pendingQuantity = null
                    pendingPosition = null
                }
            }
            "manufacturer_delete_product_fragment_result" -> {
                val result = RemovalConfirmationScreen.parseResult(bundle)
                if (result.confirm) {
                    // If nothing is pending, this returns and leaves the state unchanged.
                    val product = pendingProduct ?: return
                    val position = pendingPosition ?: return
                    // A count of 0 removes the product.
                    updateProductCount(product, 0, position)
                    pendingProduct = null
                    pendingPosition = null
                }
            }
        }
    }

    /**
     * Calls made while a previous count update is active are dropped, not queued.
     */
    fun updateProductCount(product: ProductData.Product, count: Int, position: Int) {
        if (countJob?.isActive == true) {
            return
        }
        countJob = launch {
            UpdateProductCount(count, position, this@ManufacturerV2ViewModel, product)
        }
    }

    /**
     * These hold the product awaiting a dialog answer and are read by handleFragmentResult.
     */
    var pendingProduct: ProductData.Product? = null
    var pendingPosition: Int? = null
    var pendingQuantity: Int? = null

    /**
     * Clears the filters this screen sets and resets product sorting to index 0. Price filters
     * survive only when marked manual.
     */
    fun resetFilters() {
        productFilterInteractor.removeFilter(FILTER_MANUFACTURER)
        productFilterInteractor.removeFilter(FILTER_RETENTION_PERIOD)
        productFilterInteractor.removeFilter(FILTER_LABEL)
        productFilterInteractor.removeFilter(FILTER_CATEGORIES_MID)
        val filterRepository = productFilterInteractor.filterRepository
        // Price filters are kept only when they were set manually
        if (filterRepository.getFilter(FILTER_PRICE).data is FilterPriceItem) {
            val data = filterRepository.getFilter(FILTER_PRICE).data as FilterPriceItem
            if (!data.isManual) {
                productFilterInteractor.removeFilter(FILTER_PRICE)
            }
        }
        if (filterRepository.getFilter(FILTER_PRICE_MAX).data is FilterPriceItem) {
            val data = filterRepository.getFilter(FILTER_PRICE_MAX).data as FilterPriceItem
            if (!data.isManual) {
                productFilterInteractor.removeFilter(FILTER_PRICE_MAX)
            }
        }
        sortingInteractor.sortingRepository.sortingPreferences.storeProductSorting(0)
    }

    /**
     * The filter must exist and hold a FilterListItem, or this throws. Example: for ids [1, 2, 3],
     * removing 2 drops the filter and sets it again with [1, 3]. With a single item, the filter
     * stays removed.
     */
    fun removeFilterItem(filterType: Int, id: Long) {
        val filterTypeItem = productFilterInteractor.filterRepository.getFilters()[filterType]!!.data!!
        val list = (filterTypeItem as FilterListItem).list
        productFilterInteractor.removeFilter(filterType)
        if (list.size > 1) {
            when (filterType) {
                FILTER_CATEGORIES_MID -> {
                    productFilterInteractor.setMidCategoriesSuspend(
                        list.filter { it.id != id }
                    )
                }
                FILTER_MANUFACTURER -> {
                    productFilterInteractor.getManufacturersSuspend(
                        list.filter { it.id != id }
                    )
                }
                FILTER_RETENTION_PERIOD -> {
                    productFilterInteractor.getRetentionPeriodsSuspend(
                        list.filter { it.id != id }
                    )
                }
                FILTER_LABEL -> {
                    productFilterInteractor.getLabelsSuspend(
                        list.filter { it.id != id }
                    )
                }
            }
        } else {
            productFilterInteractor.removeFilter(filterType)
        }
    }

    internal suspend fun sendManufacturersEvent(event: ManufacturersEvent) {
        eventChannel.send(event)
    }

    /**
     * The event is stored before re-emitting the current paging data, so it is already set when
     * that emission is handled.
     */
    internal suspend fun emitProductChange(event: ProductItemViewEvent) {
        productItemViewEvent = event
        pagingData.emit(state.pagingState.resolve(PagingData.d))
    }

    /**
     * Unlike resetFilters, this also removes manual price filters.
     */
    override fun onCleared() {
        productFilterInteractor.removeFilter(FILTER_MANUFACTURER)
        productFilterInteractor.removeFilter(FILTER_RETENTION_PERIOD)
        productFilterInteractor.removeFilter(FILTER_LABEL)
        productFilterInteractor.removeFilter(FILTER_CATEGORIES_MID)
        productFilterInteractor.removeFilter(FILTER_PRICE)
        productFilterInteractor.removeFilter(FILTER_PRICE_MAX)
        sortingInteractor.sortingRepository.sortingPreferences.storeProductSorting(0)
        super.onCleared()
    }

    /**
     * it must be an Exception, or the cast throws. Only UserNotAuthorizedException and HTTP 499
     * trigger handling. HTTP 400, other codes and other exceptions are ignored.
     */
    private fun handleError(
        it: Throwable
    ) {
        when (val exception = it as Exception) {
            is UserNotAuthorizedException -> {
                launch { ErrorHandlerAuth(this@ManufacturerV2ViewModel) }
            }
            is HttpException -> {
                when (exception.code()) {
                    400 -> {}

                    499 -> {
                        launch { ErrorHandlerHttp(this@ManufacturerV2ViewModel, exception) }
                    }
                }
            }
        }
    }

    companion object {
        private const val FILTER_LABEL = 33554432
        private const val FILTER_RETENTION_PERIOD = 16777216
        private const val FILTER_MANUFACTURER = 8388608
        private const val FILTER_CATEGORIES_MID = 67108864
        private const val FILTER_PRICE = 32
        private const val FILTER_PRICE_MAX = 16
    }
}

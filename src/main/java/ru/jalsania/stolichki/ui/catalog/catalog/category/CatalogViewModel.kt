package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Bundle

import androidx.paging.PagingData
import androidx.paging.map

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.model.interactor.ProductInteractor
// waits for part 3: import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.domain.catalog.CatalogDataSource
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
 * Screen view model for one catalog category, built from a Bundle through Factory; routes UI
 * events, tracks filter and sorting changes and handles fragment results.
 */
class CatalogViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val catalogInteractor: CatalogInteractor,
    private val productInteractor: ProductInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val authorizationInteractor: AuthInteractor,
    private val cartInteractor: CartInteractor,
    private val jetBannersInteractor: JetBannersInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val sortingInteractor: SortingInteractor,
    private val filterInfoMapper: FilterInfoMapper,
// waits for part 3:     private val promotionInteractor: PromotionInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val yandexMetricaController: YandexMetricaController,
    private val messageController: MessageController,
    private val connectivityChecker: ConnectivityChecker,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CatalogState>(CatalogState(), dispatchersProvider), RouterProvider {
    private val eventChannel: Channel<CatalogEvent> = createChannel()
    private var catalogDataSource: CatalogDataSource? = null
    private var updateProductJob: Job? = null

    private var cityJob: Job? = null
    private var deleteBadsJob: Job? = null
    private var filtersJob: Job? = null
    private var pendingProductItemViewEvent: ProductItemViewEvent? = null

    /**
     * Throws when the bundle has no Params under this key, so the screen must always be opened
     * with them.
     */
    private val params = bundle.getParcelable<CatalogScreen.Params>("catalog_arg_params")!!
    private val cachedListFlow = MutableSharedFlow<Unit>()
    private val pagingDataFlow = MutableSharedFlow<PagingData<ListItemModel>>()
    private val appliedFilterIds = mutableSetOf<Long>()
    private val appliedSortIds = mutableSetOf<Int>()
    private var filterPrices: FilterPricesVO = FilterPricesVO(0, 0)
    private var currentCity: CityVO? = null
    private var pendingProduct: ProductData.Product? = null
    private var pendingIndex: Int? = null
    private var pendingCount: Int? = null

    init {
        initCity()
        loadCatalog()
        refreshCachedList()
        getSearchAdvTips()
        subscribeFiltersUpdate()
    }

    /**
     * Each event is handled in its own coroutine, so callers never suspend.
     */
    fun sendEvent(event: CatalogEvent) {
        launch { sendEventJob(event) }
    }

    private suspend fun sendEventJob(event: CatalogEvent) {
        when (event) {
            CatalogEvent.CloseSearchAdvTips -> eventChannel.send(event)
            is CatalogEvent.OnFilterClick -> onFilterClick(event.tag)
            is CatalogEvent.OnSearchClick -> navigate(SearchScreen(event.tab))
            CatalogEvent.OnSearchTipClick -> eventChannel.send(CatalogEvent.NavigateToSearch)
            CatalogEvent.OnSortingClick -> eventChannel.send(CatalogEvent.NavigateToSorting)
            is CatalogEvent.OnProductClick -> navigate(PdpScreen(event.backKey, event.entity))
            CatalogEvent.OnRefresh -> eventChannel.send(CatalogEvent.Reload)
            is CatalogEvent.UpdateProductCount -> updateProductCount(event.entity, event.count, event.index)
            CatalogEvent.OnJetBannersShown -> setJetBannersViewed()
            // Both filter changes are followed by a list refresh so it reloads with the new
            // selection.
            CatalogEvent.OnRemoveAllFilterClick -> {
                clearFilters()
                refreshCachedList()
            }
            is CatalogEvent.OnDeleteFilterClick -> {
                removeFilterItem(event.tag, event.id)
                refreshCachedList()
            }
            is CatalogEvent.OnDeleteOneClick -> emitProductItemViewEvent(event.data)
        }
    }

    private fun setJetBannersViewed() {
        launch {
            jetBannersInteractor.setAllBannersViewed()
        }
    }

    /**
     * The event is stored before the emission, so it is already set when a collector of
     * pagingDataFlow receives the re-emitted page data (or an empty PagingData when none is loaded
     * yet).
     */
    private suspend fun emitProductItemViewEvent(event: ProductItemViewEvent) {
        pendingProductItemViewEvent = event
        pagingDataFlow.emit(currentState.pagingData.withDefault(PagingData.empty()))
    }

    // Applies a product event to every product item of the loaded page data.
    private fun PagingData<ListItemModel>.applyEvents(event: ProductItemViewEvent): PagingData<ListItemModel> =
        when (event) {
            is ProductItemViewEvent.ChangeProduct -> map { item ->
                if (item is ProductData.Product && item.product.id == event.sampleEntity.product.id) {
                    event.sampleEntity
                } else {
                    item
                }
            }
            is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> map { item ->
                if (item !is ProductData.Product) return@map item
                val (favoriteList, factCart) = event
                // A product missing from the fact cart counts as 0 in the cart.
                val actualCart = factCart.getProducts().find { it.id == item.product.id }?.countNeed ?: 0

                // An item is copied only when its favorite flag or cart quantity is out of date,
                // so unchanged items keep their instances.
                if (
                    (favoriteList.contains(item.product.id) && !item.product.isFavorite) ||
                    (!favoriteList.contains(item.product.id) && item.product.isFavorite) ||
                    (actualCart != item.product.quantityInCart)
                ) {
                    val product = item.product.copy(isFavorite = favoriteList.contains(item.product.id))
                    // quantityInCart is set on the copy after copy(), not through the copy
                    // arguments.
                    product.quantityInCart = actualCart
                    item.copy(product = product)
                } else {
                    item
                }
            }
            else -> this
        }

    private fun changeJetBannersQueue() {
        launch {
            jetBannersInteractor.removeBannersForCategoryIds(listOf(params.category.id))
        }
    }

    private suspend fun onFilterClick(tag: Int) {
        val backStackEntry = FilterResultScreen.BackStackEntry(
            stageTag = tag,
            selectedPriceFrom = filterPrices.from,
            selectedPriceTo = filterPrices.to
        )
        navigate(FilterResultScreen(backStackEntry, params.category))
    }

    private fun getSearchAdvTips() {
        launch {
            // Any failure yields an empty list, which turns the advertising tips off.
            val advTips = runCatchingData {
                catalogInteractor.getSearchAdvTips()
            }.getOrDefault(listOf())
            state { copy(isAdvEnabled = advTips.isNotEmpty(), advItems = advTips) }
        }
    }

    private fun initCity() {
        launch {
            // The previous city load is cancelled and awaited first, so only one load can write
            // the city into state.
            cityJob?.cancelAndJoin()
            cityJob = launch {
                // Falls back to Moscow when no filter city is returned.
                val city = requireNotNull(productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow()))
                state { copy(city = city, selectedFilters = getMinimalPagingRequest().selectedFilters) }
            }
        }
    }

    /**
     * The first call always loads, since currentCity starts as null; later calls reload only when
     * the city changed, clearing old banners before loading new ones and starting the timer.
     */
    private suspend fun updateJetBannersIfNeed() {
        val newCity = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        if (newCity == currentCity) return
        currentCity = newCity
        jetBannersInteractor.clearBanners()
        jetBannersInteractor.loadJetBannersForCategoryIds(listOf(params.category.id))
        jetBannersInteractor.launchTimer()
    }

    fun updateProductCount(product: ProductData.Product, count: Int, index: Int) {
        // A count change that arrives while the previous one is still running is dropped, not
        // queued.
        if (updateProductJob?.isActive == true) return
        updateProductJob = launch {
            applyProductCount(product, count, index)
        }
    }

    fun refreshCachedList() {
        cachedListFlow.tryEmit(Unit)
        subscribeCachedList()
    }

    private fun errorHandler(throwable: Throwable) {
        with(messageController) {
            // Offline, only the connection message is shown, whatever the error.
            if (connectivityChecker.isConnected()) {
                when (val exception = throwable as Exception) {
                    is UserNotAuthorizedException -> launch { onUserNotAuthorized() }
                    is HttpException -> {
                        with(exception) {
                            if (code() == 400) showSnackbarRes(R.string.error_msg)
                            // An HTTP error other than 400 or PRODUCTS_OUT_OF_STOCK shows no
                            // message; for PRODUCTS_OUT_OF_STOCK the text is parsed from the error
                            // response.
                            if (code() == PRODUCTS_OUT_OF_STOCK) showSnackbar(ErrorParser().parseErrorMessage(exception))
                        }
                    }
                    else -> showSnackbarRes(R.string.error_msg)
                }
            } else {
                messageController.showSnackbarRes(R.string.internet_connection_error)
            }
        }
    }

    fun onFragmentResult(bundle: Bundle, key: String) {
        if (key == "catalog_auth_require_request_key") {
            if (AuthRequireScreen.resultFromBundle(bundle).authorized) {
                mainRouter.forward("auth_flow_screen", null)
            }
        }

        if (key == "catalog_result_sort_products_fragment_result") {
            val resultType = SortScreen.fromBundle(bundle).selected
            val type = SortType.fromInt(resultType).type
            sortingInteractor.saveProductSorting(type)
            refreshCachedList()
            // The sort result needs no further key checks.
            return
        }

        if (key == "catalog_pharmacies_available_fragment_result") {
            val product = pendingProduct
            val index = pendingIndex
            val count = pendingCount
            val result = PharmacyAvailabilityScreen.parseResult(bundle)
            // Pending values are cleared only when the user chose the fact cart and all three are
            // set; otherwise they stay for a later result.
            if (result.goToFactCart && product != null && index != null && count != null) {
                // Does not start a second removal while one is still active.
                if (deleteBadsJob?.isActive != true) {
                    deleteBadsJob = deleteBadsFromFactCart(count, product)
                }
                pendingProduct = null
                pendingCount = null
                pendingIndex = null
            }
        }
        if (key == "catalog_delete_last_product_fragment_result") {
            val product = pendingProduct
            val index = pendingIndex
            val result = RemovalConfirmationScreen.parseResult(bundle)

            if (result.goToFactCart && product != null && index != null) {
                // Confirming removal of the last unit sets its count to 0 through the normal count
                // update.
                updateProductCount(product, 0, index)
                pendingProduct = null
                pendingIndex = null
            }
        }
    }

    private fun clearFilters() {
        // Also runs from onCleared, so the filter selection and product sorting are reset when
        // this view model is destroyed.
        productFilterInteractor.selectFilter(8)
        productFilterInteractor.selectFilter(8388608)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(134217728)
        productFilterInteractor.selectFilter(268435456)
        productFilterInteractor.selectFilter(536870912)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        sortingInteractor.repository.prefs.storeProductSorting(0)
    }

    private fun removeFilterItem(tag: Int, id: Long) {
        // Empty when the tag has no entry or its data is not a FilterListItem; read before
        // selectFilter(tag) is called.
        val selectedIds = productFilterInteractor
            .repository
            .getFilters()
            .get(tag)
            ?.let { ((it.data) as? FilterListItem)?.list }
            .orEmpty()
        productFilterInteractor.selectFilter(tag)
        // With more than one value selected, the remaining values are written back through the
        // setter for that tag; tags not listed here get no setter call.
        if (selectedIds.size > 1) {
            val list = selectedIds.filter { it.id != id }
            when (tag) {
                8388608 -> productFilterInteractor.setPackaging(list)
                16777216 -> productFilterInteractor.setQuantity(list)
                33554432 -> productFilterInteractor.setDosage(list)
                67108864 -> productFilterInteractor.setForms(list)
                134217728 -> productFilterInteractor.setCategories(list)
                268435456 -> productFilterInteractor.setManufacturersLines(list)
                536870912 -> productFilterInteractor.setManufacturers(list)
            }
        } else {
            productFilterInteractor.selectFilter(tag)
        }
    }

    /**
     * Looked up on every access, giving the router of the main tabs navigation.
     */
    override val mainRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    override fun onCleared() {
        clearFilters()
    }

    companion object {
        /**
         * HTTP status whose error body carries the message shown to the user.
         */
        private const val PRODUCTS_OUT_OF_STOCK = 499
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): CatalogViewModel
    }
}

/*
 * Holds the state and user actions of a category catalog screen. It reads its params from the
 * bundle, starts city, catalog, search-tip and filter-update work in init, and keeps paging data
 * and a refresh trigger in two replaying shared flows. Count changes, favorites, type clicks and
 * sync each launch a coroutine that runs a helper object built with this view model, so those
 * helpers read and write the internal fields here. Dialog results arrive through onFragmentResult,
 * which consumes and then clears the pending product, index and count. Filter and sorting choices
 * live in shared interactors and are reset in onCleared.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Bundle

import androidx.paging.PagingData
import androidx.paging.map

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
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
import ru.jalsania.model.interactor.PromotionInteractor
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
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.sorting.SortScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

class CatalogViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    internal val catalogInteractor: CatalogInteractor,
    internal val productInteractor: ProductInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val authorizationInteractor: AuthInteractor,
    internal val cartInteractor: CartInteractor,
    internal val jetBannersInteractor: JetBannersInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val sortingInteractor: SortingInteractor,
    internal val filterInfoMapper: FilterInfoMapper,
    internal val promotionInteractor: PromotionInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    internal val yandexMetricaController: YandexMetricaController,
    private val messageController: MessageController,
    private val connectivityChecker: ConnectivityChecker,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CatalogState>(CatalogState(), dispatchersProvider), RouterProvider {
    internal val eventChannel: Channel<CatalogEvent> = createChannel()
    internal var catalogDataSource: CatalogDataSource? = null
    /**
     * Guards count updates: updateProductCount ignores new calls while this job is still active.
     */
    private var updateProductJob: Job? = null

    /**
     * Same guard for the add-after-availability path in onFragmentResult, so at most one
     * deleteBadsFromFactCart runs at a time.
     */
    private var deleteBadsJob: Job? = null
    /**
     * Overwritten by every emitPagingEvent call, so only the latest event is kept when the paging
     * data is re-emitted.
     */
    internal var pendingEvent: ProductItemViewEvent? = null

    /**
     * The non-null assertion throws if the bundle lacks this key, so the screen must always be
     * created with these params.
     */
    internal val params = bundle.getParcelable<CatalogScreen.Params>("catalog_arg_params")!!
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a subscriber that starts after the
     * emit still gets the latest Unit.
     */
    internal val cachedListFlow = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Replay 1 keeps the last PagingData in replayCache, which emitPagingEvent sends again.
     */
    internal val pagingDataFlow = MutableSharedFlow<PagingData<ListItemModel>>(replay = 1)
    internal val appliedFilterIds = mutableSetOf<Long>()
    internal val appliedSortIds = mutableSetOf<Int>()
    internal var filterPrices: FilterPricesVO = FilterPricesVO(0, 0)
    /**
     * Starts as null, so the first updateJetBannersIfNeed call always sees a changed city and
     * loads banners.
     */
    internal var currentCity: CityVO? = null
    internal var pendingProduct: ProductData.Product? = null
    internal var pendingIndex: Int? = null
    internal var pendingCount: Int? = null

    /**
     * The launched blocks run concurrently and their order is not guaranteed; refreshCachedList
     * runs synchronously here and launches its own subscriber.
     */
    init {
        launch { initCity() }
        // Passes the scope of this launch, so work started by loadCatalog belongs to that
        // coroutine.
        launch { loadCatalog(this) }
        refreshCachedList()
        launch { getSearchAdvTips() }
        launch { subscribeFiltersUpdate() }
    }

    internal suspend fun emitPagingEvent(event: ProductItemViewEvent) {
        pendingEvent = event
        // Re-sends the latest page data so the stored event travels with it; if nothing has been
        // emitted yet, empty PagingData is sent instead.
        pagingDataFlow.emit(pagingDataFlow.replayCache.lastOrNull() ?: PagingData.empty())
    }

    // Applies a product event to a product item of the loaded page data.
    internal fun ListItemModel.applyEvents(event: ProductItemViewEvent): ListItemModel {
        val item = this
        return when (event) {
            is ProductItemViewEvent.ChangeProduct ->
                if (item is ProductData.Product && item.product.id == event.sampleEntity.product.id) {
                    event.sampleEntity
                } else {
                    item
                }
            is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> run {
                if (item !is ProductData.Product) return@run item
                val (favoriteList, factCart) = event
                // The cart count comes from the fact cart by product id; a product not in the cart
                // counts as 0.
                val actualCart = factCart.products.find { it.id == item.product.id }?.countNeed ?: 0

                // A new item is built only when the favorite flag or cart count differs. For
                // example, an item showing quantity 1 whose cart entry has countNeed 3 gets a copy
                // with 3, and unchanged items keep the same instance.
                if (
                    (favoriteList.contains(item.product.id) && !item.product.isFavorite) ||
                    (!favoriteList.contains(item.product.id) && item.product.isFavorite) ||
                    (actualCart != item.product.quantityInCart)
                ) {
                    val product = item.product.copy(isFavorite = favoriteList.contains(item.product.id))
                    // Set on the fresh copy after copy(), so the product held by the original item
                    // is not modified.
                    product.quantityInCart = actualCart
                    item.copy(product = product)
                } else {
                    item
                }
            }
            else -> item
        }
    }

    internal fun changeJetBannersQueue() {
        launch {
            // Fire-and-forget removal of banners for this screen's single category id.
            jetBannersInteractor.removeBannersForCategoryIds(listOf(params.category.id))
        }
    }

    internal suspend fun updateJetBannersIfNeed() {
        // Falls back to a default city built by createMoscow when getOrDefault cannot return the
        // filter city.
        val newCity = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        if (newCity == currentCity) return
        currentCity = newCity
        // When the city changes, old banners are cleared before banners for this category are
        // fetched, and the timer is started only after the cache is updated.
        jetBannersInteractor.clearBanners()
        jetBannersInteractor.getJetBannersForCategoryIdsAndUpdateCache(listOf(params.category.id))
        jetBannersInteractor.launchTimer()
    }

    fun updateProductCount(product: ProductData.Product, count: Int, index: Int) {
        // A second tap during an update in progress is dropped, not queued.
        if (updateProductJob?.isActive == true) return
        updateProductJob = launch {
            CatalogViewModelUpdateProductCount1(this@CatalogViewModel, product, count, index)()
        }
    }

    fun toggleFavoriteProduct(product: ProductData.Product) {
        launch { CatalogViewModelToggleFavoriteProduct(this@CatalogViewModel, product)() }
    }

    fun typeProductClicked(type: ProductType) {
        launch { CatalogViewModelTypeProductClicked(this@CatalogViewModel, type)() }
    }

    fun synchronizeProductsData() {
        launch { CatalogViewModelSynchronizeProductsData1(this@CatalogViewModel)() }
    }

    fun refreshCachedList() {
        // The emit comes before the launch; because of replay, the new subscribeCachedList
        // coroutine still receives this Unit.
        cachedListFlow.tryEmit(Unit)
        launch { subscribeCachedList() }
    }

    internal fun handleError(throwable: Throwable?) {
        with(messageController) {
            // Connectivity is checked first, so when offline the connection message is shown
            // whatever the throwable is.
            if (connectivityChecker.isConnected()) {
                when (val exception = throwable as Exception) {
                    is UserNotAuthorizedException -> showAuthRequireEvent()
                    is HttpException -> {
                        with(exception) {
                            // Only codes 400 and PRODUCTS_OUT_OF_STOCK produce a message; other
                            // HTTP codes show nothing. For the out-of-stock code, the text comes
                            // from the parsed error body.
                            if (code() == 400) showSnackbarRes(R.string.error_msg)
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

    /**
     * Keys are compared one after another; only the sort branch returns early.
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        if (key == "catalog_auth_require_request_key") {
            if (AuthRequireScreen.resultFromBundle(bundle).isAuthAction) {
                mainRouter.forward("auth_flow_screen", null)
            }
        }

        if (key == "catalog_result_sort_products_fragment_result") {
            val resultType = SortScreen.fromBundle(bundle).sortingType
            // The int from the sort dialog is mapped through SortType before being stored, and the
            // list is refreshed so the new order is used.
            val type = SortType.fromInt(resultType).type
            sortingInteractor.setProductSorting(type)
            refreshCachedList()
            return
        }

        if (key == "catalog_pharmacies_available_fragment_result") {
            val product = pendingProduct
            val index = pendingIndex
            val count = pendingCount
            val result = PharmacyAvailabilityScreen.parseResult(bundle)
            // All three pending values must be set; they are cleared even when a running delete
            // job causes this add to be skipped.
            if (result.isAddProduct && product != null && index != null && count != null) {
                if (deleteBadsJob?.isActive != true) {
                    deleteBadsJob = launch { deleteBadsFromFactCart(product, count) }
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

            // Removal is carried out as a count update to 0, which the updateProductJob guard can
            // drop if another update is still running.
            if (result.isRemoveProduct && product != null && index != null) {
                updateProductCount(product, 0, index)
                pendingProduct = null
                pendingIndex = null
            }
        }
    }

    internal fun clearFilters() {
        // Calls selectFilter for each tag that removeFilterItem handles and for three other tags,
        // then resets the product sorting to 0.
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
        sortingInteractor.setProductSorting(0)
    }

    internal fun removeFilterItem(tag: Int, filterItemId: Long) {
        // Reads the current selection for the tag; a missing entry, or data that is not a
        // FilterListItem, gives an empty list.
        val selectedIds = productFilterInteractor
            .filterRepository
            .getAllFilters()
            .get(tag)
            ?.let { ((it.data) as? FilterListItem)?.list }
            .orEmpty()
        productFilterInteractor.selectFilter(tag)
        // With more than one selected entry, the list without the removed id is written back
        // through the setter for that tag. For example, ids 1, 2 and 3 with 2 removed leave 1 and
        // 3. Tags outside the when branches get no setter call.
        if (selectedIds.size > 1) {
            val list = selectedIds.filter { it.id != filterItemId }
            when (tag) {
                8388608 -> productFilterInteractor.setManufacturers(list)
                16777216 -> productFilterInteractor.setManufacturersLines(list)
                33554432 -> productFilterInteractor.setCategories(list)
                67108864 -> productFilterInteractor.setForms(list)
                134217728 -> productFilterInteractor.setDosage(list)
                268435456 -> productFilterInteractor.setQuantity(list)
                536870912 -> productFilterInteractor.setPackaging(list)
            }
        } else {
            // With one or no entries, selectFilter is called for the tag a second time instead of
            // writing a list.
            productFilterInteractor.selectFilter(tag)
        }
    }

    val mainRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    override fun onCleared() {
        // Resets the shared filter and sorting state when this view model is destroyed.
        clearFilters()
    }

    companion object {
        /**
         * HTTP status that handleError treats as out of stock; the server's error message is shown
         * for it.
         */
        private const val PRODUCTS_OUT_OF_STOCK = 499
    }

    /**
     * Only the bundle is passed in by the caller; the other constructor dependencies come from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): CatalogViewModel
    }
}

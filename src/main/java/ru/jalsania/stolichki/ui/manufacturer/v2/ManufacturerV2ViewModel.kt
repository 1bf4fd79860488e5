/*
 * Drives a paged product list that is fixed to one manufacturer, taken from the screen arguments.
 * Filter changes, sort choices and swipe-to-refresh all emit on sortRefresh, and init hands that
 * signal, with the view model, to ManufacturersLoader. Row edits such as favourites, cart counts
 * and cache sync do not reload the list. emitProductChange stores a ProductItemViewEvent and
 * re-emits the shown PagingData into pagingData. subscribeCachedList then maps every row with that
 * event and writes the result to state.manufacturerProperty. Dialog results come back through
 * handleFragmentResult by result key and rely on the pending fields. One-shot UI commands go out
 * through eventChannel.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterPriceItem
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.domain.manufacturer.datasource.ManufacturerPaging3DataSource
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.sorting.SortScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

class ManufacturerV2ViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle,
    internal val productInteractor: ProductInteractor,
    internal val cartInteractor: CartInteractor,
    internal val authInteractor: AuthInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val sortingInteractor: SortingInteractor,
    internal val yandexMetricaController: YandexMetricaController,
    private val localNavigationHolder: LocalNavigationHolder,
    resourcesManager: ResourcesManager,
    internal val filterInfoMapper: FilterInfoMapper,
    internal val cityInteractor: CityInteractor,
    internal val cosmeticInteractor: CosmeticInteractor,
    internal val promotionInteractor: PromotionInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<ManufacturerState>(
    ManufacturerState(),
    dispatchersProvider
), RouterProvider {

    /**
     * The manufacturer this screen is fixed to. It is read once in init from the arguments bundle
     * and becomes the initial manufacturer filter.
     */
    val manufacturer: ManufacturerVO

    /**
     * Assisted factory: the caller supplies the arguments Bundle, and the other dependencies are
     * injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): ManufacturerV2ViewModel
    }

    /**
     * One-shot commands for the fragment, such as dialogs and row redraws, sent through sendEvent.
     */
    internal val eventChannel: Channel<ManufacturersEvent> = createChannel()

    internal val searchQuery = MutableStateFlow("")

    /**
     * Reload signal of the paged list (sorting, filters, swipe). The last signal is replayed, so
     * tryEmit never fails while the loader collects and the first signal waits for the loader.
     */
    internal val sortRefresh = MutableSharedFlow<Unit>(replay = 1)

    internal var filterPrices = FilterPricesVO(0, 0)

    internal var dataSource: ManufacturerPaging3DataSource? = null

    /**
     * Handle of the running cart count update. updateProductCount drops new requests while it is
     * active, so one count change finishes before the next can start.
     */
    internal var countJob: Job? = null
    internal var filtersJob: Job? = null
    /**
     * The same kind of guard, for DeleteBadsFromFactCartCoroutine started from the pharmacy
     * availability result.
     */
    internal var badsJob: Job? = null
    internal var cachedListJob: Job? = null

    /**
     * The last row event. subscribeCachedList reads it on every pagingData emission, so it must be
     * set before the emit, as emitProductChange does.
     */
    internal var
        productItemViewEvent: ProductItemViewEvent? = null

    /**
     * Carries the shown list back through subscribeCachedList. It has no replay, so an emission
     * made while nothing collects is dropped.
     */
    internal val pagingData = MutableSharedFlow<PagingData<ListItemModel>>()

    init {
        // Runs before the manufacturer filter is added below, so the reset's selectFilter call for
        // FILTER_MANUFACTURER cannot act on that new entry.
        resetFilters()
        // The bundle must carry the params under this key; a missing value throws here.
        manufacturer = arguments.getParcelable<ManufacturerScreen.Params>("manufacturer_result_params")!!.manufacturer
        // The screen always starts filtered by its own manufacturer
        val list = arrayListOf(manufacturer)
        // A FilterListItem holding just this manufacturer, stored under FILTER_MANUFACTURER.
        val info = FilterInfo<FilterItem>(FILTER_MANUFACTURER, FilterListItem(list))
        productFilterInteractor.filterRepository.addFilterInfo(info, FILTER_MANUFACTURER)

        // sortRefresh replays its last signal, so reloads survive the launch order. pagingData
        // does not replay, so changes emitted before subscribeCachedList collects are lost.
        launch { subscribeFiltersUpdate() }
        launch { ManufacturersLoader(this@ManufacturerV2ViewModel).load(this) }
        launch { subscribeCachedList() }
    }

    /**
     * Looked up from the navigation holder by its fixed key on every access, not stored.
     */
    val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    fun handleFragmentResult(
        bundle: Bundle,
        key: String
    ) {
        // Each branch matches one result key; any other key is ignored.
        when (key) {
            "manufacturer_sort_products_fragment_result" -> {
                // The sort dialog returns an int code that SortType maps. The chosen type is
                // stored and the list is reloaded.
                val result = SortScreen.fromBundle(bundle).sortingType
                val sortType = SortType.fromInt(result)
                sortingInteractor.setProductSorting(sortType.type)
                sortRefresh.tryEmit(Unit)
            }
            "manufacturer_auth_require_fragment_result" -> {
                val result = AuthRequireScreen.resultFromBundle(bundle)
                // Only an explicit auth choice opens the auth flow; dismissing the dialog does
                // nothing.
                if (result.isAuthAction) {
                    router.navigateTo("auth_flow_screen", null)
                }
            }

            "manufacturer_pharmacies_available_fragment_result" -> {
                val result = PharmacyAvailabilityScreen.parseResult(bundle)
                val product = pendingProduct
                val quantity = pendingQuantity
                val position = pendingPosition
                // All three pending values are needed. If one is missing, or the user declined,
                // they all stay as they were.
                if (result.isAddProduct && product != null && position != null && quantity != null) {
                    // A confirmation that arrives while the previous removal still runs starts
                    // nothing, yet the pending values below are still cleared.
                    if (badsJob?.isActive != true) {
                        badsJob = launch {
                            DeleteBadsFromFactCartCoroutine(this@ManufacturerV2ViewModel, product, quantity, position)(this)
                        }
                    }
                    pendingProduct = null
                    pendingQuantity = null
                    pendingPosition = null
                }
            }
            "manufacturer_delete_product_fragment_result" -> {
                val result = RemovalConfirmationScreen.parseResult(bundle)
                if (result.isRemoveProduct) {
                    // A missing pending value ends the whole call early. pendingQuantity is not
                    // cleared in this branch.
                    val product = pendingProduct ?: return
                    val position = pendingPosition ?: return
                    // The count goes to 0 through updateProductCount, so the request is dropped if
                    // another count change is still running.
                    updateProductCount(product, 0, position)
                    pendingProduct = null
                    pendingPosition = null
                }
            }
        }
    }

    /**
     * Starts updateProductCountJob unless a previous one is still active. A tap during that time
     * is dropped, not queued.
     */
    fun updateProductCount(product: ProductData.Product, count: Int, position: Int) {
        if (countJob?.isActive == true) {
            return
        }
        countJob = launch {
            updateProductCountJob(count, position, product)
        }
    }

    /**
     * The row that the open confirmation dialog is about. handleFragmentResult reads these fields
     * and clears them once it acts on them.
     */
    var pendingProduct: ProductData.Product? = null
    var pendingPosition: Int? = null
    var pendingQuantity: Int? = null

    /**
     * Calls selectFilter for the manufacturer, retention, label and mid-category filters and
     * resets sorting to 0.
     */
    fun resetFilters() {
        productFilterInteractor.selectFilter(FILTER_MANUFACTURER)
        productFilterInteractor.selectFilter(FILTER_RETENTION_PERIOD)
        productFilterInteractor.selectFilter(FILTER_LABEL)
        productFilterInteractor.selectFilter(FILTER_CATEGORIES_MID)
        val filterRepository = productFilterInteractor.filterRepository
        // Price filters are kept only when they were set manually
        if (filterRepository.getFilterInfo2(FILTER_PRICE).data is FilterPriceItem) {
            val data = filterRepository.getFilterInfo2(FILTER_PRICE).data as FilterPriceItem
            if (!data.isManual) {
                productFilterInteractor.selectFilter(FILTER_PRICE)
            }
        }
        if (filterRepository.getFilterInfo2(FILTER_PRICE_MAX).data is FilterPriceItem) {
            val data = filterRepository.getFilterInfo2(FILTER_PRICE_MAX).data as FilterPriceItem
            if (!data.isManual) {
                productFilterInteractor.selectFilter(FILTER_PRICE_MAX)
            }
        }
        sortingInteractor.setProductSorting(0)
    }

    /**
     * Removes one id from a list filter. The filter must exist and hold FilterListItem data, or
     * the !! or the cast throws. For example, if FILTER_MANUFACTURER holds ids 5 and 9 and 9 is
     * removed, selectFilter runs and then setManufacturers gets a list with only 5. When the list
     * has a single entry, only selectFilter runs.
     */
    fun removeFilterItem(filterType: Int, id: Long) {
        val filterTypeItem = productFilterInteractor.filterRepository.getAllFilters()[filterType]!!.data!!
        val list = (filterTypeItem as FilterListItem).list
        productFilterInteractor.selectFilter(filterType)
        if (list.size > 1) {
            // Filter types not listed here only get the selectFilter call above.
            when (filterType) {
                FILTER_CATEGORIES_MID -> {
                    productFilterInteractor.setForms(
                        list.filter { it.id != id }
                    )
                }
                FILTER_MANUFACTURER -> {
                    productFilterInteractor.setManufacturers(
                        list.filter { it.id != id }
                    )
                }
                FILTER_RETENTION_PERIOD -> {
                    productFilterInteractor.setManufacturersLines(
                        list.filter { it.id != id }
                    )
                }
                FILTER_LABEL -> {
                    productFilterInteractor.setCategories(
                        list.filter { it.id != id }
                    )
                }
            }
        } else {
            productFilterInteractor.selectFilter(filterType)
        }
    }

    /**
     * send may suspend, depending on the channel's capacity.
     */
    internal suspend fun sendEvent(event: ManufacturersEvent) {
        eventChannel.send(event)
    }

    /**
     * Re-emits the list that is already shown, not a fresh load, so each event is applied on top
     * of earlier ones. Before any list exists, an empty PagingData is sent.
     */
    internal suspend fun emitProductChange(event: ProductItemViewEvent) {
        productItemViewEvent = event
        pagingData.emit(state.manufacturerProperty.valueOrDefault(PagingData.empty()))
    }

    /**
     * Resets all six filter types this screen uses and the sorting before the base class cleanup.
     * The price filters are reset here whether they were set manually or not.
     */
    override fun onCleared() {
        productFilterInteractor.selectFilter(FILTER_MANUFACTURER)
        productFilterInteractor.selectFilter(FILTER_RETENTION_PERIOD)
        productFilterInteractor.selectFilter(FILTER_LABEL)
        productFilterInteractor.selectFilter(FILTER_CATEGORIES_MID)
        productFilterInteractor.selectFilter(FILTER_PRICE)
        productFilterInteractor.selectFilter(FILTER_PRICE_MAX)
        sortingInteractor.setProductSorting(0)
        super.onCleared()
    }

    /**
     * Only two kinds of error are handled. Not-authorized starts AuthRequiredErrorCoroutine, and
     * HttpException 499 starts ErrorMessageCoroutine. HTTP 400 and every other error do nothing.
     */
    internal fun handleError(
        it: Throwable?
    ) {
        when (val exception = it as Exception) {
            is UserNotAuthorizedException -> {
                launch { AuthRequiredErrorCoroutine(this@ManufacturerV2ViewModel)(this) }
            }
            is HttpException -> {
                when (exception.code()) {
                    400 -> {}

                    499 -> {
                        launch { ErrorMessageCoroutine(this@ManufacturerV2ViewModel, exception)(this) }
                    }
                }
            }
        }
    }

    /**
     * Each filter state (the screen's chips, the filter screen) reloads the list; the first state
     * arrives at once and starts the first load.
     */
    private suspend fun subscribeFiltersUpdate() {
        productFilterInteractor.filterFlow.collectLatest { sortRefresh.emit(Unit) }
    }

    /**
     * Applies the last product event to the list emitted by emitProductChange and shows the result.
     */
    private suspend fun subscribeCachedList() {
        // Only the last stored event is applied. cachedIn keeps the mapped pages in
        // viewModelScope, so the value stored in manufacturerProperty can be collected again and
        // re-emitted by emitProductChange.
        pagingData
            .map { data ->
                when (val event = productItemViewEvent) {
                    is ProductItemViewEvent.ChangeProduct -> data.map { applyChangeProduct(event, it) }
                    is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> data.map { applyUpdateFavoritesAndFactCart(event, it) }
                    else -> data
                }
            }
            .cachedIn(viewModelScope)
            .collectLatest { state.manufacturerProperty.setValue(it) }
    }

    fun sortProductsClicked() {
        launch {
            // The result key matches the sort branch of handleFragmentResult. The current order,
            // or 0 when there is no sorting model, is passed to the dialog.
            val params = SortScreen.Params("manufacturer_sort_products_fragment_result", sortingInteractor.sortingModel()?.order ?: 0)
            sendEvent(ManufacturersEvent.SortProductsDialogEvent(bundleOf("sorting_params" to params)))
        }
    }

    /**
     * The city filter goes back to the user's city, or to the city with id 1 when signed out or
     * when the user's city can't be read.
     */
    fun resetCityFilter() {
        launch {
            val city = authInteractor.isAuthorized()
                .flatMap { authorized ->
                    if (authorized) authInteractor.getUser().map { CityMapper.mapCity(it.city) } else cityInteractor.getCityByIdSuspend(1L)
                }
                .recover { cityInteractor.getCityByIdSuspend(1L) }
            // A city that couldn't be fetched leaves the filter as it is, because the error
            // handler is empty.
            handleResultWithError(city, { productFilterInteractor.applyCity(it) }, {})
        }
    }

    /**
     * Adds the product to or drops it from the favourites, then redraws its row at position.
     */
    fun toggleFavoriteProduct(product: ProductData.Product, position: Int) {
        launch {
            // The loading state is set on the UI thread. Both handlers below set it back to None.
            runOnUi { state.loadingState.value = LoadingState.Transparent }
            val result = if (!product.product.isFavorite) {
                favoriteProductInteractor.addFavoriteProductSuspend(product.product.id)
            } else {
                favoriteProductInteractor.deleteFavoriteProductSuspend(product.product.id)
            }
            handleResultWithError(result, {
                state.loadingState.value = LoadingState.None
                val changed = product.product.copy(isFavorite = !product.product.isFavorite)
                // quantityInCart is assigned after the copy so the redrawn row keeps the cart
                // count it had.
                changed.quantityInCart = product.product.quantityInCart
                emitProductChange(ProductItemViewEvent.ChangeProduct(product.copy(product = changed)))
                // The stored event changes the list data, and this event asks the fragment to
                // redraw the row at position.
                sendEvent(ManufacturersEvent.NotifyItemEvent(position))
            }, {
                state.loadingState.value = LoadingState.None
                handleError(it)
            })
        }
    }

    fun deleteLastProductItem(product: ProductData.Product, position: Int) {
        // All the work happens in DeleteLastProductItemCoroutine, launched with no job guard.
        launch { DeleteLastProductItemCoroutine(this@ManufacturerV2ViewModel, product, position)(this) }
    }

    fun typeProductClicked(productType: ProductType) {
        launch {
            sendEvent(ManufacturersEvent.ShowProductType(bundleOf("product_type_params" to ProductTypeScreen.Params(productType))))
        }
    }

    /**
     * The phrase of the voice search the fragment started becomes the search query.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AppConstants.RequestCode.requestCodeThree && resultCode == Activity.RESULT_OK) {
            launch { SpeechSearchResult(this@ManufacturerV2ViewModel, data).handle() }
        }
    }

    /**
     * Brings the rows' favourite marks and cart counts in line with the cached favourites and cart.
     */
    fun synchronizeProductsCompilations() {
        launch {
            // On failure these fall back to no favourites and an empty FactCart. Every row would
            // then show as not favourite, with count 0.
            val favorites = favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(listOf())
            val cart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
            emitProductChange(ProductItemViewEvent.UpdateFavoritesAndFactCartEvent(favorites, cart))
        }
    }

    fun clearProducts() {
        // Sets the value directly, bypassing pagingData and the stored row event.
        state.manufacturerProperty.setValue(PagingData.empty())
    }

    fun launchScanBarcode() {
        // Initiator 4 is passed to the scanner screen in its transition bundle.
        router.forward("scan_product_fragment_screen", TransitionData(bundleOf("ExtraData.Initiator.View" to 4)))
    }

    fun actionSwipeRefresh() {
        sortRefresh.tryEmit(Unit)
    }

    /**
     * Filter type keys used with selectFilter, the filter repository and FilterInfo.
     */
    companion object {
        private const val FILTER_LABEL = 33554432
        private const val FILTER_RETENTION_PERIOD = 16777216
        private const val FILTER_MANUFACTURER = 8388608
        private const val FILTER_CATEGORIES_MID = 67108864
        private const val FILTER_PRICE = 32
        private const val FILTER_PRICE_MAX = 16
    }
}

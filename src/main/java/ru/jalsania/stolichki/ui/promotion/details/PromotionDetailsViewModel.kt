/*
 * Drives the promotion details screen: it loads one promotion by the id from its arguments, pages
 * that promotion's products behind a header built from it, and pushes each page set into listFlow.
 * listFlow keeps the last PagingData, and one collector applies the current list view event
 * (header description length, a changed product, favorites and cart updates) before passing the
 * data to applyRemoteList, so sending an event only re-emits the cached data. Dialog results
 * arrive through handleFragmentResult by request key, and loading errors go to handleError, which
 * turns some of them into screen events. Filter selections and sorting are reset on creation and
 * again in onCleared.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import retrofit2.HttpException
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.promotion.vo.PromotionDetailsVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.promotion.details.data.PromotionDetailsHeaderData
import ru.jalsania.stolichki.ui.sorting.SortScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Created through the assisted Factory, so the screen's argument bundle is passed in by the caller
 * while the interactors are injected; it also serves as the RouterProvider for the screens it
 * opens.
 */
class PromotionDetailsViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    internal val promotionInteractor: PromotionInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val productInteractor: ProductInteractor,
    internal val authInteractor: AuthInteractor,
    internal val cartInteractor: CartInteractor,
    internal val cityInteractor: CityInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val sortingInteractor: SortingInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    internal val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<PromotionDetailsState>(
    state = PromotionDetailsState(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

    /**
     * Read from the argument bundle under its key; when the bundle is null or has no such entry,
     * promotion id 0 is used.
     */
    internal val params: PromotionDetailsScreen.Params =
        bundle?.getParcelable("promotion_details_arg_params") ?: PromotionDetailsScreen.Params(0L)
    /**
     * One-off screen events, such as the login prompt and error messages, are sent here by
     * handleError.
     */
    internal val events = createChannel<PromotionDetailsEvent>()

    /**
     * Stays null until the first launch in init finishes; subscribeRemoteList reads it once per
     * job and builds no pager while it is null.
     */
    var promotionDetails: PromotionDetailsVO? = null
    /**
     * With no replay and no buffer, events emitted while nothing collects are dropped rather than
     * queued.
     */
    val listViewEvents = MutableSharedFlow<PromotionDetailsListViewEvent>(0)
    /**
     * Only the most recent event is kept and applied; the initial one renders the header with the
     * short description.
     */
    private var listEvent: PromotionDetailsListViewEvent = PromotionDetailsListViewEvent.SetPromotionSelectorLength(false)
    /**
     * replay = 1 keeps the last page data so sendListViewEvent can emit it again; every emission,
     * fresh or re-sent, goes through the collector started in init.
     */
    val listFlow = MutableSharedFlow<PagingData<ListItemModel>>(replay = 1)

    internal var filterPrices = FilterPricesVO(0, 0)
    /**
     * Read by handleFragmentResult when a removal or pharmacy dialog returns, and cleared there
     * once the action is launched.
     */
    internal var selectedProduct: ProductData.Product? = null
    internal var selectedCount: Int? = null
    /**
     * Held so that a new sort can cancel the running pager collection before another one starts.
     */
    private var remoteListJob: Job? = null

    /**
     * resetFilters runs before the filter subscription starts, and the remote list starts only
     * after the promotion lookup returns, because the header is built from it. The three launches
     * run independently, so the listFlow collector may start before any page arrives.
     */
    init {
        resetFilters()
        subscribeFiltersUpdate()
        launch {
            // When the lookup yields no value, promotionDetails stays null and the list job ends
            // at once, so the list stays empty.
            promotionDetails = promotionInteractor.getPromotionByIdSuspend(params.promotionId).getOrDefault(null)
            subscribeRemoteList()
        }
        launch {
            subscribeCachedList()
        }
        launch {
            // collectLatest cancels an unfinished applyRemoteList call when newer data or a
            // re-sent event arrives, so only the latest state is applied.
            listFlow.collectLatest { applyEvents(it).applyRemoteList(this@PromotionDetailsViewModel) }
        }
    }

    private fun subscribeRemoteList() {
        // A new subscription (a new sort order) stops the previous pager's collector.
        remoteListJob?.cancel()
        remoteListJob = launch {
            val promotion = promotionDetails ?: return@launch
            // Pages hold 6 items; maxSize must cover pageSize plus two prefetch distances, which
            // default to pageSize, so 6 + 2 × 6 = 18 fits within 100. The Pager calls
            // createRemoteListSource for each new paging source.
            Pager(PagingConfig(pageSize = 6, enablePlaceholders = false, maxSize = 100)) { createRemoteListSource(this@PromotionDetailsViewModel) }.flow
                .map { pagingData ->
                    pagingData.map { it.mapListItem() }.insertHeaderItem(
                        item = with(promotion) {
                            // The header is rebuilt for every PagingData with isLongDescription
                            // false; applyEvents then replaces that flag with the current event's
                            // value.
                            PromotionDetailsHeaderData(id, imagePath, title, description, fromDate, toDate, showDate, pharmaciesCount, storeIds, false)
                        }
                    )
                }
                .cachedIn(viewModelScope)
                .catch { handleError(it) }
                .collectLatest { pagingData ->
                    listFlow.emit(pagingData)
                }
        }
    }

    private fun subscribeCachedList() {
        launch {
            // Forwards every event emitted on listViewEvents to sendListViewEvent.
            listViewEvents.collectLatest {
                sendListViewEvent(it)
            }
        }
    }

    private fun subscribeFiltersUpdate() {
        launch {
            // Any filter change re-sends the current list event, which re-emits the cached page
            // data so it is applied to the list again.
            productFilterInteractor.filterFlow.collectLatest {
                sendListViewEvent(listEvent)
            }
        }
    }

    // Remembers the event and re-emits the current page data so the list gets redrawn with it
    internal suspend fun sendListViewEvent(event: PromotionDetailsListViewEvent) {
        listEvent = event
        // Before the first page arrives the replay cache is empty, so an empty PagingData is
        // emitted instead.
        listFlow.emit(listFlow.replayCache.lastOrNull() ?: PagingData.empty())
    }

    /**
     * Maps each item lazily through the one event stored in listEvent; items the event does not
     * match pass through unchanged.
     */
    fun applyEvents(pagingData: PagingData<ListItemModel>): PagingData<ListItemModel> {
        val event = listEvent
        return when (event) {
            is PromotionDetailsListViewEvent.SetPromotionSelectorLength -> pagingData.map { item ->
                if (item is PromotionDetailsHeaderData) {
                    item.copy(isLongDescription = event.isLongDescription)
                } else {
                    item
                }
            }
            is PromotionDetailsListViewEvent.ChangeProduct -> pagingData.map { item ->
                if (item is ProductData.Product && item.product.id == event.sampleEntity.product.id) {
                    event.sampleEntity
                } else {
                    item
                }
            }
            is PromotionDetailsListViewEvent.UpdateFavoritesAndFactCartEvent -> pagingData.map { item ->
                event.applyPromotionDetailsEvent(item)
            }
        }
    }

    /**
     * Dispatches a dialog result by its request key; unknown keys are ignored.
     */
    fun handleFragmentResult(result: Bundle?, key: String) {
        when (key) {
            "sort_products_fragment_result" -> {
                // The new sort type is stored before the pager restarts, so pages load again from
                // the start.
                sortingInteractor.setProductSorting(SortType.fromInt(SortScreen.fromBundle(result).sortingType).type)
                subscribeRemoteList()
            }
            "auth_require_fragment_result" -> {
                if (AuthRequireScreen.resultFromBundle(result).isAuthAction) {
                    getRouter().forward("auth_flow_screen", null)
                }
            }
            "promotion_details_delete_product_fragment_result" -> {
                // result shadows the parameter here. Without a selected product the result is
                // ignored, and the product stays selected if removal was not confirmed.
                val result = RemovalConfirmationScreen.parseResult(result)
                val productData = selectedProduct ?: return
                if (result.isRemoveProduct) {
                    // Removal is done by setting the product's count to 0.
                    launch { updateProductCount(productData, 0) }
                    selectedProduct = null
                }
            }
            "promotion_details_pharmacies_available_fragment_result" -> {
                // Both a product and a count must have been stored; if either is missing, nothing
                // is launched and neither field is cleared.
                if (PharmacyAvailabilityScreen.parseResult(result).isAddProduct) {
                    val selectedProduct = selectedProduct ?: return
                    val selectedCount = selectedCount ?: return
                    launch { deleteBadsFromFactCart(selectedCount, selectedProduct) }
                    // The locals shadow the fields, so this. is needed to clear the stored values.
                    this.selectedProduct = null
                    this.selectedCount = null
                }
            }
        }
    }

    /**
     * Only some failures produce an event: an authorization failure asks for login with the
     * request key that handleFragmentResult handles, HTTP 499 shows the parsed server message, and
     * 400, other codes and other exception types send nothing.
     */
    internal suspend fun handleError(throwable: Throwable?) {
        when (val exception = throwable as Exception) {
            is UserNotAuthorizedException -> {
                val requestKey = "auth_require_fragment_result"
                events.send(PromotionDetailsEvent.UserNotAuthorizedErrorEvent(
                    bundleOf("auth_require_params" to AuthRequireScreen.Params(requestKey))
                ))
            }
            is HttpException -> {
                when (exception.code()) {
                    499 -> events.send(PromotionDetailsEvent.ErrorEventMessage(ErrorParser().parseErrorMessage(exception)))
                    400 -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * The router is looked up from the main-tabs navigation instance on every call rather than
     * cached; navigator returns the same lookup.
     */
    fun getRouter(): Router =
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    val navigator: Router
        get() = getRouter()

    fun backButtonClicked() = getRouter().back()

    /**
     * Opens search with an empty argument bundle.
     */
    fun searchClicked() = getRouter().forward("search_product_results_fragment_screen", TransitionData(Bundle()))

    /**
     * Removes one item from a list filter. selectFilter is called for the filter before the
     * branch; with more than one item, the remaining list goes to the setter for filterId, e.g.
     * items 1, 2, 3 with itemId 2 leave 1 and 3. With one or no item, selectFilter is called a
     * second time instead.
     */
    fun removeFilterItem(filterId: Int, itemId: Long) {
        // A filter that is missing or does not hold a FilterListItem counts as an empty list and
        // takes the else branch.
        val filterItems = (productFilterInteractor.filterRepository.getAllFilters()[filterId]?.data as? FilterListItem)?.list ?: emptyList()
        productFilterInteractor.selectFilter(filterId)
        when {
            filterItems.size > 1 -> {
                val newFilterItems = filterItems.filterNot { filterItem ->
                    filterItem.id == itemId
                }
                // Ids other than the seven listed here call no setter.
                when (filterId) {
                    8388608 -> {
                        productFilterInteractor.setManufacturers(newFilterItems)
                    }
                    16777216 -> {
                        productFilterInteractor.setManufacturersLines(newFilterItems)
                    }
                    33554432 -> {
                        productFilterInteractor.setCategories(newFilterItems)
                    }
                    67108864 -> {
                        productFilterInteractor.setForms(newFilterItems)
                    }
                    134217728 -> {
                        productFilterInteractor.setDosage(newFilterItems)
                    }
                    268435456 -> {
                        productFilterInteractor.setQuantity(newFilterItems)
                    }
                    536870912 -> {
                        productFilterInteractor.setPackaging(newFilterItems)
                    }
                }
            }
            else -> {
                productFilterInteractor.selectFilter(filterId)
            }
        }
    }

    /**
     * Called from init and from onCleared, so both apply the same selections and the default
     * sorting. It selects 32 and 16 but not 268435456 or 536870912, which removeFilterItem does
     * handle.
     */
    private fun resetFilters() {
        productFilterInteractor.selectFilter(8388608)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(134217728)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        sortingInteractor.setProductSorting(SortType.DEFAULT.type)
    }

    /**
     * Opens the product filter screen scoped to this promotion: the sale id is the promotion id
     * and the compilation type is ParticipatingInSaleAdv.
     */
    fun openFilters() {
        val router = getRouter()
        val requestKey = "filters_products_fragment_result"
        // filterPrices is (0, 0) until the first page has brought the price range.
        val data = SearchProductFilterScreen.Params(
            requestKey = requestKey,
            compilationType = CompilationType.ParticipatingInSaleAdv(),
            saleId = params.promotionId,
            prices = filterPrices,
            screenType = SearchProductFilterScreen.ScreenType.PROMOTION
        )
        router.forward("product_filters_screen", TransitionData(bundleOf(
            "search_product_filter_params" to data
        )))
    }

    /**
     * Filter selections and sorting are reset before the base class cleanup runs.
     */
    override fun onCleared() {
        resetFilters()
        super.onCleared()
    }

    companion object

    @AssistedInject.Factory
    interface Factory
}

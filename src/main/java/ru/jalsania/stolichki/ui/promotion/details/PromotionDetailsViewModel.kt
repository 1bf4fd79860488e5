package ru.jalsania.stolichki.ui.promotion.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import androidx.paging.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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

internal class PromotionDetailsViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val promotionInteractor: PromotionInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val productInteractor: ProductInteractor,
    private val authInteractor: AuthInteractor,
    private val cartInteractor: CartInteractor,
    private val cityInteractor: CityInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val sortingInteractor: SortingInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<PromotionDetailsState>(
    initialState = PromotionDetailsState(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

    /**
     * A missing bundle or missing entry falls back to promotion id 0, which is then used for both
     * the promotion load and the filters screen.
     */
    private val params: PromotionDetailsScreen.Params =
        bundle?.getParcelable("promotion_details_arg_params") ?: PromotionDetailsScreen.Params(0L)
    private val eventChannel = createChannel<PromotionDetailsEvent>()

    private var promotion: PromotionDetailsVO? = null
    /**
     * No replay, so list events emitted before subscribeCachedList starts collecting are lost.
     */
    val listViewEvents = MutableSharedFlow<PromotionDetailsListViewEvent>(0)
    /**
     * Only the most recent event is kept; each call to onListViewEvent overwrites it, so
     * applyEvents never applies an earlier event again.
     */
    private var listEvent: PromotionDetailsListViewEvent = PromotionDetailsListViewEvent.SetPromotionSelectorLength(false)
    val listFlow = MutableSharedFlow<PagingData<ListItemModel>>()

    private var filterPrices = FilterPricesVO(0, 0)
    private var selectedProduct: ProductData.Product? = null
    private var selectedCount: Int? = null

    init {
        // Filters and sort type are reset before any subscription starts, so the first list pass
        // uses the default state.
        resetFilters()
        subscribeFiltersUpdate()
        launch {
            // A failed load yields null, and subscribeRemoteList then returns without fetching
            // products, so the list stays empty with no error shown. The two calls share one
            // coroutine so the product request starts only after this assignment.
            promotion = promotionInteractor.getPromotion(params.id).getOrDefault(null)
            subscribeRemoteList()
        }
        launch {
            subscribeCachedList()
        }
    }

    private fun subscribeRemoteList() {
        launch {
            val promotion = promotion ?: return@launch
            // Errors from the paging flow go to handleError. With collectLatest, a newer
            // PagingData cancels any emit still waiting for the older one.
            promotionInteractor.getPromotionProducts(promotion, params.id)
                .catch { handleError(it) }
                .collectLatest { pagingData ->
                    listFlow.emit(pagingData)
                }
        }
    }

    private fun subscribeCachedList() {
        launch {
            listViewEvents.collectLatest {
                onListViewEvent(it)
            }
        }
    }

    private fun subscribeFiltersUpdate() {
        launch {
            // Any change in filter state re-emits the page with the last list event, so the redraw
            // keeps the header length and product changes.
            productFilterInteractor.filterItemsStates.collectLatest {
                onListViewEvent(listEvent)
            }
        }
    }

    // Remembers the event and re-emits the current page data so the list gets redrawn with it
    private suspend fun onListViewEvent(event: PromotionDetailsListViewEvent) {
        listEvent = event
        // When no page is in the state yet, an empty PagingData is emitted. listFlow has no
        // replay, so only current collectors receive it.
        listFlow.emit(currentState.pagingData.orEmpty(PagingData))
    }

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
                if (item is ProductData.Product && item.product.id == event.product.product.id) {
                    event.product
                } else {
                    item
                }
            }
            else -> pagingData
        }
    }

    fun onFragmentResult(result: Bundle?, key: String) {
        when (key) {
            "sort_products_fragment_result" -> {
                // The sort value from the result goes through SortType.fromInt before it is
                // stored, and then the list is redrawn.
                sortingInteractor.setSortType(SortType.fromInt(SortScreen.parseResult(result).sortValue).type)
                launch {
                    onListViewEvent(listEvent)
                }
            }
            "auth_require_fragment_result" -> {
                if (AuthRequireScreen.parseResult(result).isAuthorized) {
                    getRouter().forward("auth_flow_screen", null)
                }
            }
            "promotion_details_delete_product_fragment_result" -> {
                val result = RemovalConfirmationScreen.parseResult(result)
                // A confirmation that arrives with no product selected is ignored.
                val productData = selectedProduct ?: return
                if (result.isConfirmed) {
                    // Setting the count to 0 is how the product is removed from the cart.
                    updateProductCount(productData, 0)
                    selectedProduct = null
                }
            }
            "promotion_details_pharmacies_available_fragment_result" -> {
                // The cart is updated only when the result is available and both the product and
                // the count were stored beforehand. Both are then cleared so a repeated result
                // does nothing.
                if (PharmacyAvailabilityScreen.parseResult(result).isAvailable) {
                    val selectedProduct = selectedProduct ?: return
                    val selectedCount = selectedCount ?: return
                    deleteBadsFromFactCart(selectedCount, selectedProduct)
                    this.selectedProduct = null
                    this.selectedCount = null
                }
            }
        }
    }

    private suspend fun handleError(throwable: Throwable) {
        // The cast requires an Exception; any other Throwable makes it throw here.
        when (val exception = throwable as Exception) {
            is UserNotAuthorizedException -> {
                // This key matches the onFragmentResult branch, so the auth result comes back to
                // this view model.
                val requestKey = "auth_require_fragment_result"
                eventChannel.send(PromotionDetailsEvent.UserNotAuthorizedErrorEvent(
                    bundleOf("auth_require_params" to AuthRequireScreen.Params(requestKey))
                ))
            }
            is HttpException -> {
                // Only code 499 shows a message. A 400 and every other code are dropped without a
                // message.
                when (exception.code()) {
                    499 -> eventChannel.send(PromotionDetailsEvent.ErrorEventMessage(ErrorParser().parseErrorMessage(exception)))
                    400 -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * The cast throws if this cicerone holds a router of another type.
     */
    override fun getRouter(): Router =
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    private fun updateProductCount(productData: ProductData.Product, count: Int) {
        launch {
            cartInteractor.updateProductCount(productData.product.id, count)
        }
    }

    fun removeFilterItem(filterId: Int, itemId: Long) {
        // A missing filter, or data that is not a FilterListItem, gives an empty list and takes
        // the else branch.
        val filterItems = (productFilterInteractor.filterRepository.getFilterInfos()[filterId]?.data as? FilterListItem)?.list ?: emptyList()
        productFilterInteractor.selectFilter(filterId)
        when {
            // With two or more items, the rest are written back through the setter for this id.
            // For example, with 3 items and one removed, 2 are written back.
            filterItems.size > 1 -> {
                val newFilterItems = filterItems.filterNot { filterItem ->
                    filterItem.id == itemId
                }
                // Ids not listed here leave the stored items unchanged.
                when (filterId) {
                    8388608 -> {
                        productFilterInteractor.setForms(newFilterItems)
                    }
                    16777216 -> {
                        productFilterInteractor.setDosage(newFilterItems)
                    }
                    33554432 -> {
                        productFilterInteractor.setQuantity(newFilterItems)
                    }
                    67108864 -> {
                        productFilterInteractor.setPackaging(newFilterItems)
                    }
                    134217728 -> {
                        productFilterInteractor.setManufacturers(newFilterItems)
                    }
                    268435456 -> {
                        productFilterInteractor.setManufacturersLines(newFilterItems)
                    }
                    536870912 -> {
                        productFilterInteractor.setCategories(newFilterItems)
                    }
                }
            }
            else -> {
                productFilterInteractor.selectFilter(filterId)
            }
        }
    }

    /**
     * Called from both init and onCleared, so the sort type is set back to default when the screen
     * opens and again when it closes.
     */
    private fun resetFilters() {
        productFilterInteractor.selectFilter(8388608)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(134217728)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        sortingInteractor.setSortType(SortType.DEFAULT.type)
    }

    private fun deleteBadsFromFactCart(count: Int, badProduct: ProductData.Product) {
        launch {
            cartInteractor.updateProductCount(badProduct.product.id, count)
        }
    }

    fun openFilters() {
        val router = getRouter()
        val requestKey = "filters_products_fragment_result"
        // filterPrices is always passed as (0, 0), because nothing in this class changes it.
        val data = SearchProductFilterScreen.Params(
            requestKey = requestKey,
            filterType = CompilationType.ParticipatingInSaleAdv(),
            saleId = params.id,
            pricesFilter = filterPrices,
            screenType = SearchProductFilterScreen.ScreenType.PROMOTION
        )
        router.forward("product_filters_screen", TransitionData(bundleOf(
            "search_product_filter_params" to data
        )))
    }

    override fun onCleared() {
        resetFilters()
        super.onCleared()
    }

    companion object

    @AssistedInject.Factory
    interface Factory
}

/*
 * Backs the favourites screen: it pages the user's favourite products into `state.products`,
 * patches single items after cart changes, and handles the results of the pharmacy, removal and
 * sort dialogs. Each emission on `reloadFlow` builds a new `Pager` whose pages go into
 * `pagingDataFlow`. A second collector reads `pagingDataFlow`, applies the one pending
 * `ProductItemViewEvent`, and writes the result to state. A product change does not reload the
 * list: it stores the event and re-emits the current list, so the same collector patches the item.
 * The dialog handlers read product, position and count that were stored in the pending fields
 * before the dialog opened.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.domain.product.datasource.paging3.FavoriteProductsPaging3DataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The bundle is passed in through the assisted `Factory` when the view model is created, and the
 * other parameters are injected.
 */
class FavoriteProductsViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    val favoriteProductInteractor: FavoriteProductInteractor,
    val cartInteractor: CartInteractor,
    val messageController: MessageController,
    private val localNavigationHolder: LocalNavigationHolder,
    val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<FavoriteProductsState>(FavoriteProductsState(), dispatchersProvider),
    RouterProvider {

    /**
     * `pendingProduct`, `pendingPosition` and `pendingCount` must be set before a dialog opens,
     * because `onFragmentResult` acts only when the fields it needs are non-null, and then clears
     * them.
     */
    var pendingProduct: ProductData.Product? = null
    var pendingPosition: Int? = null
    /**
     * Holds at most one change, which `applyEvents` consumes the next time `pagingDataFlow` emits.
     */
    var pendingEvent: ProductItemViewEvent? = null
    var pendingCount: Int? = null

    private var loadJob: Job? = null
    /**
     * While this job is active, further `updateProductCount` calls are dropped, not queued.
     */
    private var updateJob: Job? = null
    /**
     * Guards `deleteBadsFromFactCart` in the same way inside `onFragmentResult`.
     */
    private var deleteBadsJob: Job? = null
    /**
     * Holds the two collectors started by `subscribeDataSourceFlows`, so that the next call can
     * cancel them.
     */
    private var dataSourceJobs: List<Job> = emptyList()

    /**
     * Carries one-shot events, such as opening the catalog, to the screen.
     */
    val eventChannel = createChannel<FavoriteProductsEvent>()

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var favoriteProductsDataSource: FavoriteProductsPaging3DataSource

    // The loader and the collector start on IO threads in either order; the replay keeps a page
    // emitted before the collector subscribes.
    val pagingDataFlow = MutableSharedFlow<PagingData<ListItemModel>>(replay = 1)

    /**
     * Because of the replay, the `Unit` emitted in `init` is kept even when `loadFavoriteProducts`
     * has not yet subscribed, so the first load is not lost.
     */
    val reloadFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Both collectors are launched before the first reload signal, and the replay buffers cover
     * either start order.
     */
    init {
        loadFavoriteProducts()
        subscribeCachedList()
        reloadFlow.tryEmit(Unit)
    }

    /**
     * Looks up the main-tabs navigator by its key, and throws `ClassCastException` if that router
     * is not a `Router`.
     */
    val mainTabsRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * Routes a dialog result by its request key; keys not listed in the companion are ignored.
     */
    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            REQUEST_KEY_PHARMACY_AVAILABLE -> {
                // Runs only when the dialog reports `isAddProduct`, and all three pending values
                // are present; the position is checked but not used.
                PharmacyAvailabilityScreen.parseResult(bundle).isAddProduct
                    .takeIf { it }
                    ?.let {
                        pendingProduct?.let { badToChart ->
                            pendingPosition?.let { _ ->
                                pendingCount?.let { countAfter ->
                                    // удаление из фактической корзины
                                    if (deleteBadsJob?.isActive != true) {
                                        deleteBadsJob = deleteBadsFromFactCart(
                                            count = countAfter, product = badToChart,
                                        )
                                    }
                                    // очищаем значения
                                    pendingProduct = null
                                    pendingCount = null
                                    pendingPosition = null
                                }
                            }
                        }
                    }
            }

            REQUEST_KEY_DELETE_PRODUCT -> {
                // Confirming removal sets the cart count to 0 through `updateProductCount`, and
                // `pendingCount` is left as it was.
                RemovalConfirmationScreen.parseResult(bundle).isRemoveProduct
                    .takeIf { it }
                    ?.let {
                        pendingProduct?.let { product ->
                            pendingPosition?.let { position ->
                                updateProductCount(
                                    product = product, count = 0, position = position,
                                )
                                pendingProduct = null
                                pendingPosition = null
                            }
                        }
                    }
            }

            REQUEST_KEY_SORT -> {
                // The `!!` throws `NullPointerException` when the bundle or its
                // `sorting_favorite_result` parcelable is missing. Otherwise the new sort type is
                // stored before the reload restarts the `Pager`.
                state.sortType.value = bundle?.getParcelable<SortingFavoriteScreen.Result>(
                    "sorting_favorite_result"
                )!!.sortingType
                reloadFlow.tryEmit(Unit)
            }
        }
    }

    /**
     * Обновить количество товара в корзине
     *
     * @param count количество товара после обновления
     *
     * @param position позиция элемента в списке
     */
    fun updateProductCount(
        product: ProductData.Product, count: Int, position: Int
    ) {
        if (updateJob?.isActive == true) return
        // On success, only this product's row is patched through `emitProductChange`; on failure,
        // `handleError` shows a toast.
        updateJob = launch {
            cartInteractor.updateCloudProductCountSuspend(product.product.id, count)
                .handleResultWithError({
                    // The copy carries the new count, so the row receives a new `Product`
                    // instance, while the passed product keeps its old count.
                    val changedEntity = product.product.copy().also { it.quantityInCart = count }
                    emitProductChange(
                        ProductItemViewEvent.ChangeProduct(ProductData.Product(changedEntity, false))
                    )
                }, { throwable -> handleError(throwable) })
        }
    }

    /**
     * Удалить БАДы из фактической корзины
     *
     * @param count количество товара в корзине после обновления
     *
     * @param product товар
     */
    private fun deleteBadsFromFactCart(
        count: Int, product: ProductData.Product
    ) = launch {
        // The transparent loading state lasts for the request and is reset to `None` on both
        // success and failure.
        state.loadingState.value = LoadingState.Transparent
        cartInteractor.clearBadPartsBatchSuspend(product.product.id, count)
            .handleResultWithError({
                // добавились в фактическую корзину
                state.loadingState.value = LoadingState.None

                val changedEntity = product.product.copy().also { it.quantityInCart = count }

                val sampleEntity = ProductData.Product(changedEntity, false)

                emitProductChange(ProductItemViewEvent.ChangeProduct(sampleEntity))

                // Unlike `updateProductCount`, the passed product itself is also set to the new
                // count, and its fields feed the analytics report below.
                product.product.apply { quantityInCart = count }
                    .run {
                        // Reports an `Add_to_cart` event, with the id converted to `Long` and both
                        // prices converted to `Double`.
                        yandexMetricaController.reportCheckoutEvent(
                            eventKey = "Add_to_cart",
                            product = MetricaReportProductData(
                                id = id.toLong(),
                                actualPrice = priceWithDiscount.toDouble(),
                                originalPrice = minPrice.toDouble(),
                                name = name,
                                category = category
                            ),
                        )
                    }
            }, { throwable ->
                state.loadingState.value = LoadingState.None
                handleError(throwable)
            })
    }

    fun subscribeCachedList() {
        launch {
            // `collectLatest` cancels work on an older list when a newer one arrives, and each
            // list passes through `applyEvents` before it reaches state.
            pagingDataFlow.collectLatest { pagingData ->
                state.products.value = applyEvents(pagingData)
            }
        }
    }

    fun loadFavoriteProducts() {
        launch {
            reloadFlow.collectLatest {
                // collectLatest cancels the previous Pager and its cache on each reload, so only
                // the newest sort feeds pagingDataFlow. The cache lets the list be collected again
                // when a product change re-emits it.
                coroutineScope {
                    // Pages hold 10 items with no placeholders, and the first load is also 10
                    // instead of the `Paging` default of three pages.
                    Pager(
                        config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10),
                        pagingSourceFactory = FavoriteProductsPagingSourceFactory(this@FavoriteProductsViewModel)
                    ).flow.cachedIn(this).collectLatest { pagingData ->
                        pagingDataFlow.emit(pagingData.map { it.toFavoriteListItem() })
                    }
                }
            }
        }
    }

    /** Применить отложенное событие к элементам списка */
    private fun applyEvents(pagingData: PagingData<ListItemModel>): PagingData<ListItemModel> {
        // With no pending event the list passes through unchanged; the event is cleared first, so
        // it is applied only once.
        val event = pendingEvent ?: return pagingData
        pendingEvent = null
        return when (event) {
            is ProductItemViewEvent.ChangeProduct -> pagingData.map { item ->
                if (item is ProductData.Product && item.product.id == event.sampleEntity.product.id) {
                    event.sampleEntity
                } else {
                    item
                }
            }

            is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> pagingData.map { item ->
                if (item !is ProductData.Product) return@map item
                // количество товара в фактической корзине
                val q = event.factCart.products.find { it.id == item.product.id }?.countNeed ?: 0
                // An item is kept as it is only when its favourite flag matches membership in
                // `favoriteList` and its cart count equals `q`. For example, if item 5 is marked
                // favourite, but `favoriteList` lacks 5, it is rebuilt with `isFavorite` false.
                if ((!event.favoriteList.contains(item.product.id) || item.product.isFavorite) &&
                    (event.favoriteList.contains(item.product.id) || !item.product.isFavorite) &&
                    q == item.product.quantityInCart
                ) {
                    item
                } else {
                    val newProduct = item.product.copy(
                        isFavorite = event.favoriteList.contains(item.product.id)
                    )
                    // The count is assigned after `copy`, and `q` is 0 when the fact cart has no
                    // line for this product.
                    newProduct.quantityInCart = q
                    item.copy(product = newProduct)
                }
            }

            else -> pagingData
        }
    }

    /**
     * Only an `HttpException` with code 499 shows the message parsed from the response; every
     * other HTTP code and every other exception shows the generic unknown-error text.
     */
    fun handleError(throwable: Throwable?) {
        val exception = throwable as Exception
        if (exception is HttpException) {
            if (exception.code() == 499) {
                messageController.showToast(ErrorParser().parseErrorMessage(exception))
            } else {
                messageController.showToastRes(R.string.error_unknown)
            }
        } else {
            messageController.showToastRes(R.string.error_unknown)
        }
    }

    /** Подписка на флаги источника данных: пустой список и ошибки загрузки */
    fun subscribeDataSourceFlows() {
        // The previous source's collectors are cancelled, so they do not pile up.
        dataSourceJobs.forEach { it.cancel() }
        // Both collectors run in the view model scope until the next call or until the view model
        // is cleared.
        dataSourceJobs = listOf(launch { subscribeIsLoadingFlow() }, launch { subscribeLoadStateFlow() })
    }

    fun sortingClicked() {
        // `showSortingDialog` is started from a coroutine, and the screen reports the sort choice
        // back through `REQUEST_KEY_SORT`.
        launch {
            showSortingDialog()
        }
    }

    // перешли в каталог
    fun catalogClicked() {
        launch {
            // `sendEvent` suspends, so it is launched instead of called directly.
            sendEvent(FavoriteProductsEvent.OpenCatalog)
        }
    }

    suspend fun sendEvent(event: FavoriteProductsEvent) {
        // Suspends until the channel accepts the event.
        eventChannel.send(event)
    }

    suspend fun emitProductChange(event: ProductItemViewEvent) {
        // The event must be stored before the emit, because `applyEvents` reads it when
        // `subscribeCachedList` receives the re-emitted list. If state holds no list yet, an empty
        // `PagingData` is emitted.
        pendingEvent = event
        pagingDataFlow.emit(state.products.value ?: PagingData.empty())
    }

    /**
     * These request keys are the ones matched in `onFragmentResult`.
     */
    companion object {
        const val REQUEST_KEY_PHARMACY_AVAILABLE = "favorite_products_pharmacies_available_fragment_result"
        const val REQUEST_KEY_SORT = "favorite_products_favorite_sort_fragment_result"
        const val REQUEST_KEY_DELETE_PRODUCT = "favorite_products_delete_product_fragment_result"
    }

    /**
     * Supplies the runtime bundle, while the remaining constructor parameters are injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): FavoriteProductsViewModel
    }
}

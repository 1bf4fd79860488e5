/*
 * Backs a screen that lists one manufacturer's products with search, filters, sorting and cart
 * actions. The manufacturer comes from the creation bundle, and search text, header items and
 * paged items are held in state flows. createPager builds a Pager whose paging source reads the
 * current query, manufacturer and sort order. handlePagingData turns that Pager's output into
 * pagingData and copies header items into their own flows along the way. Dialog results come back
 * by request key to handleFragmentResult, and filter edits go through productFilterInteractor by
 * numeric code, ending with a signal on refreshFlow.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Bundle
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.domain.manufacturer.datasource.ManufacturerPaging3DataSource
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionScreen
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The bundle is supplied through the assisted Factory, and every other dependency is injected.
 */
class ManufacturerV3ViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    val productInteractor: ProductInteractor,
    val cartInteractor: CartInteractor,
    val authInteractor: AuthInteractor,
    val productFilterInteractor: ProductFilterInteractor,
    val sortingInteractor: SortingInteractor,
    val favoriteProductInteractor: FavoriteProductInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    val yandexMetricaController: YandexMetricaController,
    val cityInteractor: CityInteractor,
    val cosmeticInteractor: CosmeticInteractor,
    val promotionInteractor: PromotionInteractor,
    val filterInfoMapper: FilterInfoMapper,
    val messageController: MessageController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<ManufacturerV3State>(
    state = ManufacturerV3State(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

    /**
     * The bundle must hold the screen params under this key, because a null bundle or a missing
     * entry throws here, while the ViewModel is being built. Every paging source created later
     * reuses this value's id and nameRus.
     */
    internal val manufacturer = bundle?.getParcelable<ManufacturerScreen.Params>("manufacturer_result_params")!!.manufacturer

    /**
     * The query the paging source reads when it is created, kept apart from searchInput, which
     * holds the typed text. Setting it changes nothing until a new source is created.
     */
    internal val searchQuery = MutableStateFlow("")

    /**
     * Up to 6 refresh signals can wait in the buffer for slow collectors before emit suspends.
     * The last signal is replayed, so one emitted before the pager subscribes still loads.
     */
    internal val refreshFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 6
    )

    var filterPrices = FilterPricesVO(0, 0)

    /**
     * Starts as the manufacturer from the bundle and is replaced by any ManufacturerVO item that
     * passes through handlePagingData.
     */
    val manufacturerState = MutableStateFlow(manufacturer)

    val searchInput = MutableStateFlow("")

    /**
     * Empty placeholder with zero count, list layout and no items, until a FilterPreviewInfoView
     * arrives in the paged data.
     */
    val filterPreviewState = MutableStateFlow(FilterPreviewInfoView(0, ProductsShowType.ListType, emptyList()))
    /**
     * Replaced by the JsonPageItemView found in the paged data, if there is one.
     */
    val pageItemState = MutableStateFlow(JsonPageItemView(list = emptyList()))

    val eventChannel = createChannel<ManufacturersEvent>()

    var pricePair = 0 to 0

    /**
     * Remains null in this class. No shown code sets or cancels it.
     */
    var initJob: Job? = null

    /**
     * Points to the most recently created paging source. Reading it before the Pager has created
     * its first source throws, because the property is lateinit.
     */
    internal lateinit var dataSource: ManufacturerPaging3DataSource

    internal val pagingDataState = MutableStateFlow<PagingData<ListItemModel>>(PagingData.empty())

    /**
     * Read-only view of pagingDataState. Writes happen only through handlePagingData and
     * markAnimated.
     */
    val pagingData: StateFlow<PagingData<ListItemModel>> = pagingDataState

    init {
        // Runs initFilters once as a coroutine, while the ViewModel is being built.
        launch {
            initFilters(this@ManufacturerV3ViewModel)
        }
    }

    /**
     * One Pager per refresh signal. The first load asks for 20 items from page 1. Later pages are
     * 20 items each, and the next one is requested once the UI is within 2 items of the loaded
     * end.
     */
    internal fun createPager() = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 2,
            initialLoadSize = 20
        ),
        pagingSourceFactory = {
            val pagingSource = ManufacturerPaging3DataSource(
                productInteractor = productInteractor,
                cartInteractor = cartInteractor,
                authInteractor = authInteractor,
                productFilterInteractor = productFilterInteractor,
                cosmeticInteractor = cosmeticInteractor,
                promotionInteractor = promotionInteractor,
                filterInfoMapper = filterInfoMapper
            )
            dataSource = pagingSource
            pagingSource.query = searchQuery.value
            pagingSource.manufacturerId = manufacturer.id
            pagingSource.manufacturerName = manufacturer.nameRus
            pagingSource.sortOrder = sortingInteractor.getSortOrder()
            pagingSource
        }
    ).flow
        .catch { error ->
            Log.e("PagingError", "Error occurred: ${error.message}")
        }

    /**
     * Paging's map is lazy, so the lambda runs as each page passes through, not when this
     * assignment happens. Header items update their state flows and stay in the list. Each
     * ProductVO is wrapped with the flag false, and markAnimated later flips that flag.
     */
    internal fun handlePagingData(value: PagingData<ListItemModel>) {
        pagingDataState.value = value.map {
            when (it) {
                is ManufacturerVO -> {
                    manufacturerState.value = it
                    it
                }
                is JsonPageItemView -> {
                    pageItemState.value = it
                    it
                }
                is FilterPreviewInfoView -> {
                    filterPreviewState.value = it
                    it
                }
                is ProductVO -> ProductData.Product(it, false)
                else -> it // возвращаем неизмененный элемент
            }
        }
    }

    /**
     * Guards updateProductCount: while this job is active, further count changes are dropped.
     */
    var updateJob: Job? = null

    /**
     * Guards the pharmacy-availability add path the same way.
     */
    var badsJob: Job? = null

    /**
     * The product a removal or pharmacy dialog refers to. The dialog's result is applied to it.
     */
    internal var pendingProduct: ProductData.Product? = null

    /**
     * Looks up the router again on every access rather than caching it.
     */
    val mainTabsRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    /**
     * Dispatches on the request key. An unknown key does nothing.
     */
    fun handleFragmentResult(args: Bundle?, requestKey: String) {
        when (requestKey) {
            "manufacturer_speech_recognition_fragment_result" -> {
                // A missing result leaves the search input as it is.
                args?.getParcelable<SpeechRecognitionScreen.Result>("speech_recognition_arg_result")?.let { result ->
                    searchInput.value = result.text
                    // Goes through searchProductsQuery so that the query is stored before the
                    // reload.
                    launch { searchProductsQuery(result.text) }
                }
            }

            "manufacturer_delete_product_fragment_result" -> {
                // For example, a user sets a count to 0, so updateProductCount opens the dialog.
                // Confirming lands here and sends the count 0 with force set, which skips the
                // dialog this time.
                val result = RemovalConfirmationScreen.parseResult(args)
                if (result.isRemoveProduct) {
                    // pendingProduct is set only when the removal dialog was shown, so a
                    // confirmation without it does nothing.
                    pendingProduct?.let { product ->
                        updateProductCount(product = product, newCount = 0, force = true)
                    }
                }
            }

            "manufacturer_pharmacies_available_fragment_result" -> {
                val result = PharmacyAvailabilityScreen.parseResult(args)
                if (result.isAddProduct) {
                    pendingProduct?.let { product ->
                        if (badsJob?.isActive != true) {
                            markAnimated(product)
                            badsJob = launch {
                                deleteBadsFromFactCart(this@ManufacturerV3ViewModel, product)
                            }
                        }
                        pendingProduct = null
                    }
                }
            }

            "manufacturer_sort_products_fragment_result" -> {
                launch {
                    // Requires a non-null bundle, because a null one throws inside the coroutine.
                    applySortType(args!!)
                }
            }

            "manufacturer_auth_require_fragment_result" -> {
                val result = AuthRequireScreen.resultFromBundle(args)
                if (result.isAuthAction) {
                    mainTabsRouter.navigateTo("auth_flow_screen", null)
                }
            }

            "manufacturer_suggest_navigate_to_market_fragment_result" -> {
                // Only the OK result opens the market. Cancel is accepted and does nothing.
                when (CommonDialogScreen.fromBundle(args)) {
                    CommonDialogScreen.Result.ResultOk -> {
                        launch { openMarket() }
                    }

                    CommonDialogScreen.Result.ResultCancel -> {

                    }
                }
            }
        }
    }

    suspend fun emitRefresh() {
        refreshFlow.emit(Unit)
    }

    /**
     * Replaces every item whose product id matches with a copy flagged true. All other items pass
     * through unchanged.
     */
    private fun markAnimated(product: ProductData.Product) {
        pagingDataState.update { data ->
            data.map {
                if (it is ProductData.Product && it.product.id == product.product.id) {
                    ProductData.Product(it.product, true)
                } else {
                    it
                }
            }
        }
    }

    /**
     * A count of 0 without force only opens the removal confirmation and sends no request. Every
     * other change, including a forced 0, is dropped while updateJob is still active. Otherwise
     * the item is flagged through markAnimated and the request starts.
     */
    fun updateProductCount(
        product: ProductData.Product,
        newCount: Int,
        force: Boolean = false
    ) {
        if (newCount == 0 && !force) {
            launch { showRemovalConfirmation(product) }
            return
        }
        if (updateJob?.isActive == true) {
            return
        }
        markAnimated(product)
        updateJob = launch {
            updateProductCountRequest(product = product, productCount = newCount)
        }
    }

    suspend fun toggleFavoriteProduct(product: ProductData.Product) = toggleFavoriteProductAction(product)

    suspend fun showProductTypeHint(productType: ProductType) {
        val params = ProductTypeScreen.Params(productType)
        // The bundle key must match the one ProductTypeScreen reads its params from.
        emitEvent(ManufacturersEvent.ShowProductType(bundleOf("product_type_params" to params)))
    }

    /**
     * City, pharmacy and the price bounds are removed with only their code, and id is ignored.
     * The other listed types remove the one item with this id under their own code. Any other
     * type does nothing.
     */
    suspend fun removeFilterItem(filterItemView: FilterItemView) {
        val id = filterItemView.id
        when (filterItemView.filterType) {
            FilterItemView.FilterType.CITY -> productFilterInteractor.selectFilter(64)
            FilterItemView.FilterType.PHARMACY -> productFilterInteractor.selectFilter(8)
            FilterItemView.FilterType.PRICE_FROM -> productFilterInteractor.selectFilter(32)
            FilterItemView.FilterType.PRICE_TO -> productFilterInteractor.selectFilter(16)
            FilterItemView.FilterType.MANUFACTURER_LINE -> removeSelectableItem(id, 16777216)
            FilterItemView.FilterType.CATEGORY -> removeSelectableItem(id, 33554432)
            FilterItemView.FilterType.FORM -> removeSelectableItem(id, 67108864)
            FilterItemView.FilterType.DOSAGE -> removeSelectableItem(id, 134217728)
            FilterItemView.FilterType.QUANTITY -> removeSelectableItem(id, 268435456)
            FilterItemView.FilterType.PACKAGING -> removeSelectableItem(id, 536870912)
            else -> Unit
        }
    }

    /**
     * The city filter is reset only when its selected id is not 1. The other filters this screen
     * lets the user set are always removed; the brand filter stays.
     */
    suspend fun resetFilters() {
        if (productFilterInteractor.filterRepository.getFilterItemId(64) != 1L) {
            resetCityFilter()
        }
        productFilterInteractor.selectFilter(8)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(134217728)
        productFilterInteractor.selectFilter(268435456)
        productFilterInteractor.selectFilter(536870912)
        emitRefresh()
    }

    /**
     * The query is stored before the refresh so the reload uses it.
     */
    suspend fun searchProductsQuery(query: String) {
        searchQuery.value = query
        emitRefresh()
    }

    suspend fun speechRecognitionBtnClicked() {
        emitEvent(ManufacturersEvent.VoiceSearch)
    }

    override fun onCleared() {
        // Сбрасываем фильтры производителя и сортировку
        productFilterInteractor.selectFilter(8388608)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        sortingInteractor.setProductSorting(0)
        super.onCleared()
    }

    /**
     * Reads the current list for the code, then clears the filter. With two or more items, the
     * list without itemId is written back through the setter that matches the code. For example,
     * removing one of three forms leaves two. With one item, or none, the filter stays cleared.
     * Codes that no setter branch matches stay cleared as well. Each path ends with a refresh.
     */
    suspend fun removeSelectableItem(itemId: Long, filterId: Int) {
        val filter = productFilterInteractor.filterRepository.getAllFilters()[filterId]?.data as? FilterListItem
        var list = filter?.list.orEmpty()
        productFilterInteractor.selectFilter(filterId)
        if (list.size > 1) {
            list = list.filterNot { item ->
                item.id == itemId
            }
            // Сохраняем оставшиеся элементы в фильтр соответствующего типа
            when (filterId) {
                // Reachable only through a direct call, because removeFilterItem never passes this
                // code.
                8388608 -> {
                    productFilterInteractor.setManufacturers(list)
                }

                16777216 -> {
                    productFilterInteractor.setManufacturersLines(list)
                }

                33554432 -> {
                    productFilterInteractor.setCategories(list)
                }

                67108864 -> {
                    productFilterInteractor.setForms(list)
                }

                134217728 -> {
                    productFilterInteractor.setDosage(list)
                }

                268435456 -> {
                    productFilterInteractor.setQuantity(list)
                }

                536870912 -> {
                    productFilterInteractor.setPackaging(list)
                }
            }
        } else {
            productFilterInteractor.selectFilter(filterId)
        }
        emitRefresh()
    }

    /**
     * Unauthorized errors open the auth-required dialog, whose result returns under the auth
     * request key handled above. Only the listed cases do anything, and every other exception is
     * ignored.
     */
    internal fun handleError(throwable: Throwable?) {
        val e = throwable as Exception
        when (e) {
            is UserNotAuthorizedException -> {
                launch {
                    val params = AuthRequireScreen.Params("manufacturer_auth_require_fragment_result")
                    emitEvent(ManufacturersEvent.UserNotAuthorizedErrorEvent(bundleOf("auth_require_params" to params)))
                }
            }

            is HttpException -> {
                // Only 499 shows the server's message. 400 and every other code are ignored.
                when (e.code()) {
                    400 -> {

                    }

                    499 -> {
                        messageController.showMessage(ErrorParser().parseErrorMessage(e))
                    }
                }
            }
        }
    }

    /**
     * Suspends for as long as the channel cannot take the event.
     */
    internal suspend fun emitEvent(event: ManufacturersEvent) {
        eventChannel.send(event)
    }

    companion object

    /**
     * Lets the caller supply the per-screen bundle while the rest of the constructor is injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): ManufacturerV3ViewModel
    }
}

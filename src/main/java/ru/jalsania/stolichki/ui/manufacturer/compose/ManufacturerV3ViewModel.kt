package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Bundle
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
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
import ru.jalsania.stolichki.R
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
import ru.jalsania.stolichki.utils.YandexMetricaController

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
    initialState = ManufacturerV3State(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

    /**
     * The bundle must carry ManufacturerScreen.Params under this key; if the bundle is null or the
     * key is missing, construction throws.
     */
    private val manufacturer = bundle?.getParcelable<ManufacturerScreen.Params>("manufacturer_result_params")!!.manufacturer

    private val searchQuery = MutableStateFlow("")

    /**
     * Up to 6 refresh signals can wait in the buffer for slow collectors before emit suspends.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 6
    )

    private val filterPrices = FilterPricesVO(0, 0)

    val manufacturerState = MutableStateFlow(ManufacturerVO())

    val searchInput = MutableStateFlow("")

    val filterPreviewState = MutableStateFlow(FilterPreviewInfoView(ProductsShowType.ListType))
    val pageItemState = MutableStateFlow(JsonPageItemView(items = emptyList()))

    private val eventChannel = createChannel<ManufacturersEvent>()

    private var pricePair = 0 to 0

    private var initJob: Job? = null

    private lateinit var dataSource: ManufacturerPaging3DataSource

private val pagingDataState = MutableStateFlow<PagingData<ListItemModel>>(PagingData.empty())

val pagingData: StateFlow<PagingData<ListItemModel>> = pagingDataState

init {
    launch {
        // The first load asks for 20 items from key 0. Later pages are 20 items each, and the next
        // one is requested once the UI is within 2 items of the loaded end.
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 2,
                initialLoadSize = 20
            ),
            initialKey = 0,
            pagingSourceFactory = {
                val pagingSource = ManufacturerPaging3DataSource(
                    productInteractor = productInteractor,
                    cartInteractor = cartInteractor,
                    authInteractor = authInteractor,
                    productFilterInteractor = productFilterInteractor,
                    cosmeticInteractor = cosmeticInteractor,
                    promotionInteractor = promotionInteractor,
                    infoMapper = filterInfoMapper
                )
                dataSource = pagingSource
                pagingSource.setParams(
                    searchQuery = this@ManufacturerV3ViewModel.searchQuery.value,
                    manufacturerVO = manufacturer
                )
                dataSource.sort(sortingInteractor.requireSortOrder)
                dataSource
            }
        ).flow
            .catch { error ->
                Log.e("PagingError", "Error occurred: ${error.message}")
            }
            .collect { value ->
                val updatedValue = value.map {
                    // Header items are passed through unchanged, but they also refresh their own
                    // state flows as each page is transformed.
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
                pagingDataState.value = updatedValue // обновляем состояние
            }
    }
}

    private var updateJob: Job? = null

    private var badsJob: Job? = null

    private var pendingProduct: ProductData.Product? = null

    fun getMainTabsRouter(): Router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    override fun onFragmentResult(args : Bundle?, resultKey : String) {
        when (resultKey) {
            "manufacturer_speech_recognition_fragment_result" -> {
                // The result key is required; if it is missing, this throws. A null text leaves
                // the search input as it is.
                val result =     args?.getParcelable<SpeechRecognitionScreen.Result>("speech_recognition_arg_result")!!
                result.text?.let { txt ->
                    searchInput.value = txt
                }
            }

            "manufacturer_delete_product_fragment_result" -> {
                val result = RemovalConfirmationScreen.parseResult(args)
                if (result.confirmed) {
                    // pendingProduct is set only when the countdown/removal dialog was shown, so a
                    // confirmation without it does nothing.
                    pendingProduct?.let { product ->
                        updateProductCount(product = product, newCount = 0, force = true)
                    }
                }
            }

            "manufacturer_pharmacies_available_fragment_result" -> {
                val result = PharmacyAvailabilityScreen.parseResult(args)
                if (result.confirmed) {
                    pendingProduct?.let { product ->
                        if (updateJob?.isActive != true) {
                            // The row is marked before the job starts, so the UI reflects the
                            // pending change right away.
                            pagingDataState.update { data ->
                                data.map{
                                    if (it is ProductData.Product && it.product.id == product.product.id) {
                                        ProductData.Product(it.product, true)
                                    } else {
                                        it
                                    }
                                }
                            }
                            updateJob = launch {
                                UpdateBadsDataSource(
                                    product = product,
                                    authInteractor = authInteractor,
                                    favoriteProductInteractor = favoriteProductInteractor
                                ).invoke()
                            }

                        }
                        pendingProduct = null
                    }
                }
            }

            "manufacturer_sort_products_fragment_result" -> {
                launch {
                    val sort = ManufacturerSortProductsScreen.Result.parse(args).sort
                    sortingInteractor.update(sort)
                    sortingInteractor.saveSort(sort)
                    // Clearing the list does not load with the new sort by itself; the sort is
                    // applied when the factory builds the next paging source.
                    pagingDataState.value = PagingData.empty()
                }
            }

            "manufacturer_auth_require_fragment_result" -> {
                val result = AuthRequireScreen.resultFromBundle(args)
                if (result.confirmed) {
                    getMainTabsRouter().navigateTo("auth_flow_screen", null)
                }
            }

            "manufacturer_suggest_navigate_to_market_fragment_result" -> {
                when (CommonDialogScreen.fromBundle(args)) {
                    CommonDialogScreen.Result.ResultOk -> {
                        launch {
                            val marketLink = cityInteractor.getAppLink()
                            // An empty link means there is no market to open, so no event is sent.
                            if (marketLink.isNotEmpty()) {
                                emitEvent(ManufacturersEvent.OpenUrl(marketLink))
                            }
                        }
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

    fun updateProductCount(
        product: ProductData.Product,
        newCount: Int,
        force: Boolean = false
    ) {
        // A zero count without force asks the user first; the confirmation handler calls back here
        // with force = true to do the actual removal.
        if (newCount == 0 && !force) {
            launch {
                val dialog = ManufacturerCountdownOrRemovalModel(
                    productInteractor = productInteractor,
                    cartInteractor = cartInteractor,
                    cityInteractor = cityInteractor
                ).getDialog(
                    product = product,
                    homePharmacyId = authInteractor.getHomePharmacyId()
                )
                // For a null dialog, pendingProduct is left unchanged, but the event is still
                // emitted with dialog = null.
                when (dialog) {
                    null -> {
                    }

                    is Dialog.PharmacyAvailability -> {
                        pendingProduct = product
                    }

                    is Dialog.RemovalConfirmation -> {
                        pendingProduct = product
                    }
                }
                emitEvent(
                    ManufacturersEvent.ShowDialog(dialog = dialog)
                )
            }
            return
        }
        // Requests that arrive while a cart update is running are ignored rather than queued.
        if (updateJob?.isActive == true) {
            return
        }
        // Only the row whose product id matches is replaced; all other items keep their identity.
        pagingDataState.update { data ->
            data.map{
                if (it is ProductData.Product && it.product.id == product.product.id) {
                    ProductData.Product(it.product, true)
                } else {
                    it
                }
            }
        }
        updateJob = launch {
            SaveProductCountInCartDataSource(
                cartInteractor = cartInteractor,
                productListResource = productInteractor,
                authInteractor = authInteractor,
                favoriteProductInteractor = favoriteProductInteractor
            ).invoke(
                count = newCount,
                product = product.product
            )
        }
    }

    override fun onCleared() {
        // Сбрасываем фильтры производителя и сортировку
        productFilterInteractor.remove(8388608)
        productFilterInteractor.remove(16777216)
        productFilterInteractor.remove(33554432)
        productFilterInteractor.remove(67108864)
        productFilterInteractor.remove(32)
        productFilterInteractor.remove(16)
        // The stored product sorting is reset to 0 together with the filters.
        sortingInteractor.repository.storage.storeProductSorting(0)
        super.onCleared()
    }

    suspend fun removeSelectableItem(itemId: Long, filterId: Int) {
        // The list is read before the filter is removed, because the remove below would lose it.
        val filter = productFilterInteractor.filterStorage.filters[filterId]?.data as? FilterListItem
        var list = filter?.list.orEmpty()
        productFilterInteractor.remove(filterId)
        // With more than one entry, the filter is rebuilt without itemId. For example, [a, b, c]
        // minus b becomes [a, c]. A single or empty list just leaves the filter removed.
        if (list.size > 1) {
            list = list.filterNot { item ->
                item.id == itemId
            }
            // Сохраняем оставшиеся элементы в фильтр соответствующего типа
            when (filterId) {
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
                    productFilterInteractor.setPackaging(list)
                }

                536870912 -> {
                    productFilterInteractor.setQuantity(list)
                }
            }
        } else {
            productFilterInteractor.remove(filterId)
        }
        // The refresh is emitted in both branches, so listeners reload after any removal.
        emitRefresh()
    }

    private fun errorHandler(throwable: Throwable?) {
        // The throwable must be a non-null Exception; the cast throws otherwise.
        val e = throwable as Exception
        when (e) {
            is UserNotAuthorizedException -> {
                launch {
                    emitEvent(ManufacturersEvent.RequestError(MessageController.stringInsideResource(R.string.title_must_authorize)))
                }
            }

            is HttpException -> {
                // Only 499 produces an event (SessionClosed). 400 and every other code are
                // ignored.
                when (e.code()) {
                    400 -> {

                    }

                    499 -> {
                        launch {
                            emitEvent(
                                event = ManufacturersEvent.SessionClosed
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun emitEvent(event: ManufacturersEvent) {
        eventChannel.send(event)
    }

    companion object

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): ManufacturerV3ViewModel
    }
}

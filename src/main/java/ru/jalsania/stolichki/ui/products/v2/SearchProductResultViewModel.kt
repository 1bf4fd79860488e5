/*
 * Drives a product search result screen: it reads the screen arguments into filter selections,
 * writes them into the shared filter store, and reloads the result list whenever the query, a
 * filter, the cart or the sorting changes. Reload requests go through reloadEvents and query
 * changes through searchQueryFlow, and the product loader consumes both. Page snapshots pass
 * through pagingDataFlow, where the last remembered list event is applied before they land in
 * state. Dialog and screen results come back through onFragmentResult and finish actions parked in
 * the pending product fields. One-off UI actions leave through eventChannel.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.os.Bundle
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.stolichki.ui.products.v2.deleteBadsFromFactCart as deleteBadsFromCart
import ru.jalsania.stolichki.ui.products.v2.updateProductCount as updateProductCountInCart
import ru.jalsania.model.data.local.entity.filter.item.FilterDefaultItem
import ru.jalsania.model.domain.product.vo.FormVO
import kotlinx.coroutines.CoroutineScope
import ru.jalsania.core.ListItemModel
import com.google.android.material.datepicker.d
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SearchHistoryInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.domain.product.datasource.paging3.ProductsPaging3DataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.banner.JetBannerScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionScreen
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.sorting.SortScreen
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.jalsania.stolichki.utils.isBlankOrLong

/**
 * The arguments Bundle is read only in init. Interactors marked internal are also used by the
 * extension functions and action classes of this package that hold the product, cart and sorting
 * logic.
 */
class SearchProductResultViewModel internal constructor(
    arguments: Bundle?,
    internal val productInteractor: ProductInteractor,
    internal val cartInteractor: CartInteractor,
    internal val authInteractor: AuthInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val jetBannersInteractor: JetBannersInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    internal val sortingInteractor: SortingInteractor,
    private val cityInteractor: CityInteractor,
    internal val promotionInteractor: PromotionInteractor,
    internal val historyInteractor: SearchHistoryInteractor,
    internal val yandexMetricaController: YandexMetricaController,
    internal val filterInfoMapper: FilterInfoMapper,
    internal val messageController: MessageController,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<SearchProductResultState>(SearchProductResultState(), dispatchersProvider),
    RouterProvider {

    @AssistedInject.Factory
    interface Factory

    /**
     * The product, position and count are parked here while a confirmation dialog is open, and
     * onFragmentResult reads them when the dialog answers.
     */
    internal var pendingProduct: ProductData.Product? = null
    internal var pendingProductPosition: Int? = null
    internal var pendingProductCount: Int? = null
    /**
     * Only the latest list event is kept, and each snapshot that collectProductEvents receives is
     * transformed by it.
     */
    internal var lastItemViewEvent: ProductItemViewEvent? = null
    /**
     * The city that banners were last loaded for. It is null at start, so the first
     * updateJetBannersIfNeed call always loads.
     */
    private var jetBannersCity: CityVO? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var dataSource: ProductsPaging3DataSource
    internal var adTipsJob: Job? = null
    internal var filtersJob: Job? = null
    /**
     * This job and deleteBadsJob let a new cart action be dropped while the previous one of the
     * same kind is still running.
     */
    private var updateProductCountJob: Job? = null
    private var pagingJob: Job? = null
    private var deleteBadsJob: Job? = null
    private var searchJob: Job? = null

    /**
     * As a StateFlow it starts at "" and ignores a value equal to the current one, so setting the
     * same query again triggers no new search.
     */
    internal val searchQueryFlow = MutableStateFlow("")
    /**
     * The replay of 1 lets a collector that subscribes after triggerReload still receive the
     * latest reload signal.
     */
    internal val reloadEvents = MutableSharedFlow<Unit>(replay = 1)
    val eventChannel = createChannel<SearchProductResultEvent>()

    /* Argument values */

    internal var searchQuery: String = ""

    /**
     * The filter lists here and below come from the arguments and reach the filter store only
     * through applyParams.
     */
    private var selectedManufacturers: List<FilterSelectableItem> = emptyList()

    private var selectedBrands: List<FilterSelectableItem> = emptyList()

    private var selectedCategories: List<FilterSelectableItem> = emptyList()

    private var selectedForms: List<FilterSelectableItem> = emptyList()

    private var selectedDosages: List<FilterSelectableItem> = emptyList()

    /**
     * Stays (0, 0) if loading the price range fails, because getOrDefault falls back to the
     * current value.
     */
    internal var priceFilter = FilterPricesVO(0, 0)

    /**
     * Has no replay or buffer, so an emit with no active collector is lost. An emit with a
     * collector suspends until that collector takes the snapshot.
     */
    internal val pagingDataFlow = MutableSharedFlow<PagingData<ListItemModel>>()

    private val favoriteProductIds = LinkedHashSet<Long>()

    private val cartProductIds = LinkedHashSet<Long>()

    /**
     * The sponsored products whose showing was reported, so each is reported once.
     */
    internal val expandedItemIds = mutableSetOf<Long>()

    /**
     * When its id is above 0, init pins the results to this one pharmacy.
     */
    val pharmacyFilter: PharmacySelectableVO?

    private val productId: Long

    internal val filterPriceFrom: Int

    internal val filterPriceTo: Int

    private val selectedQuantities: List<FilterSelectableItem>

    private val selectedPackages: List<FilterSelectableItem>

    /**
     * The only category id sent when requesting banners.
     */
    internal val bannerCategoryId: Long

    /**
     * When true, init requests a reload right away.
     */
    internal val resetSearchOnCreate: Boolean

    /**
     * Written both by the coroutine in initCity and by the pharmacy branch of init.
     */
    private var selectedCity: CityVO? = null

    /**
     * Order matters here. clearFilters runs before applyParams so that the filters from the
     * arguments replace whatever the store held; in the reverse order they would be wiped.
     */
    init {
        val params = SearchProductResultScreen.fromBundle(arguments)
        pharmacyFilter = params.pharmacy
        searchQuery = params.extraSearchQuery
        productId = params.manufacturerId
        filterPriceFrom = params.priceFrom
        filterPriceTo = params.priceTo
        // The arguments carry the ids of the chosen filter values; only the ids reach a request.
        fun List<Int>.selected(): List<FilterSelectableItem> = map { FormVO(0, it.toLong(), "", true) }
        selectedManufacturers = params.productManufacturerFilterList.selected()
        selectedBrands = params.productManufacturerLinesFilterList.selected()
        selectedCategories = params.productCategoriesFilterList.selected()
        selectedForms = params.productFormsFilterList.selected()
        selectedDosages = params.productDosageFilterList.selected()
        selectedQuantities = params.productQuantityFilterList.selected()
        selectedPackages = params.productPackagingFilterList.selected()
        bannerCategoryId = params.categoryId
        resetSearchOnCreate = params.extraEmptySearch

        initCity()

        clearFilters()

        applyParams()

        // если фильтр фиксирован одной аптекой
        if (pharmacyFilter != null && pharmacyFilter.id > 0) {
            // сохранить фильтр по городу
            (productFilterInteractor.filterRepository.getFilterInfo2(FILTER_CITY).data as? FilterDefaultItem)?.let { filter ->
                selectedCity = when (filter.value.isNotEmpty()) {
                    // A stored city with a non-empty name keeps its own id and name, but takes its
                    // region, location and checked flag from the default city of
                    // CityVO.Default.createMoscow().
                    true -> CityVO(
                        filter.id,
                        filter.value,
                        CityVO.Default.createMoscow().regionId,
                        CityVO.Default.createMoscow().regionName,
                        CityVO.Default.createMoscow().location,
                        CityVO.Default.createMoscow().checked
                    )
                    // A stored city entry with an empty name falls back wholly to the default
                    // city.
                    false -> CityVO(
                        CityVO.Default.createMoscow().cityId,
                        CityVO.Default.createMoscow().cityName,
                        CityVO.Default.createMoscow().regionId,
                        CityVO.Default.createMoscow().regionName,
                        CityVO.Default.createMoscow().location,
                        CityVO.Default.createMoscow().checked
                    )
                }
            } ?: let {
                // Reached when the stored city filter is missing or is not a FilterDefaultItem.
                selectedCity = CityVO(
                    CityVO.Default.createMoscow().cityId,
                    CityVO.Default.createMoscow().cityName,
                    CityVO.Default.createMoscow().regionId,
                    CityVO.Default.createMoscow().regionName,
                    CityVO.Default.createMoscow().location,
                    CityVO.Default.createMoscow().checked
                )
            }
            // уставновить фильтр по аптеке
            productFilterInteractor.selectPharmacy(pharmacyFilter)
        }

        // Runs after applyParams, so the price range is asked for the query taken from the
        // arguments.
        loadFilterPrices()
        loadFilters()

        // Subscribes after the first loadFilters so the preview is built once before change events
        // start arriving.
        subscribeFiltersUpdate()

        // перезагрузка результатов поиска
        if (resetSearchOnCreate) {
            triggerReload()
        }

        // история поиска
        state.categoryFilters.setValue(
            historyInteractor.loadHistory().getOrDefault(emptyList())
        )
        // история показывается, если она не пуста и запрос не задан
        state.isLoading.setValue(
            state.categoryFilters.valueOrDefault(emptyList()).isNotEmpty() && searchQuery.isEmpty()
        )

        // загрузить список товаров
        getProducts()
        // get advertising tips for search product result
        getSearchAdvTips()
        // подписка на кэшированный список
        subscribeCachedList()

        // показать распознавание речи
        if (SearchProductResultScreen.fromBundle(arguments).isOpenSpeechRecognizer) {
            // Sent through the event channel from a coroutine because sendEvent suspends.
            launch { sendEvent(SearchProductResultEvent.ShowSpeechRecognizer) }
        }
    }

    /**
     * Falls back to the default city when reading the stored city fails.
     */
    private fun initCity() {
        launch {
            selectedCity = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        }
    }

    /**
     * Price bounds are always written, even when they are 0. The seven list filters are written
     * only if at least one is non-empty, and then all seven are written. For example, forms [5]
     * alone makes six setters receive empty lists.
     */
    private fun applyParams() {
        // Инициализировать и получить результаты, если есть запрос
        if (searchQuery.isNotEmpty()) {
            launch { searchQueryFlow.emit(searchQuery) }
        }
        productFilterInteractor.setPriceFilter(filterPriceFrom, FILTER_PRICE_FROM, true)
        productFilterInteractor.setPriceFilter(filterPriceTo, FILTER_PRICE_TO, true)

        if (selectedCategories.isNotEmpty() ||
            selectedBrands.isNotEmpty() ||
            selectedManufacturers.isNotEmpty() ||
            selectedQuantities.isNotEmpty() ||
            selectedPackages.isNotEmpty() ||
            selectedForms.isNotEmpty() ||
            selectedDosages.isNotEmpty()
        ) launch {
            productFilterInteractor.setManufacturers(selectedManufacturers)
            productFilterInteractor.setManufacturersLines(selectedBrands)
            productFilterInteractor.setCategories(selectedCategories)
            productFilterInteractor.setForms(selectedForms)
            productFilterInteractor.setDosage(selectedDosages)
            productFilterInteractor.setQuantity(selectedQuantities)
            productFilterInteractor.setPackaging(selectedPackages)
        }
    }

    private fun loadFilterPrices() {
        launch {
            // The range depends on the query, and a failed load keeps the previous range.
            priceFilter = productInteractor.getFilterPrices(searchQuery).getOrDefault(priceFilter)
        }
    }

    private fun subscribeFiltersUpdate() {
        launch {
            // Every filter change refreshes the filter preview and banners when needed, then reloads the list.
            productFilterInteractor.filterFlow.collect {
                // Filters are refreshed first, then banners, which reload only on a city change,
                // then the list.
                loadFilters()
                updateJetBannersIfNeed()
                triggerReload()
            }
        }
    }

    /**
     * Passes the launched coroutine's scope to the suspending overload, which owns the pager for
     * this view model's lifetime.
     */
    private fun getProducts() {
        // The pager of SearchProductResultViewModelGetProducts: a new query or a reload starts it.
        launch { getProducts(this) }
    }

    /** The query a search runs with; a reload only re-runs it. */
    internal fun combineProducts(query: String, reload: Unit): String = query

    /**
     * Applies the remembered list event to every page snapshot re-emitted through pagingDataFlow
     * and shows the result.
     */
    internal suspend fun collectProductEvents(scope: CoroutineScope) {
        // Writing the result into state.selectedPharmacy makes it the base for the next
        // emitProductEvent. Each event is therefore applied on top of the changes already shown,
        // not on fresh server data.
        pagingDataFlow.collect { data ->
            val event = lastItemViewEvent
            state.selectedPharmacy.set(
                when (event) {
                    is ProductItemViewEvent.ChangeProduct -> data.map { SearchProductResultViewModelApplyEvents1(event)(it) }
                    is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> data.map { SearchProductResultViewModelApplyEvents2(event)(it) }
                    else -> data
                }
            )
        }
    }

    /**
     * Delegates to SortProductsClickedAction, which gets this view model as its context.
     */
    internal suspend fun sortProductsClicked() = SortProductsClickedAction(this).execute()

    /**
     * Resolves the router on every access instead of caching it.
     */
    val mainTabsRouter: Router
        get() = getRouter()

    private fun getSearchAdvTips() {
        launch {
            // Every new query refetches the tips, but the query itself is not passed on. A failed
            // request yields an empty list and hides the tips.
            searchQueryFlow.collect { query ->
                state.isSearchTipsVisible.setValue(
                    productInteractor.getSearchAdvTips().getOrDefault(emptyList()).isNotEmpty()
                )
            }
        }
    }

    private fun subscribeCachedList() {
        launch {
            // cartChanges is an RxJava 2 source adapted to a Flow, and every cart change reloads
            // the list.
            cartInteractor.cartChanges.asFlow().collect {
                triggerReload()
            }
        }
    }

    /**
     * UserNotAuthorizedException logs out. HTTP 400 shows the no-pharmacy snackbar, and HTTP 499
     * sends the response message as an event. Any other HTTP code, such as 500, shows nothing.
     * Every other exception shows the same snackbar as 400.
     */
    internal fun handleError(throwable: Throwable) {
        val exception = throwable as Exception
        when (exception) {
            is UserNotAuthorizedException ->
                launch { authInteractor.logout() }

            is HttpException -> {
                when (exception.code()) {
                    400 -> {
                        messageController.showSnackbarRes(R.string.item_product_error_no_pharmacy)
                    }
                    499 -> {
                        launch { sendEvent(SearchProductResultEvent.ErrorEventMessage(exception.message())) }
                    }
                }
            }
            else ->
                messageController.showSnackbarRes(R.string.item_product_error_no_pharmacy)
        }
    }

    /**
     * Callers outside coroutines wrap this in launch because sending to the channel suspends.
     */
    internal suspend fun sendEvent(event: SearchProductResultEvent) {
        eventChannel.send(event)
    }

    /**
     * Запоминает событие списка и переотправляет текущие данные пагинации
     * @param itemViewEvent событие списка
     */
    internal suspend fun emitProductEvent(itemViewEvent: ProductItemViewEvent?) {
        // Remembers the event, then re-emits the snapshot already on screen, or an empty
        // PagingData if there is none, so collectProductEvents applies the event to it.
        this.lastItemViewEvent = itemViewEvent
        pagingDataFlow.emit(state.selectedPharmacy.valueOrDefault(PagingData.empty()))
    }

    // обновляет джет-баннеры только при смене города
    internal suspend fun updateJetBannersIfNeed() {
        // For example, if the filter changes but the city stays equal by ==, nothing is reloaded.
        // On a new city, the old banners are cleared first so the previous city's banners are not
        // shown.
        val city = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        if (city == jetBannersCity) return
        jetBannersCity = city
        jetBannersInteractor.clearBanners()
        loadCategoryIdsJetBanners()
        // loadCategoryIdsJetBanners only launches a coroutine, so the timer starts without waiting
        // for the banners to arrive.
        jetBannersInteractor.launchTimer()
    }

    internal fun loadCategoryIdsJetBanners() {
        launch {
            jetBannersInteractor.getJetBannersForCategoryIdsAndUpdateCache(listOf(bannerCategoryId))
        }
    }

    private fun resetCityFilter() {
        launch {
            // Writes back the city the store already holds, or the default city if reading it
            // fails.
            productFilterInteractor.applyCity(productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow()))
        }
    }

    /**
     * The city is reset only when the stored city id is 0 or negative. The pharmacy and price
     * filters are reset here and not in clearFilters, so only a full reset drops a pinned
     * pharmacy.
     */
    fun resetFilters() {
        // ресетим фильтр города
        if (productFilterInteractor.filterRepository.getFilterItemId(FILTER_CITY) <= 0L) {
            resetCityFilter()
        }
        // ресетим фильтр аптек
        productFilterInteractor.selectFilter(FILTER_PHARMACY_SELECTED)
        // ресетим цены
        productFilterInteractor.selectFilter(FILTER_PRICE_FROM)
        productFilterInteractor.selectFilter(FILTER_PRICE_TO)
        // ресетим остальные фильтры
        clearFilters()
        // перезагрузка результатов поиска
        triggerReload()
    }

    /**
     * selectFilter with a filter id is the call used here to reset that filter. This resets the
     * seven list filters and both price bounds, and sets sorting to 0, but leaves city and
     * pharmacy alone.
     */
    fun clearFilters() {
        productFilterInteractor.selectFilter(FILTER_MANUFACTURERS)
        productFilterInteractor.selectFilter(FILTER_MANUFACTURERS_LINES)
        productFilterInteractor.selectFilter(FILTER_CATEGORIES)
        productFilterInteractor.selectFilter(FILTER_FORMS)
        productFilterInteractor.selectFilter(FILTER_DOSAGES)
        productFilterInteractor.selectFilter(FILTER_QUANTITY)
        productFilterInteractor.selectFilter(FILTER_PACKAGING)
        productFilterInteractor.selectFilter(FILTER_PRICE_FROM)
        productFilterInteractor.selectFilter(FILTER_PRICE_TO)
        // сбрасываем сортировку
        // ресетим сортировку
        sortingInteractor.setProductSorting(0)
    }

    /**
     * A filter with zero or one value is reset as a whole. Otherwise every value with the id is
     * dropped. For example, manufacturers [3, 8] minus 8 become [3], while [8] minus 8 resets the
     * filter. An id outside the seven list filters changes nothing after filtering.
     */
    fun removeFilterItem(filterId: Int, itemId: Long) {
        val item = productFilterInteractor.filterRepository.getAllFilters()[filterId]?.data
        val list = (item as? FilterListItem)?.list ?: emptyList<FilterSelectableItem>()

        if (list.count() <= 1) {
            productFilterInteractor.selectFilter(filterId)
            return
        }

        val newList = list.filterNot { it.id == itemId }

        when (filterId) {
            FILTER_MANUFACTURERS -> {
                productFilterInteractor.setManufacturers(newList)
            }
            FILTER_MANUFACTURERS_LINES -> {
                productFilterInteractor.setManufacturersLines(newList)
            }
            FILTER_CATEGORIES -> {
                productFilterInteractor.setCategories(newList)
            }
            FILTER_FORMS -> {
                productFilterInteractor.setForms(newList)
            }
            FILTER_DOSAGES -> {
                productFilterInteractor.setDosage(newList)
            }
            FILTER_QUANTITY -> {
                productFilterInteractor.setQuantity(newList)
            }
            FILTER_PACKAGING -> {
                productFilterInteractor.setPackaging(newList)
            }
        }
    }

    fun getRouter(): Router {
        // Looks up the navigation holder for the main tabs by name. The cast throws if that router
        // is of another type.
        return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
    }

    /**
     * Routes each screen or dialog result by its result key. An unknown key is ignored.
     */
    fun onFragmentResult(bundle: Bundle?, key: String) {
        when (key) {
            "search_product_result_sort_products_fragment_result" -> {
                // The sort screen returns an int, which SortType.fromInt turns into the stored
                // sorting type before the reload.
                val sortType = SortType.fromInt(SortScreen.fromBundle(bundle).sortingType).type
                sortingInteractor.setProductSorting(sortType)
                triggerReload()
            }
            "search_product_result_jet_banner_fragment_result" -> {
                // A missing result becomes a default Result. A non-empty deep link wins over a
                // promotion, and promotion id 0 means there is no promotion to open.
                val result = bundle?.getParcelable<JetBannerScreen.Result>("jet_banner_arg_result")
                    ?: JetBannerScreen.Result()
                val promotionId = result.promotionDetailsId
                if (result.deepLink.isNotEmpty()) {
                    launch { sendEvent(SearchProductResultEvent.OpenDeepLink(result.deepLink)) }
                } else if (promotionId != 0L) {
                    val promotionArgs = Bundle()
                    promotionArgs.putParcelable(
                        "promotion_details_arg_params",
                        PromotionDetailsScreen.Params(promotionId)
                    )
                    d.x(promotionArgs, getRouter(), "promotion_details_fragment_screen")
                }
            }
            "search_product_speech_recognition_fragment_result" -> {
                val result = bundle?.getParcelable<SpeechRecognitionScreen.Result>("speech_recognition_arg_result")!!
                val text = result.text
                // A recognition result with no text changes nothing.
                if (text != null) {
                    launch { sendEvent(SearchProductResultEvent.SearchQueryEvent(text)) }
                }
            }
            "search_product_result_auth_require_fragment_result" -> {
                // Opens the auth flow only when the user chose to sign in.
                if (AuthRequireScreen.resultFromBundle(bundle).isAuthAction) {
                    getRouter().navigateTo("auth_flow_screen", null)
                }
            }
            "search_product_result_pharmacies_available_fragment_result" -> {
                if (PharmacyAvailabilityScreen.parseResult(bundle).isAddProduct) {
                    val product = pendingProduct
                    // The product, position and count must all be present. The pending values are
                    // cleared only after the action starts, so a missing count leaves them parked.
                    if (product != null && pendingProductPosition != null) {
                        val count = pendingProductCount
                        if (count != null) {
                            deleteBadsFromFactCart(product, count)
                            pendingProduct = null
                            pendingProductCount = null
                            pendingProductPosition = null
                        }
                    }
                }
            }
            "search_product_suggest_navigate_to_market_fragment_result" -> {
                when (CommonDialogScreen.fromBundle(bundle)) {
                    CommonDialogScreen.Result.ResultOk ->
                        launch { sendEvent(SearchProductResultEvent.OpenMarket) }
                    // Cancelling the dialog does nothing.
                    CommonDialogScreen.Result.ResultCancel -> Unit
                }
            }
            "search_product_result_delete_product_fragment_result" -> {
                if (RemovalConfirmationScreen.parseResult(bundle).isRemoveProduct) {
                    val product = pendingProduct
                    val position = pendingProductPosition
                    if (product != null && position != null) {
                        // Removal sets the count to 0 at the parked position, and
                        // pendingProductCount is left unchanged here.
                        updateProductCount(product, 0, position)
                        pendingProduct = null
                        pendingProductPosition = null
                    }
                }
            }
        }
    }

    private fun deleteBadsFromFactCart(product: ProductData.Product, count: Int) {
        val job = deleteBadsJob
        // A second request while the first is still running is dropped, not queued.
        if (job == null || !job.isActive) {
            deleteBadsJob = launch {
                deleteBadsFromCart(product, count)
            }
        }
    }

    /** Removes one query from the history and shows what is left; the block hides once it is empty. */
    fun removeHistoryItem(query: String) {
        historyInteractor.historyRepository.searchHistoryPreference.removeHistoryItem(query)
        state.categoryFilters.setValue(historyInteractor.loadHistory().getOrDefault(emptyList()))
        // Uses the live query in searchQueryFlow rather than the one from the arguments.
        state.isLoading.setValue(state.categoryFilters.valueOrDefault(emptyList()).isNotEmpty() && searchQueryFlow.value.isEmpty())
    }

    /**
     * Повторный сброс результатов поиска
     */
    fun triggerReload() {
        // tryEmit does not suspend, so the reload can be requested from non-coroutine code such as
        // onFragmentResult.
        reloadEvents.tryEmit(Unit)
    }

    /**
     * An empty query hides the tips even when the call then returns early. Without force, it
     * continues only when isBlankOrLong() is true and the query differs from the current one. With
     * force and the same query, clearFilters still runs, but the StateFlow emits nothing new.
     */
    fun onSearchQueryChanged(searchQuery: String, force: Boolean) {
        if (searchQuery.isEmpty()) {
            state.isSearchTipsVisible.setValue(false)
        }
        if (!force && (!searchQuery.isBlankOrLong() || searchQuery == searchQueryFlow.value)) {
            return
        }
        // Filters are cleared before the new query is published so that the new search does not
        // carry the old filter selection.
        clearFilters()
        searchQueryFlow.value = searchQuery
    }

    fun updateProductCount(product: ProductData.Product, count: Int, position: Int) {
        // While a count update runs, later ones are ignored. For example, a fast second tap on
        // plus is lost.
        if (updateProductCountJob?.isActive == true) {
            return
        }
        updateProductCountJob = launch {
            updateProductCountInCart(product, count, position)
        }
    }

    /**
     * Each id is a distinct single bit, such as 1 shl 3 = 8, and the ids serve as keys into the
     * filter repository's map.
     */
    companion object {
        private const val FILTER_PHARMACY_SELECTED = 1 shl 3
        private const val FILTER_PRICE_TO = 1 shl 4
        private const val FILTER_PRICE_FROM = 1 shl 5
        private const val FILTER_CITY = 1 shl 6
        private const val FILTER_MANUFACTURERS = 1 shl 23
        private const val FILTER_MANUFACTURERS_LINES = 1 shl 24
        private const val FILTER_CATEGORIES = 1 shl 25
        private const val FILTER_FORMS = 1 shl 26
        private const val FILTER_DOSAGES = 1 shl 27
        private const val FILTER_QUANTITY = 1 shl 28
        private const val FILTER_PACKAGING = 1 shl 29
    }
}

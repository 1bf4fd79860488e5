/*
 * Drives the "my children" cosmetic screen. It loads one cosmetic layout for the baby resource,
 * finds its tab strip, and builds a paged product list for the selected tab's compilation. Each
 * refresh event rebuilds the Pager, and the latest page stream is kept in pagingDataState.
 * combinedFlow then overlays favourite flags and cart quantities on that stream from two shared
 * state flows. UI callbacks arrive through the listener object and lead to navigation, cart-count
 * updates, favourite toggles or dialog events sent on eventChannel.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.my_children

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.domain.ListItemVO
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.ProductListVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.domain.cosmetic.MyChildrenDataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsListener
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.products.ProductBadge
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Every coroutine launched here and every cachedIn or stateIn call uses the view model itself as
 * the scope, so they all stop together when it is cleared.
 */
class MyChildrenViewModel(
    private val dispatchers: DispatchersProvider,
    private val cosmeticInteractor: CosmeticInteractor,
    private val articlesInteractor: ArticlesInteractor,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    private val yandexMetricaController: YandexMetricaController,
    private val messageController: MessageController,
    private val errorParser: ErrorParser,
) : BaseFlowViewModel<MyChildrenState>(
    MyChildrenState(),
    dispatchers,
) {

    @AssistedInject.Factory
    interface Factory

    /**
     * Set just before a removal-confirmation or pharmacy-availability event is posted, so it holds
     * the product that dialog concerns; nothing in this class reads it back.
     */
    var productToDelete: ProductVO? = null
    /**
     * Loaded once by refreshData and reused for every later Pager; the paging source factory
     * dereferences it with !!, so it must be non-null before any Pager asks for a source.
     */
    private var cosmetic: CosmeticVO? = null

    /**
     * Holds the handle of the latest cart-count or favourite coroutine; changeProductCount and
     * toggleFavoriteProduct both overwrite it.
     */
    private var productUpdateJob: Job? = null

    /**
     * One-shot UI events such as dialog requests; they are sent only through postEvent.
     */
    val eventChannel = createChannel<DermaCosmeticEvent>()

    /**
     * Each emission makes flatMapLatest build a fresh Pager. The replay slot keeps the emit from
     * refreshData in init available to childFlow, which starts collecting only after that emit.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Eager sharing starts collecting at construction, so the favourite id set is already filled
     * before the list is first shown.
     */
    private val favoriteProductIds: StateFlow<Set<Long>> = favoriteProductInteractor
        .getAllFavoriteProductsFlow()
        .stateIn(this, SharingStarted.Eagerly, emptySet())

    /**
     * The onStart emit makes the cart load once even before any change arrives. Each change
     * re-reads the cart and keys its products by id. The debounce passes on only the last result
     * of a burst: three changes within 100 ms give one update. The upstream stays active for 2 s
     * after the last subscriber leaves.
     */
    private val cartProducts: StateFlow<Map<Long, CloudCartProductEntity>> = cartInteractor
        .cartChanges.asFlow().onStart { emit(Unit) }
        .map { cartInteractor.getFactCartSuspend().getOrDefault(FactCart()).products.associateBy { it.id } }
        .debounce(100L)
        .stateIn(this, SharingStarted.WhileSubscribed(2_000), emptyMap())

    /**
     * Cleared by the first call of the paging source factory, so the default tab is chosen only
     * once and later tab picks are kept.
     */
    private var isFirstLoad = true

    /**
     * Latest page stream from childFlow; updateProductLoadingState also rewrites it to flag single
     * products as loading.
     */
    private val pagingDataState =
        MutableStateFlow<PagingData<ListItemVO>>(PagingData.empty())

    /**
     * Holds the content string of the chosen tab; it stays empty until the first paging source is
     * built.
     */
    val selectedTab = MutableStateFlow("")

    /**
     * Receives clicks from the screen and turns them into navigation, cart or favourite actions.
     */
    val listener = object : DermaCosmeticsListener {
        // Acts only on links that contain "brand"; the manufacturer id is the run of digits at the
        // end, so a link ending in "/brand/123" opens manufacturer 123, and a link with no
        // trailing digits does nothing.
        override fun onBrandLinkClick(link: String, name: String, slug: String) {
            val pattern = "brand"
            val regex = Regex(pattern)
            if (regex.containsMatchIn(link)) {
                val regexValueId = "\\d+$".toRegex()
                val manufacturerId = regexValueId.find(link)?.value?.toLong()
                if (manufacturerId != null) {
                    val manufacturer = ManufacturerVO(
                        id = manufacturerId,
                        nameRus = name,
                        slug = slug,
                    )
                    val router = mainTabsRouter()
                    val bundle = Bundle().apply {
                        putParcelable("manufacturer_result_params", ManufacturerScreen.Params(manufacturer))
                    }
                    router.forward("manufacturer_fragment_screen", TransitionData(bundle))
                }
            }
        }

        // A product click toggles its favourite state instead of opening it.
        override fun onProductClick(productVO: ProductVO) {
            toggleFavoriteProduct(productVO)
        }

        // A positive count goes straight to the cart, while zero or below first asks the user to
        // confirm the removal.
        override fun onProductItemClick(productVO: ProductVO, count: Int) {
            if (count > 0) {
                changeProductCount(productVO, count)
            } else {
                clearCount(productVO)
            }
        }

        // Only these three badge kinds open a hint; any other badge yields null and posts nothing.
        override fun onBadgeClick(productBadge: ProductBadge) {
            val type = when (productBadge) {
                is ProductBadge.AllowUnit -> ProductType.UnitType
                is ProductBadge.BadPrice -> ProductType.BadType
                is ProductBadge.Delivery -> ProductType.DeliveryType
                else -> null
            }
            type?.let { typeProductClicked(it) }
        }

        // After the tab is stored, refreshData emits a refresh and the new Pager's source looks up
        // the list under this tab; the cosmetic is not fetched again once loaded.
        override fun onTabSelected(tabName: String) {
            launch {
                selectedTab.tryEmit(tabName)
                refreshData()
            }
        }

        override fun onSearchClick() {
            mainTabsRouter().forward(
                "product_search_fragment_screen",
                TransitionData(Bundle()),
            )
        }

        // Product details receive a ProductVO that carries only the id.
        override fun onItemIdClick(productId: Long) {
            val bundle = Bundle().apply {
                putParcelable(
                    "product_details_arg_params",
                    ProductDetailsInfoScreen.Params(
                        ProductVO(id = productId),
                        "",
                    ),
                )
            }
            mainTabsRouter().forward("product_fragment_screen", TransitionData(bundle))
        }

        // Opens the search results screen with speech recognition switched on.
        override fun onSearchCancel() {
            val router = mainTabsRouter()
            router.forward(
                "search_product_results_fragment_screen",
                TransitionData(
                    bundleOf(
                        "search_product_result_params" to SearchProductResultScreen.Params(
                            isOpenSpeechRecognizer = true,
                        ),
                    ),
                ),
            )
        }

        // A null compilation id means no navigation.
        override fun onCompilationClick(integer: Int?, name: String) {
            integer?.let { compilationId ->
                val router = mainTabsRouter()
                val params = CompilationVerticalV2Screen.Params(
                    CompilationType.CompilationId(title = name),
                    compilationId,
                )
                router.forward(
                    "compilation_vertical_fragment_screen",
                    TransitionData(bundleOf("compilation_arg_params" to params)),
                )
            }
        }

        override fun resetPair(pair: Pair<*, *>) {
        }

        // Opens the scan screen with an initiator value in the bundle.
        override fun onVoiceSearchClick() {
            val bundle = Bundle().apply {
                putInt("ExtraData.Initiator.View", 2)
            }
            mainTabsRouter().forward("scan_product_fragment_screen", TransitionData(bundle))
        }

        override fun setPair(pair: Pair<*, *>) {
        }
    }

    /**
     * flatMapLatest drops the previous Pager whenever a new refresh arrives. The factory lambda
     * runs each time the Pager needs a new source, so it re-reads selectedTab every time. The
     * cosmetic must hold a "tabs" element whose "tab" children include the selected content and a
     * ProductListVO; if not, first or the cast throws.
     */
    private val childFlow: Flow<PagingData<ListItemVO>> = refreshEvents
        .flatMapLatest {
            Pager(
                config = PagingConfig(
                    pageSize = 5,
                    enablePlaceholders = false,
                ),
                pagingSourceFactory = {
                    if (isFirstLoad) {
                        // Первоначальная инициализация `selectedTab.value`
                        val tabsElement = cosmetic!!.list
                            .filterIsInstance<BaseTypeVO>()
                            .first { it.type == "tabs" }
                        // The default tab is the first child of type "tab" inside the first "tabs"
                        // element.
                        val initialTab = tabsElement.children
                            .filterIsInstance<TextColorVO>()
                            .first { it.type == "tab" }
                        // The tab is set before the lookup below so that lookup finds a match on
                        // the first load.
                        selectedTab.tryEmit(initialTab.content)
                        isFirstLoad = false
                    }

                    val myChildrenCosmetic = cosmetic!!

                    // Найти выбранный таб по значению `selectedTab`
                    val selectedElement = cosmetic!!.list
                        .filterIsInstance<BaseTypeVO>()
                        .first { it.type == "tabs" }
                        .children
                        .filterIsInstance<TextColorVO>()
                        .first { it.content == selectedTab.value }

                    // Найти ProductListVO в дочерних элементах выбранного таба
                    val myChildrenProductList =
                        selectedElement.children.find { it is ProductListVO } as ProductListVO

                    val compilationId = myChildrenProductList.compilationId

                    // Создание нового экземпляра MyChildrenDataSource
                    MyChildrenDataSource(
                        myChildrenCosmetic,
                        compilationId,
                        selectedTab.value,
                        productInteractor,
                        articlesInteractor,
                    )
                },
            ).flow
                .catch { e ->
                    Log.e("PagingError", "Error occurred: ${e.message}")
                    // After an error the flow for this refresh ends with a message; the list stays
                    // as it was until the next refresh.
                    messageController.showMessage(R.string.error_network)
                }
        }
        .cachedIn(this)

    /**
     * Any emission from the pages, the favourites or the cart re-maps the current page data.
     * Non-product items pass through unchanged.
     */
    val combinedFlow: Flow<PagingData<ListItemVO>> = combine(
        pagingDataState,
        favoriteProductIds,
        cartProducts,
    ) { pagingData, favouriteProducts, cartState ->
        pagingData.map { item ->
            when (item) {
                is ProductVO -> {
                    // If cart item 42 has countNeed 3 and the favourites are {42}, item 42 shows
                    // as a favourite with quantity 3; a product not in the cart gets quantity 0.
                    val cartProduct = cartState[item.id]
                    item.copy(
                        isFavorite = favouriteProducts.contains(item.id),
                        quantityInCart = cartProduct?.countNeed ?: 0,
                    )
                }
                else -> item
            }
        }
    }.cachedIn(this)

    init {
        // refreshData runs first so that cosmetic is loaded before the first Pager is built.
        // collectLatest then stores each new PagingData as the base that combinedFlow decorates.
        // It follows childFlow's declaration: the coroutine may read childFlow before a later one is set.
        launch {
            refreshData()
            childFlow.collectLatest { pagingData ->
                pagingDataState.value = pagingData
            }
        }
    }

    /**
     * Sending is done in its own coroutine because send can suspend and callers are not
     * suspending.
     */
    private fun postEvent(event: DermaCosmeticEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    /**
     * Marks the matching product in the current page data. combinedFlow later overwrites
     * quantityInCart from the cart map, so the visible effect is the isLoading flag.
     */
    private fun updateProductLoadingState(productVO: ProductVO, isLoading: Boolean) {
        pagingDataState.apply {
            value = value.map {
                if (it is ProductVO && it.id == productVO.id) {
                    it.copy(quantityInCart = productVO.quantityInCart, isLoading = isLoading)
                } else it
            }
        }
    }

    /**
     * Fetches the router of the main-tabs navigation holder on every call and casts it to Router.
     */
    fun mainTabsRouter(): Router =
        mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * Sets the product's loading flag and a transparent loading state, reads the cart, sends the
     * new count, and then clears both on success or failure.
     */
    fun changeProductCount(vo: ProductVO, productCount: Int) {
        if (productUpdateJob?.isActive == true) {
            productUpdateJob = null
        }
        productUpdateJob = launch {
            updateProductLoadingState(vo, isLoading = true)
            state.loadingState.value = LoadingState.Transparent
            val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
            val isBadPartsEmpty = factCart.badParts.isEmpty()
            val storeId = factCart.storeId
            // The flag is true unless the count is positive and the cart has bad parts: count 2
            // with bad parts gives false, count 0 gives true. Removals send pharmacy id 0, and
            // other counts send the cart's store id.
            val result = cartInteractor.updateCloudProductCountSuspend(
                vo.id,
                productCount,
                !(productCount > 0 && !isBadPartsEmpty),
                pharmacyId = if (productCount <= 0) 0L else storeId,
            )
            // handleResult gets a success block and a block that receives the throwable.
            handleResult(
                result,
                {
                    // The 200 ms pause comes before the loading flags are cleared.
                    delay(200L)
                    // The delta against the count before this change picks the metric event: 1 to
                    // 3 gives +2 and "Add_to_cart", while 3 to 1 gives −2 and "Remove_from_cart".
                    // An unchanged count gives 0, which also reports a removal.
                    val derivedProductCount = productCount - vo.quantityInCart
                    updateProductLoadingState(vo, isLoading = false)
                    state.loadingState.value = LoadingState.None
                    yandexMetricaController.reportCartEvent(
                        if (derivedProductCount > 0) "Add_to_cart" else "Remove_from_cart",
                        MetricaReportProductData(
                            id = vo.id,
                            actualPrice = vo.priceWithDiscount.toDouble(),
                            originalPrice = vo.minPrice.toDouble(),
                            name = vo.name,
                        ),
                    )
                },
                { throwable ->
                    state.loadingState.value = LoadingState.None
                    updateProductLoadingState(vo, isLoading = false)
                    val exception = throwable as Exception
                    if (exception is HttpException) {
                        when (exception.code()) {
                            // HTTP 499 shows the server message parsed from the error; HTTP codes
                            // other than 499 and 409 show nothing.
                            499 -> messageController.showMessage(errorParser.parseErrorMessage(exception))
                            // On 409 the product is kept in productToDelete and the
                            // pharmacy-availability dialog is requested.
                            409 -> {
                                productToDelete = vo
                                postEvent(
                                    DermaCosmeticEvent.ShowPharmacyAvailability(
                                        bundleOf(
                                            "removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
                                                "search_product_result_pharmacies_available_fragment_result",
                                            ),
                                        ),
                                    ),
                                )
                            }
                        }
                    } else if (exception is UserNotAuthorizedException) {
                        messageController.showMessage(R.string.error_user_not_authorized)
                    } else {
                        messageController.showMessage(R.string.error_network)
                    }
                },
            )
        }
    }

    /**
     * Nothing changes in the cart here; the product is stored and a confirmation dialog is
     * requested with its result key.
     */
    private fun clearCount(vo: ProductVO) {
        productToDelete = vo
        postEvent(
            DermaCosmeticEvent.ShowRemovalConfirmationEvent(
                bundleOf(
                    "removal_confirmation_params" to RemovalConfirmationScreen.Params(
                        "my_children_delete_product_fragment_result",
                    ),
                ),
            ),
        )
    }

    /**
     * The cosmetic is fetched only while it is null, so a failed load gets another try on the next
     * call. The refresh is emitted whether or not the load succeeded.
     */
    suspend fun refreshData() {
        cosmetic = cosmetic
            ?: cosmeticInteractor.getCosmetic(CosmeticResource.BABY).getOrDefault(null)
        refreshEvents.tryEmit(Unit)
    }

    /**
     * Removes the product if it is already a favourite and adds it otherwise. Both outcomes just
     * end the loading state; the heart shown in the list comes from favoriteProductIds through
     * combinedFlow, not from vo.
     */
    private fun toggleFavoriteProduct(vo: ProductVO) {
        if (productUpdateJob?.isActive == true) {
            productUpdateJob = null
        }
        productUpdateJob = launch {
            state.loadingState.value = LoadingState.Transparent
            val result = when (vo.isFavorite) {
                true -> favoriteProductInteractor.deleteFavoriteProductSuspend(vo.id)
                false -> favoriteProductInteractor.addFavoriteProductSuspend(vo.id)
            }
            handleResult(
                result,
                { state.loadingState.value = LoadingState.None },
                { state.loadingState.value = LoadingState.None },
            )
        }
    }

    /**
     * Only these badges arrive here: allow-unit, bad-price and delivery. The launch here wraps
     * postEvent, which launches its own coroutine for the send.
     */
    private fun typeProductClicked(type: ProductType) {
        launch {
            postEvent(
                DermaCosmeticEvent.ShowProductType(
                    bundleOf(
                        "product_type_params" to ProductTypeScreen.Params(type),
                    ),
                ),
            )
        }
    }

    companion object
}

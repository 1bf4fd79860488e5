/*
 * Drives a vitamin and mineral catalogue screen: it loads one cosmetic page description once,
 * pages products for the selected tab, and overlays live favourite and cart data onto each
 * product. A replayed refresh signal makes the pager rebuild, and flatMapLatest keeps only the
 * newest pager. Each pager's output is written into a mutable PagingData holder so single products
 * can be patched in place. The combined flow joins that holder with favourite ids and cart
 * contents. A listener turns screen callbacks into navigation, events, favourite toggles and cart
 * updates.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.vitamin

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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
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
import ru.jalsania.model.domain.cart.vo.CloudCartProductVO
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.LinkParamVO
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
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.domain.cosmetic.VitaminDataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticEvent
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.products.ProductBadge
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

class VitaminMineralViewModel(
    private val articlesInteractor: ArticlesInteractor,
    private val messageController: MessageController,
    dispatchers: DispatchersProvider,
    private val errorParser: ErrorParser,
    private val cartInteractor: CartInteractor,
    private val cosmeticInteractor: CosmeticInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val productInteractor: ProductInteractor,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    private val yandexMetricaController: YandexMetricaController,
) : BaseFlowViewModel<VitaminMineralState>(
    VitaminMineralState(),
    dispatchers,
) {

    companion object {
        /**
         * Request key passed to the removal confirmation screen, so the screen's answer can be
         * matched to this view model's delete flow.
         */
        const val VITAMIN_DELETE_PRODUCT_FRAGMENT_RESULT = "vitamin_delete_product_fragment_result"
    }

    @AssistedInject.Factory
    interface Factory

    val eventChannel = createChannel<DermaCosmeticEvent>()

    /**
     * Looked up from the holder on every access rather than stored; the cast fails if that entry's
     * router is not a Router.
     */
    private val mainRouter: Router
        get() = mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * The replay buffer keeps recent signals, so the signal that refreshData emits in init before
     * pagingFlow is collected still reaches flatMapLatest. Any older replayed pager is replaced by
     * the latest one.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(
        replay = 6
    )

    /**
     * Page description cached after the first successful fetch; refreshData only calls the
     * interactor while this is null.
     */
    private var cosmetic: CosmeticVO? = null

    val listener: CosmeticsListener =
        object : CosmeticsListener {

            override fun onSearchSubmit(link: String, name: String, slug: String) {
                // Only brand links are handled; the id is the trailing run of digits, so
                // ".../brand/123" yields 123. A link without trailing digits does nothing.
                if (link.contains("brand")) {
                    val id = Regex("\\d+$").find(link)?.value?.toLong()
                    if (id != null) {
                        val manufacturer = ManufacturerVO(
                            id = id,
                            nameRus = name,
                            slug = slug
                        )
                        val router = mainRouter
                        val bundle = Bundle().apply {
                            putParcelable("manufacturer_result_params", ManufacturerScreen.Params(manufacturer))
                        }
                        router.navigateTo("manufacturer_fragment_screen", TransitionData(bundle))
                    }
                }
            }

            override fun onProductClick(vo: ProductVO) {
                // This only drops the reference to a still-running job; that job is not cancelled
                // and keeps running alongside the new one.
                productUpdateJob?.run { if (isActive) productUpdateJob = null }
                productUpdateJob = launch {
                    state.loadingState.setValue(LoadingState.Transparent)
                    when {
                        // Toggles favourite state: a product not yet favourite is added, otherwise
                        // removed. The screen sees the result through favoriteProductIds, not
                        // through this job.
                        !vo.isFavorite -> favoriteProductInteractor.addFavoriteProductSuspend(vo.id)
                        else -> favoriteProductInteractor.deleteFavoriteProductSuspend(vo.id)
                    }.handleResultWithError(
                        onSuccess = {
                            state.loadingState.setValue(LoadingState.None)
                        },
                        onError = {
                            state.loadingState.setValue(LoadingState.None)
                        })
                }
            }

            override fun onProductAddToCart(productVO: ProductVO, count: Int) {
                // A count of zero or less never updates the cart directly; it asks the user to
                // confirm removal first.
                if (count > 0) changeProductCount(productVO, count)
                else showRemovalConfirmation(productVO)
            }

            override fun onBadgeClick(productBadge: ProductBadge) {
                // Only these three badge kinds open the product type hint; any other badge yields
                // null and nothing is posted.
                val type = when (productBadge) {
                    is ProductBadge.AllowUnit -> ProductType.UnitType
                    is ProductBadge.BadPrice -> ProductType.BadType
                    is ProductBadge.Delivery -> ProductType.DeliveryType
                    else -> null
                }

                type?.let {
                    launch {
                        postEvent(
                            DermaCosmeticEvent.ShowProductType(
                                bundleOf(
                                    "product_type_params" to ProductTypeScreen.Params(type)
                                )
                            )
                        )
                    }
                }
            }

            override fun onCategoryClick(tabName: String) {
                launch {
                    // A MutableStateFlow accepts tryEmit without suspending, so the new tab is set
                    // before refreshData rebuilds the pager. Since cosmetic is already cached, no
                    // new page fetch happens.
                    selectedTab.tryEmit(tabName)
                    refreshData()
                }
            }


            override fun onSearchClick() {
                mainRouter.navigateTo(
                    "product_search_fragment_screen",
                    TransitionData(Bundle())
                )
            }

            override fun onSubcategoryClick(id: Long) {
                val bundle = Bundle().apply {
                    // Opens product details with a ProductVO that carries only the id, plus an
                    // empty second argument.
                    putParcelable(
                        "product_details_arg_params",
                        ProductDetailsInfoScreen.Params(ProductVO(id = id), "")
                    )
                }
                mainRouter.navigateTo("product_fragment_screen", TransitionData(bundle))
            }

            override fun onSearchCancel() {
                val router = mainRouter
                val bundle = bundleOf(
                    "search_product_result_params" to SearchProductResultScreen.Params(isOpenSpeechRecognizer = true)
                )
                router.navigateTo("search_product_results_fragment_screen", TransitionData(bundle))
            }

            override fun onVoiceSearchClick() {
                val bundle = Bundle().apply {
                    putInt("ExtraData.Initiator.View", 2)
                }
                mainRouter.navigateTo("scan_product_fragment_screen", TransitionData(bundle))
            }

            override fun onLinkClick(linkParam: LinkParamVO) {
                val router = mainRouter
                val bundle = Bundle().apply {
                    // An id of 0 leaves the bundle empty, so the results screen still opens but
                    // without category or brand filters.
                    if (linkParam.id != 0L) {
                        putParcelable(
                            "search_product_result_params",
                            SearchProductResultScreen.Params(
                                categoryId = linkParam.id,
                                productManufacturerFilterList = linkParam.brandIds
                            )
                        )
                    }
                }
                router.navigateTo("search_product_results_fragment_screen", TransitionData(bundle))
            }
        }

    /**
     * Started lazily and then kept alive for the view model's scope; it reads as an empty set
     * until the first emission.
     */
    private val favoriteProductIds = favoriteProductInteractor.getAllFavoriteProductsFlow()
        .stateIn(this, SharingStarted.Lazily, emptySet())

    /**
     * onStart emits once so the cart is read before any change notification arrives. Each signal
     * reloads the cart into an id-to-product map, with an empty FactCart on failure. Bursts within
     * 100 ms collapse into one value, and the upstream stays active for 2 s after the last
     * subscriber leaves.
     */
    private val cartProducts = cartInteractor.cartChanges.asFlow().onStart { emit(Unit) }
        .map { cartInteractor.getFactCartSuspend().getOrDefault(FactCart()).products.associateBy { it.id } }
        .debounce(100)
        .stateIn(this, SharingStarted.WhileSubscribed(2000), emptyMap())

    /**
     * Guards the one-time default tab selection inside the pager factory.
     */
    private var firstLoad = true
    val selectedTab = MutableStateFlow("")

    /**
     * Holds the latest page data separately from pagingFlow so updateProductLoadingState can
     * rewrite it.
     */
    private val pagingDataState = MutableStateFlow(PagingData.empty<ListItemVO>())

    private val pagingFlow = refreshSignal
        .flatMapLatest {
            // The factory runs on every new PagingSource, and it reads selectedTab.value at that
            // moment, so the tab set before refreshData decides which compilation is loaded.
            Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)) {
                // On the first load the first tab of the "tabs" block becomes the selected one
                if (firstLoad) {
                    // Picks the content of the first "tab" child inside the first "tabs" block as
                    // the initial tab.
                    selectedTab.tryEmit(
                        cosmetic!!.list.filterIsInstance<BaseTypeVO>()
                            .first { it.type == "tabs" }
                            .children.filterIsInstance<TextColorVO>()
                            .first { it.type == "tab" }.content
                    )
                    firstLoad = false
                }
                // categoryId is the compilationId of the ProductListVO child of the tab whose
                // content equals the selected tab name.
                VitaminDataSource(
                    dermaDetails = cosmetic!!,
                    categoryId = cosmetic!!.list.filterIsInstance<BaseTypeVO>()
                        .first { it.type == "tabs" }
                        .children.filterIsInstance<TextColorVO>()
                        .first { it.content == selectedTab.value }
                        .children.find { it is ProductListVO }.let {
                            (it as ProductListVO).compilationId
                        },
                    tabName = selectedTab.value,
                    productInteractor = productInteractor,
                    cartInteractor = cartInteractor,
                    articlesInteractor = articlesInteractor
                )
            }.flow.catch {
                // A loading failure ends this pager's flow after logging and a network snackbar;
                // the next refresh signal starts a fresh pager.
                Log.e("PagingError", "Error occurred: ${it.message}")
                messageController.showSnackbarRes(R.string.error_network)
            }
        }
        .cachedIn(this)

    /**
     * Recomputed whenever any of the three sources changes. For example, if the cart map holds id
     * 42 with countNeed 3 and 42 is a favourite, product 42 gets isFavorite true and
     * quantityInCart 3. A product absent from the cart gets 0, and non-product items pass through
     * unchanged.
     */
    val combinedFlow = combine(pagingDataState, favoriteProductIds, cartProducts) {
            pagingData,
            favoriteProducts,
            cartProducts,
        ->
        pagingData.map { listItemVO ->
            if (listItemVO is ProductVO) {
                val cartProduct = cartProducts[listItemVO.id]
                val inCart = cartProduct?.countNeed ?: 0

                // This overrides any quantityInCart written by updateProductLoadingState, so only
                // its isSimilar flag reaches the screen.
                listItemVO.copy(
                    isFavorite = (listItemVO.id in favoriteProducts),
                    quantityInCart = if (cartProduct != null) inCart else 0
                )
            } else {
                listItemVO
            }
        }
    }

    /**
     * Most recent favourite or cart update job, shared by onProductClick and changeProductCount.
     */
    private var productUpdateJob: Job? = null

    init {
        // refreshData runs before collection so the cosmetic is fetched and the first signal sits
        // in the replay buffer. collectLatest then stores each new PagingData for combinedFlow.
        launch {
            refreshData()
            pagingFlow.collectLatest {
                pagingDataState.value = it
            }
        }
    }

    /**
     * Product awaiting confirmed removal; set by showRemovalConfirmation and by the 409 branch of
     * changeProductCount.
     */
    var productToDelete: ProductVO? = null

    private fun postEvent(event: DermaCosmeticEvent) {
        // Sending happens in its own coroutine, so callers never suspend on the channel.
        launch {
            eventChannel.send(event)
        }
    }

    fun showRemovalConfirmation(vo: ProductVO) {
        productToDelete = vo
        postEvent(
            DermaCosmeticEvent.ShowRemovalConfirmationEvent(
                bundleOf(
                    "removal_confirmation_params" to RemovalConfirmationScreen.Params(
                        requestKey = VITAMIN_DELETE_PRODUCT_FRAGMENT_RESULT
                    )
                )
            )
        )
    }

    fun changeProductCount(vo: ProductVO, count: Int) {
        productUpdateJob?.run { if (isActive) productUpdateJob = null }
        // Marks the product with isSimilar true while the request runs and shows a transparent
        // loader; both are cleared on success and on error.
        productUpdateJob = launch {
            updateProductLoadingState(vo, true)
            state.loadingState.setValue(LoadingState.Transparent)
            val factCart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())
            val withBad = factCart.badParts.isNotEmpty()
            val storeId = factCart.storeId
            // Removal, or a cart without bad parts, lets the server recalculate the reserve, and
            // removal also sends pharmacy id 0. For example, count 2 with non-empty badParts sends
            // false and the cart's storeId.
            cartInteractor.updateCloudProductCountSuspend(
                productId = vo.id,
                count = count,
                reserveRecalcByServer = count <= 0 || !withBad,
                pharmacyId = if (count <= 0) 0L else storeId
            ).handleResultWithError(
                onSuccess = {
                    delay(200L)
                    val diff = count - vo.quantityInCart
                    updateProductLoadingState(vo, false)
                    state.loadingState.setValue(LoadingState.None)
                    yandexMetricaController.reportCartEvent(
                        if (diff > 0) "Add_to_cart" else "Remove_from_cart",
                        MetricaReportProductData(
                            id = vo.id,
                            actualPrice = vo.priceWithDiscount.toDouble(),
                            originalPrice = vo.minPrice.toDouble(),
                            name = vo.name
                        )
                    )
                },
                onError = {
                    state.loadingState.setValue(LoadingState.None)
                    updateProductLoadingState(vo, false)

                    val exception = it as Exception
                    if (exception is HttpException) {
                        // Only 499 and 409 are handled among HTTP errors; any other code shows
                        // nothing.
                        when (exception.code()) {
                            499 -> messageController.showToast(errorParser.parseErrorMessage(exception))

                            // A 409 records the product and opens the pharmacy availability screen
                            // under its own request key.
                            409 -> {
                                productToDelete = vo
                                postEvent(
                                    DermaCosmeticEvent.ShowPharmacyAvailability(
                                        bundleOf(
                                            "removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
                                                requestKey = "search_product_result_pharmacies_available_fragment_result"
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                    else if (exception is UserNotAuthorizedException)
                        messageController.showSnackbarRes(R.string.error_user_not_authorized)
                    else messageController.showSnackbarRes(R.string.error_network)
                }
            )
        }
    }

    private suspend fun refreshData() {
        // Fetches only while cosmetic is null; a failed fetch yields null through getOrDefault.
        // Either way a refresh signal is emitted afterwards.
        cosmetic = cosmetic ?: cosmeticInteractor.getCosmetic(
            CosmeticResource.VITAMINS
        ).getOrDefault(null)
        refreshSignal.tryEmit(Unit)
    }

    private fun updateProductLoadingState(
        product: ProductVO,
        isSimilar: Boolean
    ) {
        // Rewrites the held PagingData so only the matching product gets the new isSimilar flag
        // and the passed product's quantityInCart. Every other item stays the same.
        pagingDataState.value = pagingDataState.value.map {
            if (it is ProductVO && it.id == product.id) {
                it.copy(
                    quantityInCart = product.quantityInCart,
                    isSimilar = isSimilar
                )
            } else {
                it
            }
        }
    }

}

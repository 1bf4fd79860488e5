/*
 * Loads the derma page once in init, selects the first tab of its "tabs" block and emits
 * refreshSignal. Each emission makes combinedState build a new Pager over DermaCosmeticDataSource
 * for the current page, tab and compilation id, with favourite flags laid over its products. The
 * listener turns card, search, badge and link actions into router navigation, events on
 * eventChannel, or cart updates. changeProductCount writes the count to the cart and, on success,
 * emits refreshSignal again so the list reloads. cosmetic, selectedTab and refreshSignal are the
 * state these paths share, and each emission must come after cosmetic and selectedTab are set.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.derma

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.LinkParamVO
import ru.jalsania.model.domain.cosmetic.vo.ProductListVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.cosmetic.DermaCosmeticDataSource
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.products.ProductBadge
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The derma landing page (pages/derma): its blocks and the products of its compilation, paged by
 * DermaCosmeticDataSource, with the cart and favourite actions of its product cards.
 */
class DermaCosmeticsViewModel(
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
) : BaseFlowViewModel<DermaCosmeticsState>(DermaCosmeticsState(), dispatchers) {

    /**
     * Declares no member; DermaCosmeticsViewModel_AssistedFactory implements it.
     */
    @AssistedInject.Factory
    interface Factory

    /**
     * Carries the one-shot screen events: removal confirmation, product type hint, pharmacy
     * availability and voice input. postEvent sends each one from its own coroutine.
     */
    val eventChannel = createChannel<DermaCosmeticEvent>()

    /** The product whose removal waits for the user's confirmation (CardResultListener). */
    var productToDelete: ProductVO? = null

    /** The selected tab's content; empty until the page is loaded. */
    val selectedTab = MutableStateFlow<Any>("")

    /**
     * Stays null until the load in init ends, and stays null after it if getCosmetic fails;
     * combinedState then pages an empty CosmeticVO.
     */
    private var cosmetic: CosmeticVO? = null

    /**
     * Looked up on each access rather than kept, then cast to Router; every navigation of the
     * listener goes through it.
     */
    private val mainRouter: Router
        get() = mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /** Replays the last refresh, so the pager sees the one sent before it is collected. */
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    /**
     * flatMapLatest drops the previous Pager on each refresh, so only the newest tab or cart state
     * is paged. cachedIn(this) keeps the paged data in the view model's scope and shares it across
     * collectors. The combine after it emits again on each change of the favourites flow.
     */
    val combinedState: Flow<PagingData<ListItemVO>> = refreshSignal
        .flatMapLatest {
            // Read when the signal arrives, not when combinedState is built, which is why init
            // sets cosmetic before it emits.
            val page = cosmetic ?: CosmeticVO(list = emptyList())
            // Holds "" until a tab is chosen; if no tab's content equals it, tabChildren stays
            // empty.
            val tab = selectedTab.value as String
            // The products shown are the compilation of the selected tab, else of the page itself.
            val tabChildren = page.list.filterIsInstance<BaseTypeVO>().filter { it.type == "tabs" }
                .flatMap { it.children }.filterIsInstance<TextColorVO>()
                .filter { it.content == tab }.flatMap { it.children }
            // Tab children come first, so a product list inside the selected tab wins over one on
            // the page itself. For example, with ProductListVO(compilationId = 12) in the selected
            // tab and ProductListVO(compilationId = 7) on the page, the id is 12. A tab without a
            // product list gives 7, and with neither the id is 0.
            val compilationId = (tabChildren + page.list).filterIsInstance<ProductListVO>()
                .firstOrNull()?.compilationId ?: 0
            // Five items a page and no placeholders. Paging calls the lambda for a new
            // DermaCosmeticDataSource each time it invalidates, always with the page, compilation
            // id and tab captured for this refresh.
            Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)) {
                DermaCosmeticDataSource(
                    dermaDetails = page,
                    cosmeticId = compilationId,
                    tabName = tab,
                    productInteractor = productInteractor,
                    cartInteractor = cartInteractor,
                    articlesInteractor = articlesInteractor
                )
            }.flow
        }
        .cachedIn(this)
        // The favourites are laid over the products, as on the vitamins page, so the cards' hearts
        // follow them without reloading the pages.
        .combine(favoriteProductInteractor.getAllFavoriteProductsFlow()) { paging, favourites ->
            paging.map { if (it is ProductVO) it.copy(isFavorite = it.id in favourites) else it }
        }

    val listener: CosmeticsListener = object : CosmeticsListener {

        // category and subcategory are not used; only the query reaches the search results.
        override fun onSearchSubmit(query: String, category: String, subcategory: String) {
            mainRouter.navigateTo(
                "search_product_results_fragment_screen",
                TransitionData(bundleOf("search_product_result_params" to SearchProductResultScreen.Params(extraSearchQuery = query)))
            )
        }

        override fun onProductClick(product: ProductVO) {
            // The card's heart, as on the vitamins page: a product not yet a favourite is added,
            // otherwise it is deleted.
            launch {
                // isFavorite is the flag combinedState laid on the card from the favourites flow,
                // so the choice follows favourites as they were when the card was last mapped.
                if (!product.isFavorite) favoriteProductInteractor.addFavoriteProductSuspend(product.id)
                else favoriteProductInteractor.deleteFavoriteProductSuspend(product.id)
            }
        }

        override fun onProductAddToCart(product: ProductVO, count: Int) {
            // A count of 0 or less goes through the removal confirmation first.
            if (count > 0) changeProductCount(product, count)
            else {
                // Only one product waits: a second removal request before the answer replaces the
                // first.
                productToDelete = product
                postEvent(
                    DermaCosmeticEvent.ShowRemovalConfirmationEvent(
                        bundleOf(
                            "removal_confirmation_params" to RemovalConfirmationScreen.Params(
                                requestKey = "dermacosmetic_delete_product_fragment_result"
                            )
                        )
                    )
                )
            }
        }

        override fun onBadgeClick(badge: ProductBadge) {
            // Any other badge maps to null, and nothing is posted.
            val type = when (badge) {
                is ProductBadge.AllowUnit -> ProductType.UnitType
                is ProductBadge.BadPrice -> ProductType.BadType
                is ProductBadge.Delivery -> ProductType.DeliveryType
                else -> null
            }
            type?.let {
                postEvent(DermaCosmeticEvent.ShowProductType(bundleOf("product_type_params" to ProductTypeScreen.Params(it))))
            }
        }

        override fun onCategoryClick(categoryId: String) {
            launch {
                // The tab is set before the signal because the new Pager reads selectedTab.value
                // when the signal arrives; emit suspends, hence the coroutine.
                selectedTab.value = categoryId
                refreshSignal.emit(Unit)
            }
        }

        override fun onSubcategoryClick(subcategoryId: Long) {
            val bundle = Bundle().apply {
                // The details screen gets a ProductVO that carries only this id, plus an empty
                // string.
                putParcelable("product_details_arg_params", ProductDetailsInfoScreen.Params(ProductVO(id = subcategoryId), ""))
            }
            mainRouter.navigateTo("product_fragment_screen", TransitionData(bundle))
        }

        override fun onLinkClick(link: LinkParamVO) {
            val bundle = Bundle().apply {
                // A link id of 0 leaves the bundle empty, so the results screen opens with no
                // params.
                if (link.id != 0L) {
                    putParcelable(
                        "search_product_result_params",
                        SearchProductResultScreen.Params(categoryId = link.id, productManufacturerFilterList = link.brandIds)
                    )
                }
            }
            mainRouter.navigateTo("search_product_results_fragment_screen", TransitionData(bundle))
        }

        override fun onSearchClick() {
            mainRouter.navigateTo("product_search_fragment_screen", TransitionData(Bundle()))
        }

        override fun onSearchCancel() {
            postEvent(DermaCosmeticEvent.VoiceInputEvent())
        }

        override fun onVoiceSearchClick() {
            mainRouter.navigateTo(
                "scan_product_fragment_screen",
                TransitionData(Bundle().apply { putInt("ExtraData.Initiator.View", 2) })
            )
        }
    }

    init {
        // cosmetic and selectedTab are set first and the signal comes last, so the first Pager
        // sees the loaded page and its first tab.
        launch {
            cosmetic = cosmeticInteractor.getCosmetic(CosmeticResource.DERMA).getOrDefault(null)
            // The first tab of a "tabs" block is selected at first.
            cosmetic?.list?.filterIsInstance<BaseTypeVO>()?.firstOrNull { it.type == "tabs" }
                ?.children?.filterIsInstance<TextColorVO>()?.firstOrNull()
                ?.let { selectedTab.value = it.content }
            // Emitted even when the load failed, so the list still pages an empty page with
            // compilation id 0.
            refreshSignal.emit(Unit)
        }
    }

    private fun postEvent(event: DermaCosmeticEvent) {
        // Sending in a coroutine lets callers return at once instead of waiting for the channel to
        // take the event.
        launch { eventChannel.send(event) }
    }

    /** Sets the product's count in the cart; a count of 0 removes it. */
    fun changeProductCount(product: ProductVO, count: Int) {
        launch {
            // Success emits refreshSignal, which rebuilds the Pager so the cards show the new
            // count. Errors are sorted: HTTP 409 opens the pharmacy availability dialog, and
            // another HTTP code such as 500 shows the parsed server message as a toast. Any
            // failure that is not an HttpException shows the network error snackbar.
            cartInteractor.updateCloudProductCountSuspend(productId = product.id, count = count)
                .handleResultWithError(
                    onSuccess = { refreshSignal.emit(Unit) },
                    onError = { error ->
                        when {
                            // The product isn't in the cart's pharmacy: its availability is shown.
                            error is HttpException && error.code() == 409 -> postEvent(
                                DermaCosmeticEvent.ShowPharmacyAvailability(
                                    bundleOf(
                                        "removal_confirmation_params" to PharmacyAvailabilityScreen.Params(
                                            requestKey = "search_product_result_pharmacies_available_fragment_result"
                                        )
                                    )
                                )
                            )
                            error is HttpException -> messageController.showToast(errorParser.parseErrorMessage(error))
                            else -> messageController.showSnackbarRes(R.string.error_network)
                        }
                    }
                )
        }
    }
}

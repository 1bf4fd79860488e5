/*
 * Drives a product details screen. It shows the product passed in the params bundle at once, then
 * in init starts four independent coroutines: one for the city, one for the main loading, one for
 * similar products and one for products bought with it. loadProduct fetches the card by id, runs a
 * successful result through LoadProductBadCountCheck before LoadProductBindings, and hands
 * failures to LoadProductErrorHandler. loadProductCount then reads productDetails and
 * badCountAllowed to pick the count type, cart count and prices it writes into state. Helper
 * objects receive the view model itself and work on its internal fields, and dialog answers come
 * back through onFragmentResult, which acts on pending values kept in those fields.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmaciesProductScreen
import ru.jalsania.stolichki.ui.catalog.details.data.ProductCountTypeData
import ru.jalsania.stolichki.ui.compilation.Paging3CompilationDataSource
import ru.jalsania.stolichki.ui.catalog.details.data.ProductTypes
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The product card: the product of the screen's params, then its card (drugs/{id}), the count of it
 * in the cart for the chosen count type (whole packs, units or bads), and the cart, favourite,
 * share and result actions of its helper files.
 */
class ProductDetailsInfoViewModel @AssistedInject constructor(
    @Assisted data: Bundle?,
    internal val productInteractor: ProductInteractor,
    internal val cartInteractor: CartInteractor,
    internal val authInteractor: AuthInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val promotionInteractor: PromotionInteractor,
    internal val sortingInteractor: SortingInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    internal val cityInteractor: CityInteractor,
    internal val yandexMetricaController: YandexMetricaController,
    private val connectivityChecker: ConnectivityChecker,
    internal val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<ProductDetailsInfoState>(ProductDetailsInfoState(), dispatchersProvider) {

    /**
     * One-shot events for the screen, such as ShowPromotionsEvent, reach this channel through
     * sendEvent, whose send suspends until the channel built by createChannel accepts the event.
     */
    internal val eventChannel: Channel<ProductDetailsInfoEvent> = createChannel()

    /**
     * Throws when the screen is opened without its params.
     */
    internal val params = data?.getParcelable<ProductDetailsInfoScreen.Params>("product_details_arg_params")!!

    /**
     * The loaded card; null until drugs/{id} has answered.
     */
    internal var productDetails: ProductDetailsVO? = null

    /**
     * Starts as whole packs. setProductCountType replaces it, and loadProductCount overrides it
     * with BadCountType whenever badCountAllowed is true.
     */
    internal var productCountType: ProductCountType = ProductCountType.FullCountType

    /**
     * True when the product is sold only as bads (no regular or delivery stores).
     */
    internal var badCountAllowed = false

    /**
     * The count asked for when the server refused it (409), kept for the pharmacy availability
     * answer.
     */
    internal var productBadCount: Int? = null

    /**
     * A confirmed removal acts only when both pending fields are non-null. onFragmentResult clears
     * them before launching the update, so a repeated confirmation does nothing.
     */
    internal var pendingDeleteProduct: ProductData.Product? = null
    internal var pendingDeleteCount: Int? = null
    /**
     * Stays null until setViewEvent stores an event, and the private setter keeps every other
     * writer out.
     */
    internal var viewEvent: ProductItemViewEvent? = null
        private set
    internal var productLoadJob: Job? = null
    internal var similarProductsSource: Paging3CompilationDataSource? = null
    internal var buyWithProductsSource: Paging3CompilationDataSource? = null
    internal val pendingProductIds = mutableSetOf<Long>()

    /**
     * Price of one item of the chosen count type, and its price before discounts.
     */
    internal var price: Float = 0f
    /**
     * With BadCountType, loadProductCount sets both prices to badPrice, so they are equal. With
     * FullCountType they are priceWithDiscount and minPrice.
     */
    internal var oldPrice: Float = 0f

    /**
     * Looked up in the holder under "LocalNavigation.MainTabs" on every access instead of being
     * kept in a field, so it is whatever router the holder returns at that moment.
     */
    val mainTabsRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    /**
     * Returns the same router as mainTabsRouter, read through it.
     */
    val router: Router
        get() = mainTabsRouter

    init {
        // Puts the product from the params into state before any request answers, so the screen
        // has content while the card loads.
        state.productProperty.setValue(ProductWrapper.Product(params.product))
        // None of the four launches waits on another, so their results can land in state in any
        // order.
        launch { loadCity() }
        launch { startLoading() }
        // Inside launch, this is the launched coroutine's scope, and that scope is what
        // loadSimilarProducts receives.
        launch { loadSimilarProducts(this) }
        // The label is needed because a plain this here is the coroutine scope, which is passed
        // separately as the invocation's argument.
        launch { BuyWithProductsLoader(this@ProductDetailsInfoViewModel)(this) }
    }

    internal suspend fun sendEvent(event: ProductDetailsInfoEvent) {
        eventChannel.send(event)
    }

    /**
     * Loads the card; its bindings run on the main thread, errors go to [handleError].
     */
    internal suspend fun loadProduct() {
        // Only a Success is transformed: its data goes through LoadProductBadCountCheck and is
        // wrapped again, while any other result passes on unchanged. A null error is replaced by a
        // new IllegalStateException, so LoadProductErrorHandler always gets a throwable.
        productInteractor.getProductDetails(params.product.id)
            .let { if (it is RequestResult.Success) RequestResult.Success(LoadProductBadCountCheck(this)(it.data)) else it }
            .handleResultWithError(
                onSuccess = { LoadProductBindings(this)(it) },
                onError = { LoadProductErrorHandler(this)(it ?: IllegalStateException()) },
            )
    }

    /**
     * Reads the product's count in the saved cart for the chosen count type and shows it with that
     * type's prices.
     */
    internal suspend fun loadProductCount() {
        // Does nothing until the card has loaded, because the prices and flags used below come
        // from it.
        val details = productDetails ?: return
        // The bads type wins over the user's pick. With badCountAllowed true, an earlier
        // setProductCountType(UnitCountType) still ends up as BadCountType here.
        if (badCountAllowed) productCountType = ProductCountType.BadCountType
        // Whole packs and units both read the product from the fact cart, and a failed request or
        // a product not in the cart gives 0. Bads are counted from the cached parts list, which is
        // empty when that request fails.
        val count = when (productCountType) {
            ProductCountType.FullCountType ->
                (cartInteractor.getProductByIdFromFactCartSuspend(details.id) as? RequestResult.Success)?.data?.let { loadProductCountCount1(it) } ?: 0
            ProductCountType.UnitCountType ->
                (cartInteractor.getProductByIdFromFactCartSuspend(details.id) as? RequestResult.Success)?.data?.let { loadProductCountCount2(it) } ?: 0
            ProductCountType.BadCountType ->
                loadProductCountCountOfBads1(cartInteractor.getCachedPartsByProductIdSuspend(details.id).getOrDefault(emptyList()))
        }
        // Prices follow the type settled above. For example, UnitCountType gives price =
        // unitWithDiscount and oldPrice = unitPrice.
        when (productCountType) {
            ProductCountType.FullCountType -> {
                price = details.priceWithDiscount
                oldPrice = details.minPrice
            }
            ProductCountType.UnitCountType -> {
                price = details.unitWithDiscount
                oldPrice = details.unitPrice
            }
            ProductCountType.BadCountType -> {
                price = details.badPrice
                oldPrice = details.badPrice
            }
        }
        // State is written on the UI thread, only after the suspending cart reads above have
        // returned.
        runOnUi {
            // ProductTypes gets three flags: bads only, unit sale allowed, and whether any store
            // holds bads. The last is storesCountBad > 0, so a count of 0 gives false.
            state.productTypesProperty.setValue(ProductTypes(badCountAllowed, details.isAllowUnit, details.storesCountBad > 0))
            state.productCountTypeProperty.setValue(
                ProductCountTypeData(productCountType, count, price, oldPrice, badCountAllowed)
            )
        }
    }

    internal suspend fun loadPromotions() {
        // A failed request yields an empty list, which loadPromotions2 still receives. The show
        // event goes out only when at least one promotion exists.
        val promotions = promotionInteractor.getPromotionsByDrugSuspend(params.product.id).getOrDefault(emptyList())
        loadPromotions2(promotions, this)
        if (promotions.isNotEmpty()) sendEvent(ProductDetailsInfoEvent.ShowPromotionsEvent())
    }

    /**
     * Opens the pharmacies that hold the product; with [isBefore] the bads' pharmacies too.
     */
    fun openSearchPharmacies(item: ProductDetailsVO, isBefore: Boolean) {
        // The item and flag travel as one Params object under "pharmacy_product_arg_params" in the
        // transition's bundle.
        mainTabsRouter.forward(
            "search_pharmacies_in_fragment_screen",
            TransitionData(
                bundleOf(
                    "pharmacy_product_arg_params" to PharmaciesProductScreen.Params(item, isBefore)
                )
            )
        )
    }

    fun setProductCountType(type: ProductCountType) {
        // The field is set before the launch, so the launched setTypeProductCount already sees the
        // new type.
        productCountType = type
        launch { setTypeProductCount() }
    }

    /**
     * Stores the event the product rows of the card's lists apply.
     */
    internal fun setViewEvent(event: ProductItemViewEvent) {
        // Replaces any event stored earlier.
        viewEvent = event
    }

    internal fun handleError(throwable: Throwable?) {
        with(messageController) {
            // Connectivity is checked first. When offline, every error, an authorization one
            // included, shows internet_connection_error.
            if (connectivityChecker.isConnected()) {
                // When online, UserNotAuthorizedException launches notifyUserNotAuthorized in
                // viewModelScope. An HttpException, any other throwable and null all show
                // error_msg.
                when (throwable) {
                    is UserNotAuthorizedException -> viewModelScope.launch { notifyUserNotAuthorized() }
                    is HttpException -> showSnackbarRes(R.string.error_msg)
                    else -> showSnackbarRes(R.string.error_msg)
                }
            } else {
                showSnackbarRes(R.string.internet_connection_error)
            }
        }
    }

    fun onFragmentResult(bundle: Bundle, key: String) {
        // Each key belongs to one dialog, and a key matching none of the branches is ignored.
        when (key) {
            "product_details_info_auth_require_request_key" ->
                if (AuthRequireScreen.resultFromBundle(bundle).isAuthAction) {
                    // Opens the auth flow only when the dialog answered with the auth action.
                    // Otherwise the result has no effect.
                    mainTabsRouter.forward("auth_flow_screen", null)
                }

            "product_details_info_delete_product_request_key" -> {
                // Copied into locals so the null checks in the condition hold for the very values
                // used in the launch.
                val product = pendingDeleteProduct
                val count = pendingDeleteCount
                if (RemovalConfirmationScreen.parseResult(bundle).isRemoveProduct && product != null && count != null) {
                    pendingDeleteProduct = null
                    pendingDeleteCount = null
                    // The stored product and count are handed to updateCompilationCount with 0 as
                    // the middle argument.
                    launch { updateCompilationCount(product, 0, count) }
                }
            }

            "product_details_info_pharmacy_available_request_key" -> {
                val details = productDetails
                // Adding needs the loaded card and a stored refused count. A decline, or either
                // value missing, takes the else branch.
                if (PharmacyAvailabilityScreen.parseResult(bundle).isAddProduct && details != null && productBadCount != null) {
                    launch { clearProductBadsFromFactCart(details) }
                } else {
                    launch { onFragmentResult() }
                }
            }
        }
    }

    /**
     * Implemented by ProductDetailsInfoViewModel_AssistedFactory. Callers pass only the bundle,
     * and the remaining constructor parameters are injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(data: Bundle?): ProductDetailsInfoViewModel
    }
}

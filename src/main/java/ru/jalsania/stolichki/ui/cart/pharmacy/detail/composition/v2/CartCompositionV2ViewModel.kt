/*
 * Shows what one pharmacy's cart will contain and lets the user choose that pharmacy for the cart.
 * On creation it loads the composite cart for the pharmacy passed in the arguments, if that
 * pharmacy's id is positive. It splits the products into sections and publishes them, with banners
 * and a pharmacy card, through state.items. Both operations set state.loadingState to Loading
 * first and back to None in each result branch. One-shot signals go to the view through events,
 * and choosing the pharmacy can be held back by forceSelectPharmacy until the user confirms.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import android.os.Bundle

import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.utils.RxUtils
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.navigator.fragment.command.BackTo
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartProductIndicator
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * The Bundle is the only assisted argument and comes from the screen; the other dependencies are
 * injected. RouterProvider is satisfied by getRouter and mainTabsRouter.
 */
class CartCompositionV2ViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    private val cartInteractor: CartInteractor,
    private val messageController: MessageController,
    private val localNavigationHolder: LocalNavigationHolder,
    private val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CartCompositionV2State>(
    CartCompositionV2State(),
    dispatchersProvider
), RouterProvider {
    /**
     * Carries one-shot signals to the view: whether any part is unavailable after a load, and the
     * request to show the pharmacy-change confirmation dialog.
     */
    val events = createChannel<CartCompositionEvent>()

    /**
     * The arguments must hold Params under this key; if the Bundle is null or the key is missing,
     * the !! makes construction throw.
     */
    val params: CartCompositionScreen.Params =
        arguments?.getParcelable<CartCompositionScreen.Params>("cart_composition_arg_params")!!

    /**
     * While true, selectPharmacyAction(false) only asks for confirmation, and the pharmacy is
     * committed only through selectPharmacyAction(true).
     */
    var forceSelectPharmacy = false

    init {
        // With a non-positive pharmacy id no load starts, and state keeps its initial values.
        if (params.pharmacy.pharmacyId > 0) {
            launch { loadCart() }
        }
    }

    /**
     * Loads the cart with server-side reserve recalculation. On failure it logs the error and
     * shows the generic server error toast.
     */
    suspend fun loadCart() {
        state.loadingState.value = LoadingState.Loading
        val pharmacyId = params.pharmacy.pharmacyId
        cartInteractor.getCompositeCartSuspend(
            storeId = pharmacyId,
            reserveRecalcByServer = true
        ).handleResultWithError(
            onSuccess = { cart ->
                // Products are grouped by where their parts are available
                val notAvailableProducts =
                    cart.products.filter { product ->
                        product.parts.any { it.isNotAvailable }
                    }
                val cartModels = buildList {
                    // A product goes into delivery if any of its parts is on demand.
                    val deliveryProducts =
                        cart.products.filter { product ->
                            product.parts.any { it.isOnDemand }
                        }
                    // A product goes into in-store if any part is neither on demand nor
                    // unavailable. Because each filter checks parts with any, a product can fall
                    // into more than one section.
                    val inStoreProducts =
                        cart.products.filter { product ->
                            product.parts.any { !it.isOnDemand && !it.isNotAvailable }
                        }

                    // Sections are built in the order in-store, delivery, unavailable, each with
                    // its header, and empty sections are skipped. For example, a product with one
                    // in-store part and one unavailable part is listed under both the in-store and
                    // the unavailable headers.
                    if (inStoreProducts.isNotEmpty()) {
                        add(CartEasyAdapterModel.CartInStoreHeader)
                        addAll(
                            inStoreProducts.map {
                                CartEasyAdapterModel.CartProduct(
                                    cartProduct = it,
                                    indicator = CartProductIndicator.InStore,
                                    isAnimated = false
                                )
                            }
                        )
                    }
                    if (deliveryProducts.isNotEmpty()) {
                        // The delivery header shows only the first delivery product's date.
                        val deliveryDate = deliveryProducts.first().deliveryDate
                        add(CartEasyAdapterModel.CartDeliveryHeader(deliveryDate))
                        addAll(
                            deliveryProducts.map {
                                CartEasyAdapterModel.CartProduct(
                                    cartProduct = it,
                                    indicator = CartProductIndicator.Delivery,
                                    isAnimated = false
                                )
                            }
                        )
                    }
                    if (notAvailableProducts.isNotEmpty()) {
                        add(CartEasyAdapterModel.CartNotAvailableHeader)
                        addAll(
                            notAvailableProducts.map {
                                CartEasyAdapterModel.CartProduct(
                                    cartProduct = it,
                                    indicator = CartProductIndicator.NotAvailable,
                                    isAnimated = false
                                )
                            }
                        )
                    }
                }
                with(params.pharmacy) {
                    // The final order is the orders-unavailable banner (when
                    // params.availableOrders is false), then the not-all-available banner, then
                    // the pharmacy card, then the sections. listOfNotNull drops whichever banners
                    // do not apply.
                    state.items.value = listOfNotNull(
                        CartEasyAdapterModel.CartOrdersNotAvailable
                            .takeIf { !params.availableOrders },
                        CartEasyAdapterModel.CartNotAllProductsAvailable
                            .takeIf { notAvailableProducts.isNotEmpty() },
                        CartEasyAdapterModel.CartPharmacy(
                            pharmacyId = pharmacyId,
                            address = this.address,
                            phone = this.phoneNumber,
                            schedule = this.schedule,
                            metroName = this.metroName,
                            metroColor = this.metroColor,
                            hasPrescription = this.hasPrescription,
                            coordinate = params.pharmacy.coordinates
                        )
                    ) + cartModels
                }
                val isEmptyParts = cart.products
                    .map { it.parts }
                    .flatten()
                    .firstOrNull { part -> part.isNotAvailable } != null
                events.send(CartCompositionEvent.SendIsEmptyPartsInfoEvent(isEmptyParts))
                state.loadingState.value = LoadingState.None
            },
            onError = {
                state.loadingState.value = LoadingState.None
                Logger.e(it, "Error load cart")
                this@CartCompositionV2ViewModel.messageController.showToastRes(
                    R.string.server_error
                )
            }
        )
    }

    /**
     * Looks up the main-tabs navigation holder on every call. The cast throws if its router is not
     * this Router type.
     */
    fun getRouter(): Router =
        localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    /**
     * This does not cache the router: each read resolves it again through getRouter.
     */
    val mainTabsRouter: Router
        get() = getRouter()

    /**
     * Commits this pharmacy to the cart. On success it first signals cartChanges so that cart
     * observers refresh, then returns to the cart tab root and reports the checkout step.
     */
    fun selectPharmacyAction(forceSelect: Boolean) {
        launch {
            // The user has to confirm the pharmacy change first
            if (!forceSelect && forceSelectPharmacy) {
                events.send(CartCompositionEvent.ShowForceSelectPharmacyDialog())
                return@launch
            }
            // Loading is shown only once the confirmation check has passed, so the dialog path
            // leaves loadingState untouched.
            state.loadingState.value = LoadingState.Loading
            cartInteractor.updatePharmacyIdSuspend(
                params.pharmacy.pharmacyId,
                true,
                true
            ).handleResultWithError(
                onSuccess = {
                    state.loadingState.value = LoadingState.None
                    cartInteractor.cartChanges.onNext(RxUtils.Empty.INSTANCE)
                    getRouter().executeCommand(
                        BackTo("root_tabs_cart_screen")
                    )
                    yandexMetricaController.reportCheckoutEvent("Step_two", null)
                },
                onError = {
                    state.loadingState.value = LoadingState.None
                    if (it is HttpException && it.code() == 422) {
                        // An HTTP 422 shows the store-changed message. Any other failure is only
                        // logged, with no toast.
                        messageController.showToastRes(R.string.common_store_is_changed)
                    }
                    Logger.e(it, "Error update pharmacyId")
                }
            )
        }
    }

    /**
     * This is the assisted-injection factory through which the screen supplies the arguments
     * Bundle when it creates the view model.
     */
    @AssistedInject.Factory
    interface Factory
}

/**
 * The composition screen is opened from the cart's pharmacy map or list: the map button goes back
 * to the map screen.
 */
fun Router.openMap() = executeCommand(BackTo("cart_pharmacy_map_fragment_screen"))

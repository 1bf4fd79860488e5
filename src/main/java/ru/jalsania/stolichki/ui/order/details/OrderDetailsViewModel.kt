/*
 * Drives the order details screen: it reads the order's params from the screen bundle, loads
 * content on creation and keeps items and loading status in the shared state. User actions run in
 * coroutines that either update that state or send one-off events through eventChannel, such as
 * opening dialogs, the calendar, or reporting success or errors. Re-adding an order's products
 * first checks the current cart, and asks through a dialog whether to erase it before retrying.
 * Extending an order updates the extend block and the header date on success, and restores the
 * extend block's status on error.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.domain.order.enums.OrderExpirationStatus
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderScreen
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData

/**
 * Only the bundle is supplied at creation through Factory; every other dependency is injected.
 */
class OrderDetailsViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    internal val resourcesManager: ResourcesManager,
    internal val orderInteractor: OrderInteractor,
    internal val cartInteractor: CartInteractor,
    internal val pharmacyInteractor: PharmacyInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val jetBannersInteractor: JetBannersInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    dispatcherProviders: DispatchersProvider
) : BaseFlowViewModel<OrderDetailsState>(OrderDetailsState(), dispatcherProviders), RouterProvider {

    /**
     * Carries one-off events to the view, separate from the persistent state.
     */
    val eventChannel = createChannel<OrderDetailsEvent>()
    /**
     * If the bundle lacks the parcel, a default Params is used so params is never null.
     */
    internal val params = bundle.getParcelable<OrderDetailsScreen.Params>(ORDER_DETAILS_ARG_PARAMS)
        ?: OrderDetailsScreen.Params(0L, 0, "")
    internal var timestamp = 0L
    /**
     * Starts at 0 and is used as the request code of the calendar event.
     */
    internal var orderNumber = 0

    /**
     * Looks up the main tabs navigation by key on each access; the cast throws if that router is
     * not a Router.
     */
    val mainTabsRouter: Router
        get() = localNavigationHolder.getCicerone(LOCAL_NAVIGATION_MAIN_TABS).router as Router

    init {
        // Shows loading until the loaded order replaces it.
        state.loadingState.value = LoadingState.Loading
        loadContent()
    }

    fun loadContent() {
        launch { refresh() }
    }

    /**
     * Clearing and the back action both call launchTimer, so it runs whichever way the screen is
     * left.
     */
    override fun onCleared() {
        launch { jetBannersInteractor.launchTimer() }
        super.onCleared()
    }

    fun backClicked() {
        launch { jetBannersInteractor.launchTimer() }
    }

    fun addCalendarEvent(startDate: Calendar, endDate: Calendar) {
        launch {
            eventChannel.send(
                OrderDetailsEvent.OpenCalendarEvent(
                    requestCode = orderNumber,
                    initialDate = startDate,
                    maxDate = endDate
                )
            )
        }
    }

    /**
     * Shows loading until the sync finishes, and sends the success event before loading is reset.
     */
    fun addProductsToCart(eraseCurrentCarts: Boolean) {
        launch {
            state.loadingState.value = LoadingState.Loading
            val items = state.items.valueOrDefault(emptyList())

            // Gift lines are dropped, so an order with two products, one a gift, yields one
            // CartProductBody.
            items
                .filterIsInstance<OrderDetailsData.OrderDetailsProductData>()
                .filter { !it.isGift }
                .map {
                    CartProductBody(
                        id = it.id,
                        count = it.count,
                        conversion = it.conversion
                    )
                }.also { products ->
                    if (eraseCurrentCarts) cartInteractor.clearCloudCartSuspend()
                    cartInteractor.syncCloudCartBatchSuspend(ArrayList(products), true)
                }

            eventChannel.send(OrderDetailsEvent.AddProductsSuccessEvent)

            state.loadingState.value = LoadingState.None
        }
    }

    fun cancelOrder() {
        launch {
            // The dialog receives this screen's request key together with the order id to cancel.
            val arguments = bundleOf(
                CANCEL_ORDER_ARG_PARAMS to CancelOrderScreen.Params(
                    requestKey = ORDER_DETAILS_CANCEL_ARG_REQUEST_KEY,
                    orderId = params.id
                )
            )
            eventChannel.send(
                OrderDetailsEvent.OpenCancelDialogEvent(
                    bundle = arguments
                )
            )
        }
    }

    fun checkCartProductsCountAndCreateCartIfNeed(orderBarcode: Int) {
        launch {
            // A failed count is read as 0, so the order is retried without the erase prompt; a
            // count of 3 opens the erase confirmation instead.
            if (cartInteractor.getFactCartProductsNeededCount().getOrDefault(0) > 0) {
                eventChannel.send(OrderDetailsEvent.OpenEraseCartConfirmationDialogEvent)
            } else {
                retryOrder(orderBarcode)
            }
        }
    }

    fun retryOrder(orderBarcode: Int) {
        launch {
            retryOrderFlow()
        }
    }

    fun extendOrder(expirationValue: Int) {
        launch {
            extendOrderRequest(expirationValue)
        }
    }

    fun hideOrder() {
        launch {
            hideOrderRequest()
        }
    }

    /**
     * A null date leaves state unchanged.
     */
    internal fun onExtendOrderDate(date: Date?) {
        date ?: return

        state.selectedItem.value = date

        // Only the extend block and the header change; each item is checked against both types in
        // turn and every other item is kept as is.
        state.items.value = state.items.valueOrDefault(emptyList()).map { item ->
            var result = item

            if (result is OrderDetailsData.OrderDetailsExtendViewData) {
                result = result.copy(
                    expiration = result.expiration.copy(expirationStatus = OrderExpirationStatus.EXTENDED)
                )
            }

            if (result is OrderDetailsData.OrderDetailsHeaderData) {
                result = result.copy(deliveryDate = date)
            }

            result
        }
    }

    /**
     * Sends the error event first, then marks the extend block NOT_EXTENDED so the view no longer
     * shows it as extended.
     */
    internal suspend fun onExtendOrderError() {
        eventChannel.send(OrderDetailsEvent.ErrorEvent)

        state.items.value = state.items.valueOrDefault(emptyList()).map { item ->
            if (item is OrderDetailsData.OrderDetailsExtendViewData) {
                item.copy(
                    expiration = item.expiration.copy(expirationStatus = OrderExpirationStatus.NOT_EXTENDED)
                )
            } else {
                item
            }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): OrderDetailsViewModel
    }

    companion object {
        /**
         * Bundle key from which params are read.
         */
        private const val ORDER_DETAILS_ARG_PARAMS = "order_details_arg_params"
        /**
         * Request key passed to the cancel dialog.
         */
        private const val ORDER_DETAILS_CANCEL_ARG_REQUEST_KEY = "order_details_cancel_order_request_key"
        private const val CANCEL_ORDER_ARG_PARAMS = "cancel_order_arg_params"
        /**
         * Key of the navigation holder whose router mainTabsRouter returns.
         */
        private const val LOCAL_NAVIGATION_MAIN_TABS = "LocalNavigation.MainTabs"
    }
}

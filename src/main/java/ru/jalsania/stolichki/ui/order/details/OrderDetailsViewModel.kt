package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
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

class OrderDetailsViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    private val resourcesManager: ResourcesManager,
    private val orderInteractor: OrderInteractor,
    private val cartInteractor: CartInteractor,
    private val pharmacyInteractor: PharmacyInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val jetBannersInteractor: JetBannersInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    dispatcherProviders: DispatchersProvider
) : BaseFlowViewModel<OrderDetailsState>(OrderDetailsState(), dispatcherProviders), RouterProvider {

    private val eventChannel = createChannel()
    /**
     * Without params in the bundle, id and number are 0 and the name is empty.
     */
    private val params = bundle.getParcelable<OrderDetailsScreen.Params>(ORDER_DETAILS_ARG_PARAMS)
        ?: OrderDetailsScreen.Params(0L, 0, "")
    private var timestamp = 0L
    private var orderNumber = 0

    /**
     * Looked up on every access from the main-tabs local navigation holder.
     */
    override val router: Router
        get() = localNavigationHolder.getCicerone(LOCAL_NAVIGATION_MAIN_TABS).router as Router

    init {
        // Shows loading until the first combined emission replaces it.
        state.loadingState.value = LoadingState.Loading
        refresh()
    }

    private fun refresh() {
        launch {
            val sharedCartChanges = cartInteractor.sharedCartChanges
            // Passes the order loaded so far; on a re-run after a pending expiration this is the
            // order from the previous collection.
            val orderRequest = orderInteractor.getOrdersStatusesFlow(cached = state.order.valueOrNull)
            val photoRequest = orderInteractor.getOrdersPhotosFlow(params.id)
            // combine emits only after each of the three flows has emitted once, and then again on
            // any later cart change, so cart edits rebuild the list from the latest order and
            // photos.
            combine(sharedCartChanges, orderRequest, photoRequest) { _, order, photo ->
                Pair(order, photo)
            }.collect {
                val data = createOrderDetailsData(
                    order = it.first.first { order -> order.id == params.id },
                    photo = it.second,
                    amount = it.first.first { order -> order.id == params.id }.amount
                ).applySort(params) ?: return@collect

                state.order.value = it.first.firstOrNull { order -> order.id == params.id }

                state.items.value = data.items

                // An order with no items shows the Empty state instead of a blank list.
                state.loadingState.value = if (data.items.count() > 0) {
                    LoadingState.None
                } else {
                    LoadingState.Empty
                }

                // orderNumber is only set after the first emission is processed, so a calendar
                // event requested earlier carries 0.
                orderNumber = params.number

                // Reload once more when the pending expiration is due
                if (state.order.value?.expiration?.isPending() == true) {
                    delay(timestamp - Date().time)
                    refresh()
                }
            }
        }
    }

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
                    orderNumber = orderNumber,
                    eventStartDate = startDate,
                    eventEndDate = endDate
                )
            )
        }
    }

    fun addProductsToCart() {
        launch {
            state.loadingState.value = LoadingState.Loading
            val items = state.items.valueOrDefault(emptyList())

            // Gifts are left out; each remaining product keeps its count and conversion.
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
                    cartInteractor.syncCloudCartBatch(products, true)
                }

            eventChannel.send(OrderDetailsEvent.AddProductsSuccessEvent)

            state.loadingState.value = LoadingState.None
        }
    }

    fun cancelOrder() {
        launch {
            // The request key is passed so the cancel dialog's result can be matched to this
            // screen.
            val arguments = bundleOf(
                CANCEL_ORDER_ARG_PARAMS to CancelOrderScreen.Params(
                    requestKey = ORDER_DETAILS_CANCEL_ARG_REQUEST_KEY,
                    orderBarcode = params.id
                )
            )
            eventChannel.send(
                OrderDetailsEvent.OpenCancelDialogEvent(
                    arguments = arguments
                )
            )
        }
    }

    fun checkCartProductsCountAndCreateCartIfNeed(orderBarcode: Int) {
        launch {
            // A failed count lookup falls back to 0 and is treated as an empty cart, so the order
            // is retried without asking to erase the cart.
            if (cartInteractor.getFactCartProductsNeededCount().getOrDefault(0) > 0) {
                eventChannel.send(OrderDetailsEvent.OpenEraseCartConfirmationDialogEvent)
            } else {
                retryOrder(orderBarcode)
            }
        }
    }

    fun retryOrder(orderBarcode: Int) {
        launch {
            orderInteractor.retryOrder(orderBarcode)
        }
    }

    fun extendOrder() {
        launch {
            orderInteractor.extendOrder(params.id).handle(
                onSuccess = { date: Date? -> onExtendOrderDate(date) },
                onError = { _: Throwable -> onExtendOrderError() }
            )
        }
    }

    private fun onExtendOrderDate(date: Date?) {
        // A null date changes nothing: the extend block keeps its current status and the header
        // keeps its date.
        date ?: return

        state.selectedItem.value = date

        // Marks the extend block EXTENDED and moves the header's delivery date to the new date;
        // other items are kept as they are.
        state.items.value = state.items.valueOrDefault(emptyList()).map { item ->
            var result = item

            if (result is OrderDetailsData.OrderDetailsExtendViewData) {
                result = result.copy(
                    expiration = result.expiration.copy(status = OrderExpirationStatus.EXTENDED)
                )
            }

            if (result is OrderDetailsData.OrderDetailsHeaderData) {
                result = result.copy(deliveryDate = date)
            }

            result
        }
    }

    private suspend fun onExtendOrderError() {
        eventChannel.send(OrderDetailsEvent.ErrorEvent)

        // Only the extend block changes, to NOT_EXTENDED; the header keeps its delivery date.
        state.items.value = state.items.valueOrDefault(emptyList()).map { item ->
            if (item is OrderDetailsData.OrderDetailsExtendViewData) {
                item.copy(
                    expiration = item.expiration.copy(status = OrderExpirationStatus.NOT_EXTENDED)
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
        private const val ORDER_DETAILS_ARG_PARAMS = "order_details_arg_params"
        private const val ORDER_DETAILS_CANCEL_ARG_REQUEST_KEY = "order_details_cancel_order_request_key"
        private const val CANCEL_ORDER_ARG_PARAMS = "cancel_order_arg_params"
        private const val LOCAL_NAVIGATION_MAIN_TABS = "LocalNavigation.MainTabs"
    }
}

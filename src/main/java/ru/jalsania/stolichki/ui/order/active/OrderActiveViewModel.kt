/*
 * Holds the state of the active-orders screen. At creation it loads active orders into state.items
 * once. It sends navigation to the orders list or to order details through the main-tabs router. A
 * QR request is sent as a one-shot event on a channel, and the fragment is left to show the
 * dialog.
 */
package ru.jalsania.stolichki.ui.order.active

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.order.details.OrderDetailsScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

class OrderActiveViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val orderInteractor: OrderInteractor,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    private val yandexMetricaController: YandexMetricaController,
    dispatchers: DispatchersProvider
) : BaseFlowViewModel<OrderActiveState>(OrderActiveState(), dispatchers), RouterProvider {

    val events = createChannel<OrderActiveEvent>()

    /**
     * This is false when the bundle is null or holds no Params under that key. It is read lazily,
     * the first time it is used.
     */
    val isFromProfile by lazy {
        val arguments = bundle?.getParcelable<OrderActiveScreen.Params>("order_active_arg_params")
        arguments?.isFromProfile == true
    }

    init {
        // A failed request becomes an empty list, so the screen shows no items instead of an
        // error.
        launch {
            orderInteractor
                .getActiveOrders(5)
                .getOrDefault(emptyList())
                .let(state.items::setValue)
        }
    }

    fun openOrders() {
        // The metric is reported only when the screen was opened from the profile. Navigation
        // happens in both cases.
        if (isFromProfile) yandexMetricaController.reportProfileScreen("my_orders_fragment_screen")
        mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs")
            .router
            .forward("orders_fragment_screen", TransitionData(Bundle()))
    }

    fun onDetailsClick(order: OrderVO) {
        // The status goes to the details screen as an enum ordinal. Reordering that enum would
        // change the number the details screen receives.
        val params = OrderDetailsScreen.Params(order.orderId, order.orderStatusId.ordinal, "")
        mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs")
            .router
            .forward("order_details_fragment_screen", TransitionData(bundleOf("order_details_arg_params" to params)))
    }

    fun showQrDialog(order: OrderVO) {
        launch {
            val args = bundleOf(
                "ExtraData.Order.Number" to order.orderNumber,
                "ExtraData.Order.QRcode" to order.qrCode
            )
            // The dialog is not shown here. The number and QR code travel in the bundle for
            // whoever collects events.
            events.send(OrderActiveEvent.ShowQrEvent(args))
        }
    }

    companion object

    /**
     * Only the bundle is passed at creation time; the other constructor parameters are injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(
            bundle: Bundle?
        ): OrderActiveViewModel
    }

}

/*
 * Picks the controller for each order details item and adapts the screen's callbacks to each
 * controller's signature. The header drops its second argument and passes the item's qrCode
 * instead, the extend view turns expirationDate into a Calendar and does nothing when it is null,
 * and the product controller's count-change and delete callbacks are reused for the wish-list
 * toggle and for opening analogs.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import java.util.Calendar
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController

/**
 * onProductClick and openAnalog default to no-ops, so callers may omit them; every other callback
 * is required.
 */
class OrderDetailsControllerProvider(
    val onClickQuestion: (orderNumber: Int, qrCode: String) -> Unit,
    val onHideOrderClick: () -> Unit,
    val onAddCalendarEvent: (date: Calendar) -> Unit,
    val onExtendClick: () -> Unit,
    val onShowMapClick: () -> Unit,
    val onCallClick: (phone: String) -> Unit,
    val onProductClick: (productId: Long) -> Unit = {},
    val onWishListClick: (id: Long, name: String, isFavorite: Boolean) -> Unit,
    val openAnalog: (productId: Long) -> Unit = {},
) : ItemList.BindableItemControllerProvider<OrderDetailsData> {

    // The cast is unchecked because each branch returns a controller typed to one subtype; it
    // holds only while each controller receives items of the type its branch matched.
    @Suppress("UNCHECKED_CAST")
    override fun provide(data: OrderDetailsData): BindableItemController<OrderDetailsData, *> {
        return when (data) {
            is OrderDetailsData.OrderDetailsHeaderData ->
                OrderHeaderController({ number, _ -> onClickQuestion(number, data.qrCode) }, onHideOrderClick)

            is OrderDetailsData.OrderDetailsExtendViewData ->
                OrderExtendViewController(
                    onExtendClick = onExtendClick,
                    onViewClick = { extend -> extend.expiration.expirationDate?.let { onAddCalendarEvent(Calendar.getInstance().apply { time = it }) } },
                )

            is OrderDetailsData.OrderDetailsPharmacyData ->
                OrderPharmacyController(onHeaderClick = onShowMapClick, onItemClick = onCallClick)

            is OrderDetailsData.OrderDetailsProductData ->
                OrderProductController(
                    onItemClick = { product -> onProductClick(product.id) },
                    onCountChange = { product, _, _ -> onWishListClick(product.id, product.name, product.isFavorite) },
                    onDeleteClick = { product -> openAnalog(product.id) },
                )

            is OrderDetailsData.OrderDetailsStatusData ->
                OrderStatusController()

            is OrderDetailsData.OrderDetailsItemHeader ->
                OrderHeaderItemController()
        } as BindableItemController<OrderDetailsData, *>
    }
}

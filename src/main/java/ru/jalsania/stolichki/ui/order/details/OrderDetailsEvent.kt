/*
 * Closed set of one-off events the order details screen emits. Because the interface is sealed, a
 * `when` over these types can be exhaustive. Object events carry no data; the others pass a
 * Bundle, calendar dates, or a product id and name to the receiver.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import java.util.Calendar

sealed interface OrderDetailsEvent {
    object AddProductsSuccessEvent : OrderDetailsEvent
    object ErrorEvent : OrderDetailsEvent
    object OpenEraseCartConfirmationDialogEvent : OrderDetailsEvent

    data class OpenCancelDialogEvent(val bundle: Bundle) : OrderDetailsEvent
    /**
     * requestCode lets the receiver tell which calendar request a picked date answers.
     */
    class OpenCalendarEvent(
        val requestCode: Int,
        val initialDate: Calendar,
        val maxDate: Calendar,
    ) : OrderDetailsEvent

    class OpenPharmacyMapEvent(val bundle: Bundle) : OrderDetailsEvent

    /**
     * Событие открытия экрана qr кода
     */
    class ShowQrEvent(val bundle: Bundle) : OrderDetailsEvent
    class OpenDeleteFavoriteConfirmationEvent(val productId: Long, val productName: String) :
        OrderDetailsEvent

    data class ResultEvent(val key: String, val bundle: Bundle) : OrderDetailsEvent
}

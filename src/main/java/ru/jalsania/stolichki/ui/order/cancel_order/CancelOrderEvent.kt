/*
 * Events of the cancel-order screen. The only one, DismissEvent, carries a request key string.
 */
package ru.jalsania.stolichki.ui.order.cancel_order

sealed class CancelOrderEvent {
    class DismissEvent(val requestKey: String) : CancelOrderEvent()
}

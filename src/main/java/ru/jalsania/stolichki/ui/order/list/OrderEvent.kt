/*
 * One-shot view-model events: show the QR dialog with its bundle, or open the catalog.
 */
package ru.jalsania.stolichki.ui.order.list

import android.os.Bundle

sealed class OrderEvent {
    class ShowQrEvent(val bundle: Bundle) : OrderEvent()
    object OpenCatalogEvent : OrderEvent()
}

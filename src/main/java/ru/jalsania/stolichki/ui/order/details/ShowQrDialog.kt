/*
 * Sends an event to show the order's QR dialog, passing the number and code in a bundle.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle

internal suspend fun OrderDetailsViewModel.showQrDialogEvent(orderNumber: Int, qrCode: String) {
    val data = Bundle().apply {
        putInt("ExtraData.Order.Number", orderNumber)
        putString("ExtraData.Order.QRcode", qrCode)
    }
    eventChannel.send(OrderDetailsEvent.ShowQrEvent(data))
}

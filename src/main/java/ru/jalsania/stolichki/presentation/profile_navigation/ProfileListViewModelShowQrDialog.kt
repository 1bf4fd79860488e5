/*
 * Sends a one-off event asking the screen to show an order's QR code, with the order number and
 * code packed into a Bundle.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import android.os.Bundle
import ru.jalsania.model.domain.order.vo.OrderVO

internal suspend fun ProfileListViewModel.sendShowQrDialog(orderVO: OrderVO) {
    val eventData = Bundle().apply {
        putInt("ExtraData.Order.Number", orderVO.orderNumber)
        putString("ExtraData.Order.QRcode", orderVO.qrCode)
    }

    eventChannel.send(ProfileListEvent.ShowOrderQrEvent(eventData))
}

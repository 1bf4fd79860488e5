/*
 * Pauses the banner timer, then asks the screen to show an order's QR dialog by sending an event
 * whose bundle carries the order number and QR code.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import ru.jalsania.model.domain.order.vo.OrderVO

internal class MainViewModelShowQrDialog1 constructor(
    private val viewModel: MainViewModel,
    private val order: OrderVO,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.jetBannersInteractor.pauseTimer()
        viewModel.eventChannel.send(
            MainEvent.ShowOrderQrEvent(
                args = Bundle().apply {
                    // The receiving dialog reads these two keys, so the key strings must match its
                    // side.
                    putInt("ExtraData.Order.Number", order.orderNumber)
                    putString("ExtraData.Order.QRcode", order.qrCode)
                }
            )
        )
    }
}

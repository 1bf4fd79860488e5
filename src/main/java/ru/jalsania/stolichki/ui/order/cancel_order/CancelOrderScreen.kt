package ru.jalsania.stolichki.ui.order.cancel_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object CancelOrderScreen {

    /**
     * Parcelable so it fits in a Bundle; requestKey names the result.
     */
    @Parcelize
    data class Params(
        val requestKey: String,
        /** order id that is being cancelled */
        val orderId: Long,
    ) : Parcelable
}

/*
 * The parcelable types passed in and out of the expiration dialog: a request key goes in and an
 * integer value comes out.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ExpirationOrderScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
    ) : Parcelable

    @Parcelize
    data class Result(
        val expirationValue: Int,
    ) : Parcelable

}

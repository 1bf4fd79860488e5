/*
 * Parcelable argument and result types passed to and from the dialog; requestKey names the
 * fragment result key.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal class HideOrderScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
    ) : Parcelable

    @Parcelize
    data class Result(
        val isHide: Boolean,
    ) : Parcelable

}

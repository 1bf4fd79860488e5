/*
 * Parcelable launch parameters for the active-orders screen, holding the isFromProfile flag.
 */
package ru.jalsania.stolichki.ui.order.active

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class OrderActiveScreen {
    @Parcelize
    data class Params(val isFromProfile: Boolean) : Parcelable
}

/*
 * Holds the navigation arguments for the cart pharmacy list, which carry how the selection flow
 * was first opened.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.repository.CartPharmacySelectedStateType

class PharmaciesCartListScreen {

    @Parcelize
    data class Params(
        val initialType: CartPharmacySelectedStateType
    ) : Parcelable
}

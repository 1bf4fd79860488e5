/*
 * Holds the parcelable arguments for the cart map screen, carrying the
 * CartPharmacySelectedStateType the screen is started with.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.repository.CartPharmacySelectedStateType

class PharmaciesCartMapScreen {

    @Parcelize
    data class Params(
        val initialType: CartPharmacySelectedStateType
    ) : Parcelable

}

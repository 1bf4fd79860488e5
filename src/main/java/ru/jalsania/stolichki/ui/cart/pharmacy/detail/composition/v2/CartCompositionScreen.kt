/*
 * Holds the screen's parcelable Params: the pharmacy, an integer availability value and a flag for
 * available orders, passed together as one object.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

/**
 * Cart composition screen.
 */
class CartCompositionScreen {
    @Parcelize
    data class Params(
            val pharmacy: PharmacyVO,
            val pharmacyAvail: Int,
            val availableOrders: Boolean
    ) : Parcelable
}

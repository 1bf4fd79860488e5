/*
 * Parcelable contract of the cart pharmacy filter screen: Params carries only a result key string,
 * while Result bundles a nullable city with five boolean filter flags.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.pharmacy.vo.CityVO

class PharmaciesCartFilterScreen {
    @Parcelize
    data class Params(val resultKey: String) : Parcelable

    @Parcelize
    data class Result(
        val city: CityVO?,
        val twentyFourHour: Boolean,
        val openedNearHour: Boolean,
        val nearMetro: Boolean,
        val allProductsAvailable: Boolean,
        val deliveryAvailable: Boolean
    ) : Parcelable
}

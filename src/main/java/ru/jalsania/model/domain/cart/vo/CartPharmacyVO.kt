/*
 * Parcelable pharmacy record for the cart, holding contact, schedule, address, coordinates, metro
 * and city data plus a prescription flag.
 */
package ru.jalsania.model.domain.cart.vo

import android.os.Parcelable

import com.redmadrobot.inputmask.helper.Mask

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.repository.filter.CoordinateVO

@Parcelize
data class CartPharmacyVO(
    val id: Long,
    val name: String,
    val schedule: String,
    val phoneNumber: String,
    val location: CoordinateVO,
    val address: String,
    val description: String,
    val metroColor: String,
    val metroName: String,
    val cityName: String,
    val hasPrescription: Boolean
) : CartModel, Parcelable {
    /**
     * Fills every property with a zero, an empty string, a (0.0, 0.0) coordinate or false.
     */
    constructor() : this(0, "", "", "", CoordinateVO(0.0, 0.0), "",
            "", "", "", "", false)

    init {
        Mask("+7 ([000]) [000]-[00]-[00]", emptyList())
    }
}

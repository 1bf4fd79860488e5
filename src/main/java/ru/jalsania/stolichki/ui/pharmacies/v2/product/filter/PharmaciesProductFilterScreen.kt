/*
 * Parcelable payloads for the filter screen: Params carries the key to report under, and Result
 * carries a nullable city and two filter flags.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class PharmaciesProductFilterScreen {
    @Parcelize
    data class Params(val resultKey: String) : Parcelable

    @Parcelize
    data class Result(
        val city: CityVO?,
        val isHasProductFilter: Boolean,
        val isBadsFilter: Boolean,
    ) : Parcelable
}

/*
 * Defines the parcelable input and output of the pharmacy search filter screen, and reads the
 * output back from a result bundle.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.os.Bundle
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.pharmacy.vo.CityVO

object PharmaciesSearchFilterScreen {

    @Parcelize
    data class Params(val resultKey: String) : Parcelable

    @Parcelize
    data class Result(
        val city: CityVO?,
        val twentyFourHour: Boolean,
        val openedNearHour: Boolean,
        val nearMetro: Boolean
    ) : Parcelable

    fun resultFromBundle(bundle: Bundle?): Result {
        // A null bundle or a missing entry yields an empty result: no city and all three flags
        // off.
        return bundle?.getParcelable<Result>("pharmacies_search_filter_result") ?: Result(null, false, false, false)
    }
}

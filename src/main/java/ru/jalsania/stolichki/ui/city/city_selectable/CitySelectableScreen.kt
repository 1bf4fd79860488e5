/*
 * Parcelable navigation params and result type for the selectable city screen, plus a helper to
 * read the result.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class CitySelectableScreen {
    @Parcelize
    data class Params(
        val resultKey: String,
        val regionName: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val city: CityVO?
    ) : Parcelable

    companion object {
        const val RESULT_KEY = "city_selectable_result"

        /**
         * A null bundle, or one with no Result under RESULT_KEY, yields a Result whose city is
         * null.
         */
        fun resultFromBundle(bundle: Bundle?): Result = bundle?.getParcelable<Result>(RESULT_KEY) ?: Result(null)
    }
}

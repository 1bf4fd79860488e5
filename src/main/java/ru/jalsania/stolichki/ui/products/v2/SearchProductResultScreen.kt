/*
 * Carries the search results screen's launch arguments as one Parcelable Params value stored in a
 * Bundle, and fromBundle reads that value back, falling back to defaults.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO

@StabilityInferred(parameters = 0)
class SearchProductResultScreen {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Params(
        val extraSearchQuery: String = "",
        val manufacturerId: Long = 0L,
        val pharmacy: PharmacySelectableVO? = null,
        val priceFrom: Int = 0,
        val priceTo: Int = 0,
        val productManufacturerFilterList: List<Int> = emptyList(),
        val productManufacturerLinesFilterList: List<Int> = emptyList(),
        val productCategoriesFilterList: List<Int> = emptyList(),
        val productFormsFilterList: List<Int> = emptyList(),
        val productDosageFilterList: List<Int> = emptyList(),
        val productQuantityFilterList: List<Int> = emptyList(),
        val productPackagingFilterList: List<Int> = emptyList(),
        val categoryId: Long = 0L,
        val extraEmptySearch: Boolean = false,
        val isOpenSpeechRecognizer: Boolean = false
    ) : Parcelable

    companion object {
        /**
         * Yields Params() both for a null bundle and for one with nothing under the key, so
         * callers never receive null.
         */
        fun fromBundle(bundle: Bundle?): Params {
            return bundle?.getParcelable<Params>("search_product_result_params")
                ?: Params()
        }
    }
}

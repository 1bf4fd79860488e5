/*
 * Defines the Parcelable launch parameters of the product filter screen and the ScreenType values
 * they carry.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType

class SearchProductFilterScreen {

    /**
     * Only requestKey, prices and screenType lack defaults; the other fields default to null, 0,
     * false or an empty string.
     */
    @Parcelize
    data class Params(
        val requestKey: String,
        val compilationType: CompilationType? = null,
        val saleId: Long = 0,
        val prices: FilterPricesVO,
        val isBrandHide: Boolean = false,
        val isCategoryHide: Boolean = false,
        val searchQuery: String = "",
        val screenType: ScreenType,
        val categoryId: Long = 0
    ) : Parcelable

    enum class ScreenType {
        SEARCH, CATALOG, PROMOTION, COMPILATION, MANUFACTURER, COMMON
    }
}

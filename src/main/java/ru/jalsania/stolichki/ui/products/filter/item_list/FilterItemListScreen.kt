/*
 * Describes what goes into and comes out of the filter item list screen, as Parcelable data
 * classes so they can travel in a Bundle. Params carries a request key, the list type to show, the
 * current items of each filter category, price bounds and search context.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType

class FilterItemListScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
        val filterType: ProductFilterListType,

        val brands: List<Parcelable>,
        val brandLines: List<Parcelable>,
        val categories: List<Parcelable>,
        val forms: List<Parcelable>,
        val dosages: List<Parcelable>,
        val quantities: List<Parcelable>,
        val packagings: List<Parcelable>,
        val priceTo: Int,
        val priceFrom: Int,

        val cityId: Long,
        val searchText: String,
        val saleId: Long,
        val compilationType: CompilationType?,
        val categoryId: Long,
    ) : Parcelable

    /**
     * Result pairs one list type with a list of items.
     */
    @Parcelize
    data class Result(
        val type: ProductFilterListType,
        val list: ArrayList<Parcelable>,
    ) : Parcelable
}

/*
 * Exposes the category id and name from product details JSON as a ProductDetailsCategoryItem.
 */
package ru.jalsania.model.data.poko.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.catalog.item.ProductDetailsCategoryItem

class ProductDetailsCategory(
    @Expose @SerializedName("id") private val _id: Long? = 0,
    @Expose @SerializedName("name") private val _name: String? = "",
) : ProductDetailsCategoryItem {
    /**
     * A JSON null in either field is returned here as 0 or an empty string.
     */
    override val id: Long
        get() = _id ?: 0

    override val name: String
        get() = _name ?: ""
}

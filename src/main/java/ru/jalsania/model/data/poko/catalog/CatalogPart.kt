/*
 * Deserializes a catalog section into a CatalogItem, reading the name and both icon links through
 * null-safe getters.
 */
package ru.jalsania.model.data.poko.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.catalog.item.CatalogItem

class CatalogPart(
    @Expose @SerializedName("id") override val id: Long = 0,
    @Expose @SerializedName("name") val _catalogName: String? = "",
    @Expose @SerializedName("icon_png") val _catalogIcon: String? = "",
    @Expose @SerializedName("icon") val _catalogIconSvg: String? = "",
    @Expose @SerializedName("with_childrens") override val withChildrens: Int = 0,
    @Expose @SerializedName("total") override val total: Int = 0
    ) : CatalogItem {
    /**
     * The backing fields are nullable because a JSON null overwrites the default; these getters
     * turn such a null into an empty string.
     */
    override val catalogName: String
        get() = _catalogName ?: ""
    override val catalogIcon: String
        get() = _catalogIcon ?: ""
    override val catalogIconSvg: String
        get() = _catalogIconSvg ?: ""
}

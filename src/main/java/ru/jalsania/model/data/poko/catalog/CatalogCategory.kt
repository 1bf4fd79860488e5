/*
 * Maps a catalog category JSON object onto ParentCatalogGroupItem through private backing fields
 * that Gson fills.
 */
package ru.jalsania.model.data.poko.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.catalog.item.ParentCatalogGroupItem

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can use, and any key missing from the JSON keeps 0 or an empty string.
 */
class CatalogCategory(
    @Expose @SerializedName("id") private val _id: Long = 0,
    @Expose @SerializedName("name") private val _name: String = "",
    @Expose @SerializedName("slug") private val _slug: String = "",
    @Expose @SerializedName("parent_str") private val _parentStr: String = "",
    @Expose @SerializedName("icon_app") private val _iconApp: String = ""
) : ParentCatalogGroupItem {
    override val id: Long
        get() = _id

    override val name: String
        get() = _name

    override val slug: String
        get() = _slug

    override val parentStr: String
        get() = _parentStr

    override val iconApp: String
        get() = _iconApp
}

/*
 * Manufacturer data parsed from JSON by Gson and handed to the domain layer as ManufacturerItem,
 * with @SerializedName tying each exposed property to its JSON key.
 */
package ru.jalsania.model.data.poko.manufacturer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.manufacturer.ManufacturerItem

class Manufacturer(
    @Expose
    @SerializedName("id")
    override val id: Long = 0L,
    @Expose
    @SerializedName("name")
    override val nameRus: String = "",
    @Expose
    @SerializedName("name1")
    override val nameEng: String = "",
    @Expose
    @SerializedName("slug")
    override val slug: String = "",
    @Expose
    @SerializedName("logo")
    override val logo: String = "",
    @Expose
    @SerializedName("banner")
    override val banner: String = "",
    @Expose
    @SerializedName("description")
    override val description: String = "",
    @Expose
    @SerializedName("is_json_page")
    override val isJsonPage: Int = 0,
    override var total: Int = 0
) : ManufacturerItem

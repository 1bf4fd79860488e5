/*
 * One named measured quantity with key, unit and type strings, exposed as IDimensionItem.
 */
package ru.jalsania.medkit.network.response.measurments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.measurments.IDimensionItem

class Dimension : IDimensionItem {
    /**
     * Null until JSON supplies a number; the private setter stops other Kotlin code from changing
     * it.
     */
    @Expose @SerializedName("value") override var value: Float? = null
        private set
    @Expose @SerializedName("name") override val name: String = ""
    @Expose @SerializedName("key") override val key: String = ""
    @Expose @SerializedName("unit") override val unit: String = ""
    @Expose @SerializedName("type") override val type: String = ""
}

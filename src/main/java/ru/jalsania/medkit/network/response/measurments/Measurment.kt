/*
 * A named measurement with its list of dimensions, exposed as IMeasurmentItem.
 */
package ru.jalsania.medkit.network.response.measurments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.measurments.IDimensionItem
import ru.jalsania.medkit.domain.measurments.IMeasurmentItem

class Measurment : IMeasurmentItem {
    /**
     * Builds a fresh ArrayList copy on every read, widening List<Dimension> to
     * List<IDimensionItem>; changes to the returned list never reach _dimensions.
     */
    override val dimensions: List<IDimensionItem>
        get() = arrayListOf<IDimensionItem>().apply {
            addAll(_dimensions)
        }
    @Expose @SerializedName("id") override var id: Long = 0
        private set
    @Expose @SerializedName("name") override val name: String = ""
    @Expose @SerializedName("dimension") private val _dimensions: List<Dimension> = listOf()
}

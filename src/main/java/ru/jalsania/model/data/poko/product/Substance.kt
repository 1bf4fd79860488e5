/*
 * Gson model of a substance, as SubstanceItem; with no constructor parameters, Gson fills id and
 * name by reflection, otherwise they stay 0 and empty.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.product.items.SubstanceItem

class Substance : SubstanceItem {
    @Expose
    @SerializedName("id")
    override var id: Int = 0
        private set

    @Expose
    @SerializedName("name")
    override val name = ""
}

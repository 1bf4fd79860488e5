/*
 * Gson-mapped dosage entry, used both as a filter option in Aggregations and as the dosage of
 * ProductDetails, holding a Long id, a name, an Int selected flag and a total that default to zero
 * or empty.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.product.items.DosageItem

class Dosage(
        @Expose
        @SerializedName("id")
        override val id: Long = 0L,
        @Expose
        @SerializedName("name")
        override val name: String = "",
        @Expose
        @SerializedName("selected")
        override val isSelected: Int = 0,
        @Expose
        @SerializedName("total")
        override val total: Int = 0
) : DosageItem {
}

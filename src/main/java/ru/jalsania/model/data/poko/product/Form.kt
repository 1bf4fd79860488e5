/*
 * Gson-mapped form entry, used in the forms list of Aggregations and as the form of
 * ProductDetails, with a Long id, a name, an Int selected flag and a total that default to 0 or
 * empty.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.product.items.FormItem

class Form(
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
) : FormItem {
}

/*
 * Gson-mapped packaging filter option, shaped like Dosage and Form, except that the JSON "id" is
 * kept as a String in strId; selected and total are Ints that default to 0.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.product.items.PackagingItem

class Packaging(
        @Expose
        @SerializedName("id")
        override val strId: String = "",
        @Expose
        @SerializedName("name")
        override val name: String = "",
        @Expose
        @SerializedName("selected")
        override val isSelected: Int = 0,
        @Expose
        @SerializedName("total")
        override val total: Int = 0
) : PackagingItem {
}

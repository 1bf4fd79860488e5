/*
 * List item read by Gson: the JSON keys "ids" and "compilation_id" fill productIds and
 * compilationId, while "type" maps by its own name.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class ProductListVO(
    @Expose
    val type: String,

    @SerializedName("ids")
    @Expose
    val productIds: List<Int>,

    @SerializedName("compilation_id")
    @Expose
    val compilationId: Int,
): ListItemVO {
    public override val prefix: String
        get() = "product_list_"
}

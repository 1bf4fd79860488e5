/*
 * Gson-mapped list item holding an id and a catalog id, with a fixed prefix.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO

data class LinkParamVO(
    @Expose
    val id: Long = 0,

    @SerializedName("catalogId")
    @Expose
    val catalogId: Long = 0,
): ListItemVO {
    public override val prefix: String
        get() = "link_param_"

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    public var brandIds: List<Int> = emptyList()
}

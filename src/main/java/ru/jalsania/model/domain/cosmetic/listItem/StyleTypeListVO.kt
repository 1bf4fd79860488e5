/*
 * Gson-mapped list item for a styled type block: snake_case JSON keys map through SerializedName,
 * children are assigned after construction, and stableKey joins type and link.
 */
package ru.jalsania.model.domain.cosmetic.listItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.vo.LinkParamVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO

data class StyleTypeListVO(
    @Expose
    val type: String,
    @Expose
    val link: String,
    @Expose
    val style: StyleVO,
    @SerializedName("link_params")
    @Expose
    var linkParams: LinkParamVO? = null,
    @SerializedName("compilation_id")
    @Expose
    val compilationId: Int?,
    @SerializedName("compilation_title")
    @Expose
    val compilationTitle: String?,
) : ListItemVO {
    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode or copy.
     */
    var children: List<ListItemVO> = emptyList()
    override val prefix: String
        get() = "style_type_list_"
    /**
     * Type "a" and link "b" give "a-b"; BaseTypeVO.stableKey reads this when the item is its
     * child.
     */
    val stableKey: String
        get() = "$type-$link"
}

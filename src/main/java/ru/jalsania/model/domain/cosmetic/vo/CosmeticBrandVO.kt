/*
 * Describes one brand entry of a cosmetics list, read by Gson, with its is_json_page flag sent as
 * a number.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.item.SrcItem

data class CosmeticBrandVO(
    @Expose
    val type: String = "",
    @Expose
    val title: String = "",
    @Expose
    val link: String = "",
    @Expose
    @SerializedName("is_json_page")
    val isJsonPageInt: Int,
    @Expose
    val slug: String? = "",
    @Expose
    @SerializedName("src")
    override val src: SrcCosmeticVO,
) : ListItemVO, SrcItem {

    override val prefix: String get() = "cosmetic_brand_"

    /**
     * Any nonzero value counts as true: 0 gives false, while 1 or -1 give true.
     */
    val isJsonPage: Boolean get() = isJsonPageInt != 0

}

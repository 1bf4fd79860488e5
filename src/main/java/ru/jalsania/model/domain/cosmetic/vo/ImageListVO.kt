/*
 * Describes an image-list entry with type and source. Unlike banners and brands, it implements
 * ListItemVO but not SrcItem.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import ru.jalsania.model.domain.ListItemVO

data class ImageListVO(
    @Expose
    val type: String,
    @Expose
    val src: SrcCosmeticVO
) : ListItemVO {

    override val prefix: String get() = "image_list"

}

/*
 * Describes one display page of a jet banner by slug, category id and type, implementing
 * DisplayPageItem.
 */
package ru.jalsania.model.data.poko.banner.jet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.promotion.items.DisplayPageItem

class DisplayPage(
    @Expose
    @SerializedName("slug_page")
    override val slug: String = "",
    @Expose
    @SerializedName("category_id")
    override val categoryId: Long,
    @Expose
    @SerializedName("type")
    override val type: String = "",
) : DisplayPageItem

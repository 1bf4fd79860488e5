/*
 * Maps one popup banner from the server onto JetBannerItem, renaming image to imageUrl and link to
 * deepLink. Every property has a default, so a key absent from the reply keeps that default; the
 * display_pages entries nest as DisplayPage objects.
 */
package ru.jalsania.model.data.poko.banner.jet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.promotion.items.JetBannerItem

class JetBanner(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("image")
    override val imageUrl: String = "",
    @Expose
    @SerializedName("title")
    override val title: String = "",
    @Expose
    @SerializedName("link")
    override val deepLink: String = "",
    @Expose
    @SerializedName("show_count")
    override val showCount: Int = 0,
    @Expose
    @SerializedName("display_pages")
    override val displayPages: List<DisplayPage> = emptyList(),
    @Expose
    @SerializedName("ord")
    override val ord: String = "",
    @Expose
    @SerializedName("sale_adv_id")
    override val saleAdvId: Long = 0,
    @Expose
    @SerializedName("is_video")
    override val isVideo: Int = 0,
) : JetBannerItem

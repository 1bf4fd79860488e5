/*
 * Describes one banner entry of a cosmetics list, read by Gson from snake_case JSON keys and shown
 * through the ListItemVO and SrcItem contracts that supply its prefix and image source.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.item.SrcItem

/**
 * bannerType (banner_type) and typeBanner (type_banner) are separate JSON keys, both read.
 * linkParams is a var, so it can be replaced after parsing. Only the compilation fields may be
 * null.
 */
data class CosmeticBannerVO(
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("banner_type")
    val bannerType: String,
    @Expose
    @SerializedName("background_color")
    val backgroundColor: String,
    @Expose
    val title: String,
    @Expose
    @SerializedName("sub_title")
    val subTitle: String,
    @Expose
    val link: String,
    override @Expose val src: SrcCosmeticVO,
    @Expose
    @SerializedName("link_params")
    var linkParams: LinkParamVO = LinkParamVO(),
    @Expose
    @SerializedName("type_banner")
    val typeBanner: String = "",
    @Expose
    @SerializedName("compilation_id")
    val compilationId: Int?,
    @Expose
    @SerializedName("compilation_title")
    val compilationTitle: String?,
) : ListItemVO, SrcItem {

    /**
     * The prefix is the same for every banner, while stableKey differs per banner: bannerType
     * "top", an empty typeBanner and src.mobile "m.png" give "top--m.png".
     */
    override val prefix: String get() = "cosmetic_banner_"

    /**
     * Ключ баннера из его типа, вида и мобильного изображения.
     */
    val stableKey: String get() = "$bannerType-$typeBanner-${src.mobile}"
}

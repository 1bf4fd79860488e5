/*
 * Gson-exposed banner item pairing a type and link with its image source, under a fixed prefix.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose

import ru.jalsania.model.domain.ListItemVO

data class SrcBanner(
    @Expose
    val type: String,

    @Expose
    val link: String,

    @Expose
    val src: SrcCosmeticVO
): ListItemVO {
    public override val prefix: String
        get() = "src_banner_"
}

/*
 * Holds a video list item read from JSON, keyed by its type and its poster's mobile source.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.ListItemVO

data class VideoVO(
    @Expose val type: String,
    @Expose @SerializedName("poster_src") val posterSrc: SrcCosmeticVO,
    @Expose @SerializedName("src") val src: String,
) : ListItemVO {
    override val prefix: String
        get() = "video_"
    /**
     * Ignores src, so two videos with the same type and poster mobile value get the same key.
     */
    val stableKey: String
        get() = "$type-${posterSrc.mobile}"
}

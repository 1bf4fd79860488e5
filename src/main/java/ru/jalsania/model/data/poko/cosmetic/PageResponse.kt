/*
 * Lists the banners under the pages key, and is empty when that key is absent.
 */
package ru.jalsania.model.data.poko.cosmetic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageResponse(
    @Expose @SerializedName("pages") val pages: List<BannerResponse> = listOf()
)

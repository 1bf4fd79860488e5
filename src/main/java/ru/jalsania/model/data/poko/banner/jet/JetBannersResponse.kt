/*
 * Unwraps the popup_banners array into JetBanner entries, empty when the key is missing.
 */
package ru.jalsania.model.data.poko.banner.jet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JetBannersResponse(
    @Expose
    @SerializedName("popup_banners")
    val jetBanners: List<JetBanner> = emptyList(),
)

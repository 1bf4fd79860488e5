/*
 * Gson model whose "banners" JSON array is deserialized into a list of Banner objects.
 */
package ru.jalsania.model.data.network.response.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.banner.Banner

class BannersResponse(
    @SerializedName("banners")
    @Expose
    val banners: List<Banner>
)

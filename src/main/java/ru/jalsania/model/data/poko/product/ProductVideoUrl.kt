/*
 * Gson model for a product video with link, text, pixel size and preview; no parameter has a
 * default, so absent keys get no Kotlin fallback.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductVideoUrl(
        @Expose @SerializedName("url") val url: String,
        @Expose @SerializedName("description") val description: String,
        @Expose @SerializedName("height") val height: Int,
        @Expose @SerializedName("width") val width: Int,
        @Expose @SerializedName("preview") val preview: String
)

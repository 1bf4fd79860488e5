/*
 * Gson-mapped entry of the images list in ProductDetails, holding one required url string.
 */
package ru.jalsania.model.data.poko.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductImageUrl(
        @Expose
        @SerializedName("url")
        val url: String
)

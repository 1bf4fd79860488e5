/*
 * Holds one promotion medkit entry parsed by Gson, with each property bound to the JSON key named
 * in its annotation.
 */
package ru.jalsania.model.data.poko.promotions_medkit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromotionMedkit {

    /**
     * Private setters stop Kotlin callers from changing id and salesCount, while Gson still fills
     * them by reflection.
     */
    @Expose
    @SerializedName("id")
    var id: Long = 0
        private set

    @Expose
    @SerializedName("sales_count")
    var salesCount: Int = 0
        private set

    @Expose
    @SerializedName("title")
    val title: String = ""

    @Expose
    @SerializedName("image")
    val image: String = ""

    @Expose
    @SerializedName("seo_title")
    val seoTitle: String = ""

    @Expose
    @SerializedName("description")
    val description: String = ""
}

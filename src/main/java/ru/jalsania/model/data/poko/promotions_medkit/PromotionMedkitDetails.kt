/*
 * Holds the detail payload of a promotion medkit parsed by Gson: title, image, content text, SEO
 * fields and a list of nested groups.
 */
package ru.jalsania.model.data.poko.promotions_medkit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.promotion.PromotionDetails

class PromotionMedkitDetails {

    @Expose
    @SerializedName("kits")
    var id: Long = 0
        private set

    @Expose
    @SerializedName("title")
    val title: String = ""

    @Expose
    @SerializedName("image")
    val image: String = ""

    @Expose
    @SerializedName("content")
    val content: String = ""

    @Expose
    @SerializedName("seo_title")
    val seoTitle: String = ""

    @Expose
    @SerializedName("description")
    val description: String = ""

    /**
     * Each group is parsed as a PromotionDetails, and the list stays empty when the key is absent
     * from the JSON.
     */
    @Expose
    @SerializedName("kit_groups")
    val kitGroups: List<PromotionDetails> = emptyList()
}

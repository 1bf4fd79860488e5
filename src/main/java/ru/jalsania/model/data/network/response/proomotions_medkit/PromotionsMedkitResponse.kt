/*
 * Unwraps a reply's kits array into PromotionMedkit entries, leaving an empty list when the key is
 * missing.
 */
package ru.jalsania.model.data.network.response.proomotions_medkit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.promotions_medkit.PromotionMedkit

class PromotionsMedkitResponse {
    @Expose
    @SerializedName("kits")
    val kits: List<PromotionMedkit> = emptyList()
}

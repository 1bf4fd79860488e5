/*
 * Unwraps a reply's kit object; when kit is missing, the empty PromotionMedkitDetails set in the
 * no-arg constructor remains.
 */
package ru.jalsania.model.data.network.response.proomotions_medkit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.promotions_medkit.PromotionMedkitDetails

class PromotionsMedkitDetailsResponse {
    @Expose
    @SerializedName("kit")
    val kit: PromotionMedkitDetails = PromotionMedkitDetails()
}

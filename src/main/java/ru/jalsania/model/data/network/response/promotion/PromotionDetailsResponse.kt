/*
 * Unwraps the sale object nested in a reply into a PromotionDetails instance exposed as
 * promotionDetails.
 */
package ru.jalsania.model.data.network.response.promotion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.promotion.PromotionDetails

class PromotionDetailsResponse(
    @Expose
    @SerializedName("sale")
    val promotionDetails: PromotionDetails,
)

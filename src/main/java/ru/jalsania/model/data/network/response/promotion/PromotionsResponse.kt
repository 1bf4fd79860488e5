/*
 * Unwraps the sales array of a reply into a list of Promotion entries named promotions.
 */
package ru.jalsania.model.data.network.response.promotion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.promotion.Promotion

class PromotionsResponse(
    @Expose
    @SerializedName("sales")
    val promotions: List<Promotion>,
)

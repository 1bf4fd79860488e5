/*
 * Pairs a sale id with its gift points value for GiftPointItem; absent JSON keys leave both at 0.
 */
package ru.jalsania.model.data.poko.gift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.gift.GiftPointItem

class GiftPoints(
    @Expose @SerializedName("sale_id") override val saleId: Long = 0,
    @Expose @SerializedName("gift_points") override val giftPoints: Float = 0f
) : GiftPointItem

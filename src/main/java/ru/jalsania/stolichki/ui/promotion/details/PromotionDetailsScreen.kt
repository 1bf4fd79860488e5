/*
 * Parcelable parameters for the promotion details screen, holding the promotion id.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class PromotionDetailsScreen {
    @Parcelize
    data class Params(
        val promotionId: Long
    ) : Parcelable
}

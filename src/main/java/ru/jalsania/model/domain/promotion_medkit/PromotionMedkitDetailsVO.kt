/*
 * Parcelable details of a medkit promotion, bundling its text fields with kitGroups, a list of
 * PromotionDetailsVO entries.
 */
package ru.jalsania.model.domain.promotion_medkit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.promotion.vo.PromotionDetailsVO

@Parcelize
data class PromotionMedkitDetailsVO(
    val id: Long,
    val title: String,
    val content: String,
    val image: String,
    val seoTitle: String,
    val description: String,
    val kitGroups: ArrayList<PromotionDetailsVO>
) : Parcelable

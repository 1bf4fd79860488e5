/*
 * Promotion list item carried between Android components in a Parcel; imageUrl fulfils
 * IPromotionImageData.
 */
package ru.jalsania.model.domain.promotion.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcel read and write code is generated from these constructor properties only.
 */
@Parcelize
data class PromotionVO(
    val id: Long,
    override val imageUrl: String,
    val linkId: Long,
    val title: String,
    val storesCount: Int,
    val duration: String,
    val dateStart: String,
    val dateEnd: String,
    val showDate: Boolean,
    val ord: String
) : Parcelable, IPromotionImageData

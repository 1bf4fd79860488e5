/*
 * Flat, Parcelable summary of a medkit promotion, built by PromotionsMedkitMapper from a
 * PromotionMedkit record.
 */
package ru.jalsania.model.domain.promotion_medkit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionMedkitVO(
    val id: Long,
    val title: String,
    val image: String,
    val seoTitle: String,
    val description: String,
    val salesCount: Int
) : Parcelable

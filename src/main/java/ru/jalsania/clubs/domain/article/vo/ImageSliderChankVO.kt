/*
 * Holds the image strings of a slider block as a parcelable ArticleChanks subtype.
 */
package ru.jalsania.clubs.domain.article.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSliderChankVO(
    val images: ArrayList<String>
) : ArticleChanks(), Parcelable

/*
 * Typed page kind for banner display pages that can be written to a Parcel.
 */
package ru.jalsania.model.domain.promotion.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DisplayPageType : Parcelable {
    @Parcelize
    object Catalog : DisplayPageType()

    @Parcelize
    object None : DisplayPageType()
}

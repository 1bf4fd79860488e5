/*
 * Parcelable holder for one product video's URL, description, size and preview.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductVideoVO(

    val videoUrl: String,
    val description: String,
    val height: Int,
    val width: Int,
    val preview: String

) : Parcelable

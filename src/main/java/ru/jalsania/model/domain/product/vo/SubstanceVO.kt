/*
 * Parcelable id-name pair; @Parcelize generates the parcel writing and CREATOR code.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SubstanceVO(
     val id: Int,
     val name: String
) : Parcelable

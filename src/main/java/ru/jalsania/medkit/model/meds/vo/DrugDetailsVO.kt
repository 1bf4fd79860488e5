/*
 * Holds parcelable drug details with every property mutable. MedsDetailsMapper.transform(MedsVO)
 * passes the same instance on, so setting a field such as name through one VO changes it for both.
 */
package ru.jalsania.medkit.model.meds.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.annotations.VOField

@Parcelize
data class DrugDetailsVO(
    var id: Long = 0,
    @field:VOField(name = "VOFields.MedsInfoVO.Name")
    var name: String = "",
    @field:VOField(name = "VOFields.MedsInfoVO.Receipt")
    var receipt: Boolean = false,
    @field:VOField(name = "VOFields.MedsInfoVO.Image")
    var image: String = "",
    var price: Float = 0f,
    var priceDiscount: Float = 0f
) : Parcelable

/*
 * Holds a product as a Parcelable value, and @Parcelize generates the parcel code from the
 * constructor properties.
 */
package ru.jalsania.medkit.model.product.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so ProductVO() is an empty product. inCart is a val, so changing
 * it needs copy().
 */
@Parcelize
data class ProductVO(var id: Long = 0,
                     var name: String = "",
                     var receipt: Boolean = false,
                     var image: String = "",
                     var price: Float = 0F,
                     var priceDiscount: Float = 0F,
                     val inCart: Int = 0): Parcelable {}

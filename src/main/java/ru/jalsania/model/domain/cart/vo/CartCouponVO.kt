/*
 * Parcelable coupon value holding a number, a description and an active flag, compared by all
 * three fields.
 */
package ru.jalsania.model.domain.cart.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartCouponVO(val number: String,
                        val description: String,
                        val isActive: Boolean) : CartModel, Parcelable

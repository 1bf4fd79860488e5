/*
 * Groups the checkout orders with an hours value and is parcelable like its orders.
 */
package ru.jalsania.model.domain.cart.item

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckoutCartVO(
    val orders: List<CheckoutCartOrderVO>,
    val hours: Int
) : Parcelable

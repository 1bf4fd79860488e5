/*
 * Carries one placed order's number, id, delivery flag and date; @Parcelize generates the
 * Parcelable code, so it can travel in a Bundle.
 */
package ru.jalsania.model.domain.cart.item

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckoutCartOrderVO(
    val orderNumber: String,
    val orderId: String,
    val isDelivery: Boolean,
    val deliveryDate: Date
) : Parcelable

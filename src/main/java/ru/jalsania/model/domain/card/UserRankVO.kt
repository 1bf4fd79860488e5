/*
 * Parcelable purchase-rank value whose defaults stand for absent data: zero for the sum and the
 * counts, and -1 for percentPurchase. Parcelize generates the parcel code from the constructor
 * properties.
 */
package ru.jalsania.model.domain.card

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class UserRankVO(
    val sumPurchase: Float = 0f,
    val percentPurchase: Float = -1f,
    val activeOrders: Int = 0,
    val availableOders: Int = 0,
    val unlimitedOrders: Int = 0
) : Parcelable {
    override fun toString(): String {
        return "UserRankVO(sumPurchase=$sumPurchase, percentPurchase=$percentPurchase, activeOrders=$activeOrders, " +
                "availableOders=$availableOders, unlimitedOrders=$unlimitedOrders)"
    }

    override fun hashCode(): Int {
        var result = sumPurchase.hashCode()
        result = 31 * result + percentPurchase.hashCode()
        result = 31 * result + activeOrders
        result = 31 * result + availableOders
        result = 31 * result + unlimitedOrders
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRankVO) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0f differs from
        // -0f. This matches the Float.hashCode used in hashCode, so equal values always share a
        // hash.
        if (sumPurchase.compareTo(other.sumPurchase) != 0) return false
        if (percentPurchase.compareTo(other.percentPurchase) != 0) return false
        if (activeOrders != other.activeOrders) return false
        if (availableOders != other.availableOders) return false
        if (unlimitedOrders != other.unlimitedOrders) return false
        return true
    }
}

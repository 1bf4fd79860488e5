/*
 * Parcelable cart product made of one or more priced parts, with totals summed from those parts
 * and a check for discounts ending soon.
 */
package ru.jalsania.model.domain.cart.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.product.vo.DiscountVO

@Parcelize
data class CartProductVO(
    val id: Long = 0,
    val name: String = "",
    val imagePath: String = "",
    val parts: List<CartProductPartVO> = listOf(),
    val timestamp: Long = 0,
    val isPrescriptionDrug: Boolean = false,
    val discounts: List<DiscountVO> = listOf(),
    val deliveryDate: String = "",
    var isFavorite: Boolean = false
) : CartModel, Parcelable {

    /**
     * Computed once at construction. Each part adds the lower of its two prices times its count,
     * so price 100, discounted 80 and count 2 adds 160.
     */
    val total: Float = parts.map {
        val price = if (it.priceWithDiscout < it.price) it.priceWithDiscout else it.price
        price * it.count
    }.sum()

    /**
     * Recomputed on every read by adding up the counts of all parts.
     */
    val totalCount: Int
        get() {
            var count = 0
            parts.forEach { count += it.count }
            return count
        }

    /**
     * Sums the discounted price times count for all parts, even where the discounted price is
     * higher than the list price.
     */
    val discountedTotal: Float
        get() = parts.map { it.priceWithDiscout * it.count }.sum()

    val fullTotal: Float
        get() = parts.map { it.price * it.count }.sum()

    /**
     * Returns true as soon as one discount's end time truncates to zero whole days from now.
     */
    fun hasExpiringDiscount(): Boolean {
        for (discount in discounts) {
            // Integer division truncates toward zero, so an end 23 hours ahead or 12 hours past
            // counts as zero days. Discounts with no end date are skipped.
            val days = (discount.dateEnd?.let {
                (it.time - System.currentTimeMillis()) / 86400000
            } ?: continue) == 0L
            if (days) return true
        }
        return false
    }
}

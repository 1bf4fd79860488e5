/*
 * Cart promotion model whose eight private fields start as fixed defaults. It overrides equality,
 * hashing and string output by hand.
 */
package ru.jalsania.model.domain.cart.vo

import java.util.Date

class CartPromotionVO : CartModel {
    /**
     * Every field is private and fixed at its default, so no instance can hold different values.
     */
    private val promotionId: Long = 0
    private val imageUrl: String? = null
    private val promotionName: String? = null
    private val description: String? = null
    private val isAgree = false
    private val isFull = false
    private val fromDate: Date? = null
    private val toDate: Date? = null
    /**
     * Two instances are equal only when they are the same class and all eight fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals a CartPromotionVO.
        if (javaClass != other?.javaClass) return false

        other as CartPromotionVO

        if (promotionId != other.promotionId) return false
        if (imageUrl != other.imageUrl) return false
        if (promotionName != other.promotionName) return false
        if (description != other.description) return false
        if (isAgree != other.isAgree) return false
        if (isFull != other.isFull) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step. Null fields
     * add 0.
     */
    override fun hashCode(): Int {
        var result = promotionId.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + isAgree.hashCode()
        result = 31 * result + isFull.hashCode()
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all eight fields by name.
     */
    override fun toString(): String {
        return "CartPromotionVO(promotionId=$promotionId, imageUrl=$imageUrl, promotionName=$promotionName, " +
                "description=$description, isAgree=$isAgree, isFull=$isFull, fromDate=$fromDate, toDate=$toDate)"
    }
}

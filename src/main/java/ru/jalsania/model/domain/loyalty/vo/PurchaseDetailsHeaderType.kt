/*
 * Lists two header kinds: one for pharmacy orders and one for product orders.
 */
package ru.jalsania.model.domain.loyalty.vo

enum class PurchaseDetailsHeaderType {
    ORDER_PHARMACY,
    ORDER_PRODUCT
}

/*
 * Read-only contract pairing a Float gift-point amount with a sale id.
 */
package ru.jalsania.model.domain.gift

interface GiftPointItem {
    val giftPoints: Float
    val saleId: Long
}

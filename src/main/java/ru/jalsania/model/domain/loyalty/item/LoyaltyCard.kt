/*
 * Generic card: a card number together with its list of T entries.
 */
package ru.jalsania.model.domain.loyalty.item

interface LoyaltyCard<T> {
    val cardNumber: String
    val items: List<T>
}

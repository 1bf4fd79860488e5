/*
 * Groups a list of CardItem with one card cost refund flag that covers the whole set.
 */
package ru.jalsania.model.domain.card.item

interface CardsItem {
    val cards: List<CardItem>
    val isCardCostRefund: Boolean
}

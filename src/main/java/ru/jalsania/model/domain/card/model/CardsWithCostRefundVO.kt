/*
 * Pairs the mapped cards with the list's cost-refund flag.
 */
package ru.jalsania.model.domain.card.model

data class CardsWithCostRefundVO(val cards: ArrayList<CardVO>, val isCardCostRefund: Boolean)

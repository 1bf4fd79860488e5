/*
 * The source contract that UserRankMapper reads; its fields match UserRankVO one for one.
 */
package ru.jalsania.model.domain.card.item

interface UserRankItem {
    val sumPurchase: Float
    val percentPurchase: Float
    val activeOrders: Int
    val availableOders: Int
    val unlimitedOrders: Int
}

/*
 * Read-only amount data: float quantities, a Long unit and an integer highlight.
 */
package ru.jalsania.medkit.domain.meds

interface IAmountItem {
    val value: Float
    val minAmount: Float
    val unit: Long
    val leftInStock: Float
    val highlight: Int
}

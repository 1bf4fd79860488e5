/*
 * One promotion filter option: its type key and whether it is selected.
 */
package ru.jalsania.stolichki.ui.promotion.data

data class PromotionsFilterData(
    val isSelected: Boolean,
    val type: String
)

/*
 * Defines a closed set of list rows: card rows that each wrap a CardVO, and one title row that
 * holds no data.
 */
package ru.jalsania.stolichki.presentation.card.data

import ru.jalsania.model.domain.card.model.CardVO

sealed interface CardEasyAdapterModel {
    data class CardItem(val cardVO: CardVO) : CardEasyAdapterModel
    object TitleItem : CardEasyAdapterModel
}

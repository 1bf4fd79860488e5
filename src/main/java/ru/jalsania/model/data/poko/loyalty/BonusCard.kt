/*
 * Pairs a card number with its point operations; both default to empty when not given.
 */
package ru.jalsania.model.data.poko.loyalty

import ru.jalsania.model.domain.loyalty.item.PointCardItem
import ru.jalsania.model.domain.loyalty.item.PointItem

class BonusCard(
        override val items: List<PointItem> = listOf(),
        override val cardNumber: String = String()
) : PointCardItem

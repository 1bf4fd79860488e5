/*
 * Groups a card number with its purchases; both default to empty when the caller omits them.
 */
package ru.jalsania.model.data.poko.loyalty

import ru.jalsania.model.domain.loyalty.item.PurchaseCardItem
import ru.jalsania.model.domain.loyalty.item.PurchaseItem

class PurchaseCard(
        override val items: List<PurchaseItem> = listOf(),
        override val cardNumber: String = String()
) : PurchaseCardItem

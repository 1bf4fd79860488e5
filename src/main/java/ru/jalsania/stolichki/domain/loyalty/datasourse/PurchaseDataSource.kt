/*
 * Pages loyalty purchases the same way: each page request goes to the purchases interactor, and
 * the card number and end flag are pushed to collectors before the items are returned.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO
import ru.jalsania.model.interactor.LoyaltyPurchasesInteractor

class PurchaseDataSource(
    val loyaltyPurchasesInteractor: LoyaltyPurchasesInteractor,
) : BasePaging3Source<PurchaseVO>(
    false,
    20
) {

    val cardNumberFlow = MutableSharedFlow<String>()
    val endReachedFlow = MutableSharedFlow<Boolean>()

    /**
     * A null card gives an empty list and an empty card number; a card with five items returns
     * those five and emits false.
     */
    override suspend fun getItems(offset: Int, limit: Int): List<PurchaseVO> =
        loyaltyPurchasesInteractor
            .getPurchasesSuspend(offset, limit)
            .getOrDefault(null)
            .also { card ->
                cardNumberFlow.emit(card?.cardNumber.orEmpty())
                // Only a loaded card with no items marks the end; a failed load does not
                endReachedFlow.emit(card != null && card.items.isEmpty())
            }
            ?.items ?: emptyList()
}

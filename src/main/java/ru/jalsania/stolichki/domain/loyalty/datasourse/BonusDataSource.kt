/*
 * Fetches loyalty bonus pages by offset and limit for the paging base class. On each load it also
 * publishes the card number, and whether the page came back empty, through two shared flows.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.loyalty.vo.BonusVO
import ru.jalsania.model.interactor.LoyaltyPointsInteractor

class BonusDataSource(
    val loyaltyPointsInteractor: LoyaltyPointsInteractor,
) : BasePaging3Source<BonusVO>(
    false,
    20
) {

    /**
     * Replay is zero, so collectors that subscribe after a load miss its values.
     */
    val cardNumberFlow = MutableSharedFlow<String>()
    val endReachedFlow = MutableSharedFlow<Boolean>()

    override suspend fun getItems(offset: Int, limit: Int): List<BonusVO> =
        loyaltyPointsInteractor
            .getPointsSuspend(offset, limit)
            .getOrDefault(null)
            .also { card ->
                cardNumberFlow.emit(card?.cardNumber.orEmpty())
                // Only a loaded card with no items marks the end; a failed load does not
                endReachedFlow.emit(card != null && card.items.isEmpty())
            }
            ?.items ?: emptyList()
}

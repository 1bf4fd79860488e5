/*
 * Wraps electronic receipt card calls on the card REST API in RequestResult values. Fetching a
 * card by id maps the network item through EReceiptCardMapper before wrapping it in Success, so a
 * failure in the mapper also becomes Error.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.card.ElectronicReceiptCardsConfigurationBody
import ru.jalsania.model.domain.receipt.mapper.EReceiptCardMapper
import ru.jalsania.model.repository.CardRepository

class EReceiptInteractor(
    private val mCardRepository: CardRepository
) {
    suspend fun getElectronicReceiptCardSuspend(cardId: String) = try {
        val cardItem = mCardRepository.cardRestApi.getElectronicReceiptCardSuspend(cardId)
        RequestResult.Success(EReceiptCardMapper.transform(cardItem))
    } catch (error: Throwable) {
        RequestResult.Error(error)
    }

    suspend fun sendElectronicReceiptCardsConfigurationSuspend(
        body: ElectronicReceiptCardsConfigurationBody
    ) = try {
        // Any value the call returns is discarded; Success(Unit) only signals that it completed
        // without throwing.
        mCardRepository.cardRestApi.sendElectronicReceiptCardsConfigurationSuspend(body)
        RequestResult.Success(Unit)
    } catch (error: Throwable) {
        RequestResult.Error(error)
    }
}

/*
 * Forwards each upstream string result downstream as a card result, deserializing the string with
 * the repository's card serializer.
 */
package ru.jalsania.model.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.model.data.poko.card.CardsWithCostRefund

class SubscribeCardPreferenceCollector(
    private val collector: FlowCollector<RequestResult<CardsWithCostRefund>>,
    private val repository: CardRepository
) : FlowCollector<RequestResult<String>> {

    override suspend fun emit(value: RequestResult<String>) {
        collector.emit(
            value.flatMap { cardJson ->
                try {
                    // A parse failure becomes an Error result rather than a thrown exception, so
                    // bad data does not end the upstream collection.
                    RequestResult.Success(repository.mCardSerializer.from(cardJson))
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            }
        )
    }
}

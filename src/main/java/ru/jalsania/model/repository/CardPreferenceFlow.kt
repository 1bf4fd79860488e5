/*
 * Turns a flow of string results into a flow of card results. Each collection wraps the downstream
 * collector in a SubscribeCardPreferenceCollector, which parses every upstream string with the
 * repository's serializer.
 */
package ru.jalsania.model.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.poko.card.CardsWithCostRefund

class CardPreferenceFlow(
    private val flow: Flow<RequestResult<String>>,
    private val repository: CardRepository
) : Flow<RequestResult<CardsWithCostRefund>> {

    /**
     * The flow is cold, so each collect call starts its own upstream collection with a new
     * wrapper.
     */
    override suspend fun collect(collector: FlowCollector<RequestResult<CardsWithCostRefund>>) {
        flow.collect(
            SubscribeCardPreferenceCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}

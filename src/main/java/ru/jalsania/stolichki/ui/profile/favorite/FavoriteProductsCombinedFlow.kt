package ru.jalsania.stolichki.ui.profile.favorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class FavoriteProductsCombinedFlow(
    private val flows: Array<Flow<Any?>>,
) : Flow<Array<Any?>> {

    // Emits the latest values of all flows as one array each time any of them changes.
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        // Nothing is emitted until every flow has emitted at least once. The values keep the order
        // of flows.
        combine(*flows) { values -> values }.collect(collector)
    }
}

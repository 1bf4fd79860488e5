/*
 * Turns a flow of id lists into a flow of id sets. Each collector gets a fresh upstream
 * collection, passed through FavoriteProductsIdsCollector.
 */
package ru.jalsania.model.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteProductsIdsFlow(
    private val upstream: Flow<List<Long>>
) : Flow<Set<Long>> {
    override suspend fun collect(collector: FlowCollector<Set<Long>>) {
        upstream.collect(FavoriteProductsIdsCollector(collector))
    }
}

/*
 * Wraps a Set<Long> collector so it accepts id lists, turning each list into a set without
 * duplicates.
 */
package ru.jalsania.model.interactor

import kotlinx.coroutines.flow.FlowCollector

class FavoriteProductsIdsCollector<T : List<Long>>(
    private val collector: FlowCollector<Set<Long>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value.toSet())
    }
}

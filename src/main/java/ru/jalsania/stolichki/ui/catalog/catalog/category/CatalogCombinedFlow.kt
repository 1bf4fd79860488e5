/*
 * Turns an array of flows into a Unit signal that fires once every source has emitted, then again
 * whenever any source emits.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CatalogCombinedFlow(private val flows: Array<Flow<Any?>>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        combine(*flows) {}
            .collect {
                collector.emit(Unit)
            }
    }
}

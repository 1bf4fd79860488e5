/*
 * Wraps a paging flow so that each emitted PagingData is mapped item by item through
 * SimilarProductsFlowCollector before it reaches the collector.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.jalsania.core.ListItemModel

// Transforms every page of similar products before passing it downstream.
internal class SimilarProductsFlow(
    private val source: Flow<PagingData<ListItemModel>>
) : Flow<PagingData<ListItemModel>> {
    /**
     * Each collect call collects source afresh, using a new wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ListItemModel>>) {
        source.collect(SimilarProductsFlowCollector(collector))
    }
}

package ru.jalsania.stolichki.ui.catalog.details

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

import ru.jalsania.core.ListItemModel

internal class SimilarProductsFlowCollector(
    private val downstream: FlowCollector<PagingData<ListItemModel>>
) : FlowCollector<PagingData<ListItemModel>> {

    /**
     * One emission in, one out: each PagingData goes through map with loadSimilarProductsNewData1 before
     * downstream.
     */
    override suspend fun emit(value: PagingData<ListItemModel>) {
        downstream.emit(value.map { loadSimilarProductsNewData1(it) })
    }
}

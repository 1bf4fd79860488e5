package ru.jalsania.stolichki.ui.catalog.details

import androidx.paging.PagingData
import androidx.paging.b

import kotlinx.coroutines.flow.FlowCollector

import ru.jalsania.core.ListItemModel

internal class SimilarProductsFlowCollector(
    private val downstream: FlowCollector<PagingData<ListItemModel>>
) : FlowCollector<PagingData<ListItemModel>> {

    /**
     * One emission in, one out: each PagingData goes through b with similarProductsNewData before
     * downstream.
     */
    override suspend fun emit(value: PagingData<ListItemModel>) {
        downstream.emit(value.b(::similarProductsNewData))
    }
}

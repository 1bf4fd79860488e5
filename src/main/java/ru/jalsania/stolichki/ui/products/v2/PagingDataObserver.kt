/*
 * Hands each new PagingData to the products paging adapter inside the fragment's view lifecycle
 * scope.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel

internal class PagingDataObserver(
    private val fragment: SearchProductResultV2Fragment
) : (PagingData<ListItemModel>) -> Unit {
    override fun invoke(data: PagingData<ListItemModel>) {
        // submitData suspends, so it needs a coroutine. launchWhenStarted pauses it below STARTED,
        // and the view scope cancels it when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fragment.productsPaging3Adapter.submitData(
                pagingData = data
            )
        }
    }
}

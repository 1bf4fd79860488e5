/*
 * Starts a BuyWithPagingCollector for each PagingData it receives, in the view lifecycle scope, so
 * the collection is cancelled when the fragment's view is destroyed.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel

internal class BuyWithPagingListener(private val fragment: ProductDetailsInfoFragment) :
    ((PagingData<ListItemModel>) -> Unit) {

    override fun invoke(data: PagingData<ListItemModel>) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            BuyWithPagingCollector(fragment, data).collect()
        }
    }
}

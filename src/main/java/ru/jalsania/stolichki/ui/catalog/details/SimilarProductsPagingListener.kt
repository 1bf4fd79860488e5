/*
 * Starts a SimilarProductsPagingCollector for each PagingData it receives, in the view lifecycle
 * scope, so the collection is cancelled when the fragment's view is destroyed.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel

internal class SimilarProductsPagingListener(private val fragment: ProductDetailsInfoFragment) :
    ((PagingData<ListItemModel>) -> Unit) {

    override fun invoke(data: PagingData<ListItemModel>) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            SimilarProductsPagingCollector(fragment, data).collect()
        }
    }
}

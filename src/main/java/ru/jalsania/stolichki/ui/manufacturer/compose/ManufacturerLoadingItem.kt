/*
 * Decides from the LazyPagingItems load state whether a footer list item draws LoadingView;
 * because loadState is read during composition, the item recomposes when the paging state changes.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import ru.jalsania.core.ListItemModel

// Shows a loading indicator while the next page is being appended.
internal class ManufacturerLoadingItem(val products: LazyPagingItems<ListItemModel>) :
    @Composable
    (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the append state is checked, so refresh or prepend loading, errors and finished
        // loads all leave this item empty.
        if (products.loadState.append is LoadState.Loading) {
            LoadingView()
        }
    }
}

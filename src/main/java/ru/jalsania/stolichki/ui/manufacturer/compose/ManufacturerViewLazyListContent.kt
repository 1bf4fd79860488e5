/*
 * Builds the lazy list content in a fixed order: a header item and a filter item always come
 * first, and the body after them depends on the paging refresh state. While the refresh is
 * loading, a single shimmer placeholder stands in for the products. Once loading stops, one item
 * is emitted per paged product, followed by one footer item. The header and filter read State
 * objects, so they update when those values change.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

private class ManufacturerViewLazyListContent(
    val items: LazyPagingItems<ProductView>,
    val headerState: State<ProductsHeaderItemView?>,
    val listState: State<ProductsV2ListFilterItemView>,
    val onAction: (ManufacturerAction) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                ManufacturerHeaderItem(headerState)
            }
            item {
                ManufacturerFilterItem(
                    listState = listState,
                    onAction = onAction,
                )
            }

            // Any other refresh state, such as an error, adds nothing after the filter item, so no
            // products and no footer appear.
            when (items.loadState.refresh) {
                is LoadState.Loading -> item {
                    Shimmer()
                }

                is LoadState.NotLoading -> items(
                    items = items,
                ) { product ->
                    ManufacturerProductItem(
                        onAction = onAction,
                        product = product,
                    )
                }
                    .also {
                        item {
                            ManufacturerFooterItem(
                                items = items,
                            )
                        }
                    }

                else -> Unit
            }
        }
    }
}

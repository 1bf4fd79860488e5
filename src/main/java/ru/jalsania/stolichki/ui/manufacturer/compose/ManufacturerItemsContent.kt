/*
 * Renders one list entry according to its runtime type: a product row, an empty-result header or a
 * banner block. Product and banner callbacks are wrapped in handler objects that forward to the
 * shared onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.ui.compose.view.BannersInProductsWithTabs
import ru.jalsania.stolichki.ui.compose.view.EmptySearchProductsResultView
import ru.jalsania.stolichki.ui.compose.view.ProductListItemView
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.promotion.data.BannersData

internal class ManufacturerItemsContent(
    val onAction: (ManufacturerAction) -> Unit
) : @Composable (LazyItemScope.(ListItemModel?) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, item: ListItemModel?) {
        // The when has no else branch, so a null item or any other ListItemModel subtype renders
        // nothing for this position.
        when (item) {
            is ProductData.Product -> {
                // The four product handlers are remembered with onAction as their key, so the same
                // instances persist across recompositions until onAction changes.
                ProductListItemView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 4.dp,
                            end = 16.dp
                        ),
                    product = item,
                    onProductDetails = remember(onAction) { ProductDetailsHandler(onAction) },
                    onProductTypeHint = remember(onAction) { ProductTypeHintHandler(onAction) },
                    onProductFavoriteChange = remember(onAction) { ProductFavoriteChangeHandler(onAction) },
                    onProductUpdateCount = remember(onAction) { ProductUpdateCountHandler(onAction) }
                )
            }

            is FilteredProductsEmptyHeader -> {
                // Unlike the other rows, this header gets only horizontal padding, with no top
                // spacing.
                EmptySearchProductsResultView(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            is BannersData -> {
                // The BannersData item itself is passed as data, and each banner click is
                // forwarded as a PromotionBannerClicked action.
                BannersInProductsWithTabs(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                    data = item,
                    onBannerClicked = remember(onAction) { PromotionBannerClickedHandler(onAction) }
                )
            }
        }
    }
}

/*
 * Builds a fresh tile adapter delegate on each call, ignoring related-item clicks.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate

val productsTilePaging3AdapterDelegate: () -> ProductTileV2AdapterDelegate = {
    ProductTileV2AdapterDelegate(
        onRelatedClick = { },
        isKotlinCode = false,
    )
}

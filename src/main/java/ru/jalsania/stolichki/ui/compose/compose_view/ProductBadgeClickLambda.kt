/*
 * Badge-click callback that does nothing with its argument, shared through one companion instance.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import ru.jalsania.stolichki.ui.products.ProductBadge

class ProductBadgeClickLambda : (ProductBadge) -> Unit {
    override fun invoke(badge: ProductBadge) {}
    companion object {
        val instance = ProductBadgeClickLambda()
    }
}

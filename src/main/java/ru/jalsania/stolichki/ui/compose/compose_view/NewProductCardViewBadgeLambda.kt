/*
 * Badge callback that ignores the badge it receives, shared through a single companion instance.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import ru.jalsania.stolichki.ui.products.ProductBadge

class NewProductCardViewBadgeLambda : (ProductBadge) -> Unit {
    override fun invoke(badge: ProductBadge) {}
    companion object {
        val instance = NewProductCardViewBadgeLambda()
    }
}

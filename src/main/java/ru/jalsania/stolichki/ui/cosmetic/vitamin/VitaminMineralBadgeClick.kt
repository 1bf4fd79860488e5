/*
 * Wraps the listener's badge-click callback as a one-argument function value, passing each clicked
 * badge straight through.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.products.ProductBadge

internal class VitaminMineralBadgeClick(
    private val listener: CosmeticsListener
) : Function1<ProductBadge, Unit> {
    override fun invoke(badge: ProductBadge) {
        listener.onBadgeClick(badge)
    }
}

/*
 * Adapts CosmeticsListener.onClickBadge into a one-argument function value, so a product card's
 * badge click reports the tapped ProductBadge.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import kotlin.Unit
import kotlin.jvm.functions.Function1

import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.products.ProductBadge

class BadgeClickFunction(
    private val listener: CosmeticsListener
): Function1<ProductBadge, Unit> {
    override fun invoke(badge: ProductBadge) {
        listener.onClickBadge(badge)
    }
}

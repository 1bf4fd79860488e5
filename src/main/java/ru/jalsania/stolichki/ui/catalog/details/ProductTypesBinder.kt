/*
 * Decides which part buttons (unit and bad) appear in the product details layout, based on the
 * availability flags in ProductTypes. The whole button row is hidden when the product is offered
 * only as bad, or when neither the unit option nor the bad option is available.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import ru.jalsania.stolichki.ui.catalog.details.data.ProductTypes

internal class ProductTypesBinder(
    private val fragment: ProductDetailsInfoFragment,
) : (ProductTypes) -> Unit {

    override fun invoke(data: ProductTypes) {
        // When isOnlyBad is set, the single buttons keep whatever visibility they had; only the
        // row root is hidden.
        if (!data.isOnlyBad) {
            with(fragment.vb.layoutProductDetails.partButtons) {
                with(productUnitButton) {
                    when (data.isUnitAvail) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }.let(this::setVisibility)
                }
                with(productBadButton) {
                    when (data.isBadAvail) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }.let(this::setVisibility)
                }
                with(root) {
                    // The row shows if at least one option exists. For example, unit unavailable
                    // and bad available show the row with just the bad button.
                    when (data.isUnitAvail || data.isBadAvail) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }.let(this::setVisibility)
                }
            }
        } else {
            with(fragment.vb.layoutProductDetails.partButtons) {
                with(root) { visibility = View.GONE }
            }
        }
    }

}

/*
 * Turns a boolean into visibility for the buy-with compilation header: true hides the title and
 * its "all" link, false shows them.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.view.isVisible

internal class BuyWithCompilationVisibilityListener(private val fragment: ProductDetailsInfoFragment) :
    ((Boolean) -> Unit) {

    override fun invoke(booleanValue: Boolean) {
        with(fragment.vb.layoutProductDetails) {
            buyWithCompilationTitle.isVisible = booleanValue.not()
            buyWithCompilationAll.isVisible = booleanValue.not()
            // The Dw pair is hidden on every call; only BuyWithPagingCollector turns it back on,
            // while a loading item is in the list.
            buyWithCompilationDwTitle.isVisible = false
            buyWithCompilationDwAll.isVisible = false
        }
    }
}

/*
 * Turns a boolean into visibility for the similar-products header: true hides the title and its
 * "all" link, false shows them.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.view.isVisible

internal class SimilarCompilationVisibilityListener(private val fragment: ProductDetailsInfoFragment) :
    ((Boolean) -> Unit) {

    override fun invoke(booleanValue: Boolean) {
        with(fragment.vb.layoutProductDetails) {
            similarCompilationTitle.isVisible = booleanValue.not()
            similarCompilationAll.isVisible = booleanValue.not()
            // The Dw pair is hidden on every call; only SimilarProductsPagingCollector turns it
            // back on, while a loading item is present.
            similarCompilationDwTitle.isVisible = false
            similarCompilationDwAll.isVisible = false
        }
    }
}

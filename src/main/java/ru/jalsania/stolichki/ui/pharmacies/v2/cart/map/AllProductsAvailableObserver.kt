/*
 * Applies the all-products-available filter pair to its button: the first value sets visibility
 * and the second is passed to setValue.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import androidx.core.view.isVisible

class AllProductsAvailableObserver(private val fragment: PharmaciesCartMapV2Fragment) :
    (Pair<Boolean, Boolean>) -> Unit {

    override fun invoke(pair: Pair<Boolean, Boolean>) {
        fragment.vb.allProductsAvailableButton.isVisible = pair.first
        fragment.vb.allProductsAvailableButton.setValue(pair.second)
    }
}

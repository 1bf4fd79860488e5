/*
 * Applies the delivery filter pair to deliveryAvailableButton: the first value shows or hides it,
 * and the second is passed to setValue.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import androidx.core.view.isVisible

class DeliveryAvailableObserver(private val fragment: PharmaciesCartMapV2Fragment) :
    (Pair<Boolean, Boolean>) -> Unit {

    override fun invoke(pair: Pair<Boolean, Boolean>) {
        fragment.vb.deliveryAvailableButton.isVisible = pair.first
        fragment.vb.deliveryAvailableButton.setValue(pair.second)
    }
}

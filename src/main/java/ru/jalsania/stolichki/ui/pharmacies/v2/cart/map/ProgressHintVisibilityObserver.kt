/*
 * Shows the progress hint text while the view model's loading flag is true and hides it otherwise.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import androidx.core.view.isVisible

class ProgressHintVisibilityObserver(private val fragment: PharmaciesCartMapV2Fragment) :
    (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        fragment.vb.progressBarHint.isVisible = visible
    }
}

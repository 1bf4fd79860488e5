/*
 * Maps a click to an action by the listener's fixed id: 0 launches selectPharmacyAction(false)
 * through the fragment's view model, and any other id opens the map.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import android.view.View
import kotlinx.coroutines.launch

class CartCompositionV2ClickListener(val fragment: CartCompositionV2Fragment, val id: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> fragment.viewModel.launch {
                fragment.viewModel.selectPharmacyAction(false)
            }

            else -> fragment.viewModel.mainTabsRouter.openMap()
        }
    }

}

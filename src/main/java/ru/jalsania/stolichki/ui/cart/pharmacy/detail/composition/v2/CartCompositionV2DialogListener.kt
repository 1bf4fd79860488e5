/*
 * Handles a dialog button press by dismissing the dialog first, then acting on the id given at
 * construction rather than on the pressed button: ids 0 and 1 launch selectPharmacyAction(true),
 * and any other id opens the map through the view model's router.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import android.content.DialogInterface
import kotlinx.coroutines.launch

class CartCompositionV2DialogListener(val fragment: CartCompositionV2Fragment, val id: Int): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Because which is ignored, every button that shares one instance of this listener gets
        // the same action.
        when (id) {
            0 -> {
                dialog.dismiss()
                fragment.viewModel.launch {
                    fragment.viewModel.selectPharmacyAction(true)
                }
            }

            1 -> {
                dialog.dismiss()
                fragment.viewModel.launch {
                    fragment.viewModel.selectPharmacyAction(true)
                }
            }

            2 -> {
                dialog.dismiss()
                fragment.viewModel.mainTabsRouter.openMap()
            }

            else -> {
                dialog.dismiss()
                fragment.viewModel.mainTabsRouter.openMap()
            }
        }
    }

}

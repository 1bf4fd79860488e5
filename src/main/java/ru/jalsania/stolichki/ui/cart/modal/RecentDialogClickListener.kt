/*
 * Forwards a click to the recent-pharmacies fragment according to an integer action code fixed at
 * construction.
 */
package ru.jalsania.stolichki.ui.cart.modal

import android.view.View

class RecentDialogClickListener(
    private val fragment: PharmaciesCartRecentFragment,
    private val action: Int,
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Code 0 confirms the selection and 1 opens the pharmacy screen; any other value closes
        // the fragment's dialog, if it has one.
        when(action) {
            0 -> {
                with(PharmaciesCartRecentFragment) {
                    fragment.viewModel.onAction(PharmacyCartRecentAction.ConfirmSelection)
                }
            }
            1 -> {
                with(PharmaciesCartRecentFragment) {
                    fragment.viewModel.onAction(PharmacyCartRecentAction.OpenPharmacyScreen)
                }
            }
            else -> {
                with(PharmaciesCartRecentFragment) {
                    fragment.dialog?.dismiss()
                }
            }
        }


    }


}

package ru.jalsania.stolichki.ui.cart.clear

import android.view.View

/**
 * Both buttons share this listener; the action, not the clicked view, decides the outcome.
 */
class ClearCartClickListener(val fragment: ClearCartDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 confirms clearing the cart; any other action closes the dialog
            0 -> fragment.viewModel.clearCart()
            else -> fragment.dismiss()
        }
    }
}

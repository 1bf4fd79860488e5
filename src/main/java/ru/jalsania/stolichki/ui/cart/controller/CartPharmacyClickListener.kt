/*
 * Sends a view click to the pharmacy controller: index 0 runs the item action, and any other index
 * runs the address action.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View

class CartPharmacyClickListener(
    private val controller: CartPharmacyController,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> controller.onItemClick()
            else -> controller.onAddressClick()
        }
    }
}

/*
 * Turns a click into one of four controller actions chosen by the fixed index: 0 adds, 1 removes,
 * 2 deletes, and any other index shows info.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View

class CartAddProductClickListener(
    private val controller: CartAddProductController,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> controller.onAddClick()
            1 -> controller.onRemoveClick()
            2 -> controller.onDeleteClick()
            else -> controller.onInfoClick()
        }
    }
}

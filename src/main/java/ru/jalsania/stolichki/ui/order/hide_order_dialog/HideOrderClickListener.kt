package ru.jalsania.stolichki.ui.order.hide_order_dialog

import android.view.View

/**
 * [action] = 0 - hide the order, any other value - cancel
 */
internal class HideOrderClickListener(
    private val fragment: HideOrderFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * Action 0 asks the view model to emit the hide result; the fragment dismisses itself once it
     * has posted that result. Any other action dismisses at once.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.viewModel.hideOrder()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

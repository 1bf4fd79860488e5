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
     * Both branches dismiss; only action 0 first asks the view model to emit the hide result.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.viewModel.hideOrder()
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

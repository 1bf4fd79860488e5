/*
 * Forwards clicks on the active-orders screen to the fragment's view model. Both kind branches
 * call openOrders, so kind has no effect on the result.
 */
package ru.jalsania.stolichki.ui.order.active

import android.view.View

class OrderActiveFragmentClickListener(
    private val fragment: OrderActiveFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.viewModel.openOrders()
            else -> fragment.viewModel.openOrders()
        }
    }

}

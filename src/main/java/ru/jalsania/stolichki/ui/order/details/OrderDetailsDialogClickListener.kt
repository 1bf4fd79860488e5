/*
 * Routes a dialog button press on the order details screen to the fragment's view model: type 0
 * launches order cancellation, while any other type dismisses the dialog and launches a retry,
 * passing the activity's fragment back stack count as read at click time.
 */
package ru.jalsania.stolichki.ui.order.details

import android.content.DialogInterface
import kotlinx.coroutines.launch

class OrderDetailsDialogClickListener(
    private val fragment: OrderDetailsFragment,
    private val type: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val vm = fragment.viewModel
                vm.launch { vm.cancelOrder() }
            }
            else -> {
                dialog.dismiss()
                val orderDetailsFragment = fragment.requireActivity().supportFragmentManager
                val vm = fragment.viewModel
                val backStackEntryCount = orderDetailsFragment.backStackEntryCount
                vm.launch { vm.retryOrder(backStackEntryCount) }
            }
        }
    }
}

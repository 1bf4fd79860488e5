/*
 * Turns a click on an order item into an emission of that item on the controller's details or QR
 * flow. The emission is launched in the lifecycle scope of the clicked view.
 */
package ru.jalsania.stolichki.ui.order.active

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.order.vo.OrderVO

class ItemActionClickListener(
    private val controller: OrderActiveController,
    private val item: OrderVO,
    private val kind: Int
) : View.OnClickListener {

    // kind selects which of the item's two actions is reported
    override fun onClick(v: View) {
        // If the view tree has no lifecycle owner, the scope is null, so the click emits nothing.
        val lifecycleScope = v.findViewTreeLifecycleOwner()?.lifecycleScope
        when (kind) {
            // Only kind 0 emits to detailsFlow. Any other value, including negative ones, emits to
            // qrFlow.
            0 -> lifecycleScope?.launch { controller.detailsFlow.emit(item) }
            else -> lifecycleScope?.launch { controller.qrFlow.emit(item) }
        }
    }

}

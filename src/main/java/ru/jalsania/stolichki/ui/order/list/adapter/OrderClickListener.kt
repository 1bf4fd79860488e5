/*
 * Turns a tap on an order card into an emission on one of OrdersAdapterDelegate's shared flows,
 * launched in the lifecycle scope of the view's tree owner; index 0 selects buttonClicks, and any
 * other index selects rootClicks.
 */
package ru.jalsania.stolichki.ui.order.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.order.vo.OrderVO

class OrderClickListener(
    private val delegate: OrdersAdapterDelegate,
    private val order: OrderVO,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(index){
            0 -> {
                // If the view has no lifecycle owner, the chain yields null and the tap emits
                // nothing.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delegate.buttonClicks.emit(order)
                }
            }
            else -> {
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delegate.rootClicks.emit(order)
                }
            }
        }
    }
}

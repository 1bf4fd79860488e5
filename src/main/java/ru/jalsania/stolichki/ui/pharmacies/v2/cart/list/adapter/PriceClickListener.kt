/*
 * Turns a tap on a row's price control into a PharmacyGetPriceClicked event. It carries the VO
 * captured at bind and the holder's position read when the tap happens.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

class PriceClickListener(
    private val delegate: PharmacyCartAdapterV2Delegate,
    private val vo: PharmacyCartVO,
    private val holder: PharmacyCartAdapterV2Delegate.PharmacyCartAdapterV2ViewHolder
): View.OnClickListener {

    override fun onClick(view: View) {
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder was
            // removed from the adapter before this coroutine runs.
            delegate.flow.emit(PharmacyCartAdapterFlow.PharmacyGetPriceClicked(vo, holder.absoluteAdapterPosition))
        }
    }
}

/*
 * Turns a tap on a pharmacy row into a PharmacyItemClicked event for the row's VO. The event is
 * emitted on the delegate's shared flow from a coroutine in the view's lifecycle scope.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

class ItemClickListener(private val delegate: PharmacyCartAdapterV2Delegate, private val vo: PharmacyCartVO): View.OnClickListener {

    override fun onClick(view: View) {
        // If the view tree has no lifecycle owner, the safe calls end here and the click sends
        // nothing.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delegate.flow.emit(PharmacyCartAdapterFlow.PharmacyItemClicked(vo))
        }
    }
}

/*
 * Forwards a row tap to the delegate's events flow, emitting from the lifecycle scope of the
 * view's tree owner; a view without an owner drops the tap.
 */
package ru.jalsania.medkit.ui.search.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.medkit.model.product.vo.ProductVO

class ProductClickListener(
    private val delegate: ProductAdapterDelegate,
    private val item: ProductVO,
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delegate.events.emit(item)
        }
    }
}

/*
 * Turns a click into a coroutine, run in the clicked view's lifecycle scope, that calls the list
 * delegate's no-argument onBindViewHolder.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ListDelegateClickListener(
    private val delegate: ProductListV2AdapterDelegate,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no lifecycle owner in the view tree, nothing launches.
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delegate.onBindViewHolder()
        }
    }
}

/*
 * Turns a click on a product list row into a coroutine that passes the product and its holder to
 * the delegate's onBindViewHolder. The index decides which lifecycle scope runs the coroutine.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class ProductClickListener(
    private val delegate: ProductListV2AdapterDelegate,
    private val product: ProductData.Product,
    private val holder: ProductListV2AdapterDelegate.ProductListViewHolder,
    val index: Int,
) : View.OnClickListener {

    /**
     * Fixes index at 2, so clicks from this constructor always take the else branch below.
     */
    constructor(
        holder: ProductListV2AdapterDelegate.ProductListViewHolder,
        delegate: ProductListV2AdapterDelegate,
        product: ProductData.Product,
    ) : this(delegate, product, holder, 2)

    override fun onClick(v: View) {
        when (index) {
            // Index 0 or 1 looks up the owner from the view tree; if none is found, the click does
            // nothing.
            0, 1 -> v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delegate.onBindViewHolder(product, holder)
            }
            // The holder's context serves as the lifecycle owner here
            else -> (holder.view.context as LifecycleOwner).lifecycleScope.launch {
                delegate.onBindViewHolder(product, holder)
            }
        }
    }
}

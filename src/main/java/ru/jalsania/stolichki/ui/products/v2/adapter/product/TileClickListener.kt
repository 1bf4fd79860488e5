/*
 * Turns a click on a product tile into a coroutine, run in the clicked view's lifecycle scope,
 * that passes the product and its holder to the tile delegate's onBindViewHolder.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class TileClickListener(
    private val delegate: ProductTileV2AdapterDelegate,
    private val product: ProductData.Product,
    private val holder: ProductTileV2AdapterDelegate.ProductTileViewHolder,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no lifecycle owner in the view tree, nothing is launched.
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delegate.onBindViewHolder(product, holder)
        }
    }
}

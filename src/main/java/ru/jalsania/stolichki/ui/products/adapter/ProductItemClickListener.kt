/*
 * In mode 0 a click posts an action to the clicked view to run 500 ms later, and other modes do
 * nothing.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.view.View
import ru.jalsania.model.domain.product.vo.ProductVO

class ProductItemClickListener(
    val delegate: ProductListAdapterDelegate,
    val item: ProductVO,
    val holder: ProductListAdapterDelegate.ProductListViewHolder,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> { view.postDelayed({ }, 500L) }
        }
    }
}

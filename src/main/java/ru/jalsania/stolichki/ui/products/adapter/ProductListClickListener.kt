/*
 * A click listener that holds a ProductListAdapterDelegate and a mode.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.view.View

class ProductListClickListener(
    val delegate: ProductListAdapterDelegate,
    val mode: Int
): View.OnClickListener {
    override fun onClick(view: View)
    {
    }
}

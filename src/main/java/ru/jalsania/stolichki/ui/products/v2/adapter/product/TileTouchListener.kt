/*
 * Keeps the enclosing RecyclerView from taking over touches that start on a tile.
 */
package ru.jalsania.stolichki.ui.products.v2.adapter.product

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Disallow intercept touch event
 */
class TileTouchListener(
    private val holder: ProductTileV2AdapterDelegate.ProductTileViewHolder,
    val index: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent) = run {
        // Null when the item is not currently inside a RecyclerView; then no request is made.
        val parentView = holder.itemView.parent as? RecyclerView

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parentView?.requestDisallowInterceptTouchEvent(true)
            // Lifting the finger lets the list intercept touches again.
            MotionEvent.ACTION_UP -> parentView?.requestDisallowInterceptTouchEvent(false)
        }

        // Returning false leaves the event to the view's own handling.
        false
    }
}

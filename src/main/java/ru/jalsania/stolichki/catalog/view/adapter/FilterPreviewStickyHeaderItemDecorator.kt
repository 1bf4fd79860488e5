/*
 * On each draw pass, measures a freshly inflated header view at the RecyclerView's width to get
 * its height, finds the visible child that straddles that height, and calls onStickyVisible or
 * onStickyHidden depending on whether the listener counts that child's position as sticky.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FilterPreviewStickyHeaderItemDecorator(
        recyclerView: RecyclerView,
        val listener: StickyHeaderInterface,
        val onStickyVisible: () -> Unit,
        val onStickyHidden: () -> Unit
) : RecyclerView.ItemDecoration() {

    override fun h(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An empty list has no first child, so nothing is reported.
        val child = parent.getChildAt(0) ?: return
        val position = RecyclerView.J(child)
        if (position == RecyclerView.NO_POSITION) return

        listener.findStickyHeaderPosition(position)
        val view = LayoutInflater.from(parent.context).inflate(2131558589, parent, false)
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The header is laid out at top 0, so its bottom equals its measured height.
        val childBottom = view.bottom

        (0 until parent.childCount)
                .map { position -> parent.getChildAt(position) }
                .find { it.bottom > childBottom && it.top <= childBottom }
                ?.let { view ->
                    val viewPosition = RecyclerView.J(view)
                    if (listener.isStickyPosition(viewPosition)) {
                        onStickyVisible()
                    } else {
                        onStickyHidden()
                    }
                } ?: return
    }

    interface StickyHeaderInterface {
        fun isStickyPosition(position: Int): Boolean

        fun findStickyHeaderPosition(position: Int): Int
    }
}

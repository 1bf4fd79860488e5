/*
 * Adds horizontal padding around each item of a RecyclerView row: the first item gets edgeSpacing
 * on its left, the last gets edgeSpacing on its right, and each gap between neighbours gets
 * itemSpacing from both sides.
 */
package ru.jalsania.stolichki.ui.compilation.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CompilationHorizontalAdapterDecorator(
    private val edgeSpacing: Int,
    private val itemSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        with(outRect) {
            // Later checks only override the side facing a neighbour, so a single item (count 1)
            // keeps edgeSpacing on both sides, while item 1 of 3 gets itemSpacing left and right.
            if (position == 0) left = edgeSpacing
            if (position == count - 1) right = edgeSpacing
            if (position > 0) left = itemSpacing
            if (position < count - 1) right = itemSpacing
        }
    }

}

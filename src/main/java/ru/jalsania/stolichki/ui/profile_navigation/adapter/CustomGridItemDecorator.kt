/*
 * Sets spacing for each item in a three-column RecyclerView grid. The outer edges get fixed
 * padding, and each inner gap is split as half the spacing on both neighbours, so the two sides
 * add up to the full spacing. All sizes are given in dp and converted to pixels on every call.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.core.utils.dpToPx

class CustomGridItemDecorator(
    private val topSpacing: Int,
    private val bottomSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val minHorizontalPadding = dpToPx(16)
        val top = dpToPx(topSpacing)
        val bottom = dpToPx(bottomSpacing)
        val spacing = dpToPx(this.spacing)

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        val position = layoutParams.bindingAdapterPosition
        val adapter = parent.adapter
        val totalItems = adapter?.itemCount ?: 0

        // Items are laid out in three columns.
        val column = position % 3
        val row = position / 3

        // This is a rounded-up division: 7 items give (7+2)/3 = 3 rows, so item 6 falls in row 2
        // and gets the bottom spacing.
        val maxRows = (totalItems + 2) / 3

        if (row == 0) {
            outRect.top = top
        } else {
            outRect.top = spacing / 2
        }

        if (row == maxRows - 1) {
            outRect.bottom = bottom
        } else {
            outRect.bottom = spacing / 2
        }

        // The outer left and right edges always use 16dp, whatever spacing value is passed in.
        if (column == 0) {
            outRect.left = minHorizontalPadding
        } else {
            outRect.left = spacing / 2
        }

        if (column == 2) {
            outRect.right = minHorizontalPadding
        } else {
            outRect.right = spacing / 2
        }
    }
}

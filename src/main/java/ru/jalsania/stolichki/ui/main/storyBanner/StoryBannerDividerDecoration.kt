/*
 * Spaces story banner items apart in a horizontal list, and the caller supplies the divider
 * drawable.
 */
package ru.jalsania.stolichki.ui.main.storyBanner

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.core.utils.ViewUtils

class StoryBannerDividerDecoration(private val recyclerView: RecyclerView, context: Context)
    : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {
    // Adds right spacing to every item except the last one
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The count comes from the adapter of the list passed to the constructor, not from parent
        // or state. If no adapter is attached, the method returns and outRect keeps zero offsets.
        val itemsCount = recyclerView.adapter?.itemCount ?: return
        val itemPosition = parent.getChildAdapterPosition(view)
        // Example: with 5 items, positions 0 to 3 get 8 dp on the right and position 4 gets none.
        if (itemPosition != itemsCount - 1) {
            outRect.right = ViewUtils.dpToPx(8f)
        }
    }
}

/*
 * On every draw pass of the view tree it is attached to, sets the row's opacity from the bound
 * event: half for archived events, full otherwise.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import android.view.ViewTreeObserver
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

class ArchivedItemDrawListener(
    val holder: UserEventAdapterDelegateWithSwipe.UserEventWithSwipeViewHolder,
    val item: UserEventVO,
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        holder.itemView.alpha = if (item.isArchive) {
            ALPHA_SELECTED
        } else {
            ALPHA_DESELECTED
        }
    }

    companion object {
        private const val ALPHA_SELECTED = 0.5f
        private const val ALPHA_DESELECTED = 1f
    }
}

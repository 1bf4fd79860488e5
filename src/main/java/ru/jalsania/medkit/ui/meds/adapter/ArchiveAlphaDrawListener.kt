/*
 * Reapplies a row's opacity from its item's archive flag on each draw of the view tree.
 */
package ru.jalsania.medkit.ui.meds.adapter

import android.view.ViewTreeObserver

import ru.jalsania.medkit.model.meds.vo.MedsVO

class ArchiveAlphaDrawListener(
    val holder: MedsAdapterDelegate.MedsViewHolder,
    val item: MedsVO
) : ViewTreeObserver.OnDrawListener {

    /**
     * Runs every draw pass, so any other alpha change is overwritten by the next draw.
     */
    override fun onDraw() {
        // Archived items are drawn semi-transparent.
        holder.itemView.alpha = if (item.archive) 0.5F else 1.0F
    }
}

/*
 * Emits a user event paired with its holder's current adapter position.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import ru.jalsania.medkit.model.user_event.vo.UserEventVO

suspend fun UserEventAdapterDelegate.emitPositionedItem(
    data: UserEventVO,
    holder: UserEventAdapterDelegate.UserEventViewHolder
) {
    // Read at emit time, so -1 (NO_POSITION) if the holder is detached.
    val position = holder.absoluteAdapterPosition
    this.positionedItemFlow.emit(data to position)
}

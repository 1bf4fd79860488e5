/*
 * Forwards a clicked user event into the delegate's item flow.
 */
package ru.jalsania.medkit.ui.user_event.list.adapter

import ru.jalsania.medkit.model.user_event.vo.UserEventVO

suspend fun UserEventAdapterDelegate.emitItem(data: UserEventVO) {
    this.itemFlow.emit(data)
}

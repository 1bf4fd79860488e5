/*
 * Note item view model: `bind` keeps the bound object as `note`, and `showNoteDialog` posts
 * navigation to the note dialog. The event carries that object, the title and button string
 * resources, and the name of the field to edit.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R

import android.os.Bundle


import javax.inject.Inject

import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class EventNoteViewModel @Inject constructor() : BaseNoteViewModel<UserEventDetailsVO>() {

    var note: UserEventDetailsVO = UserEventDetailsVO()

    override fun bind(viewObject: Any?) {
        // Unchecked cast, so binding null or any other type throws.
        note = viewObject as UserEventDetailsVO
    }

    override fun showNoteDialog() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_eventNoteDialog, Bundle().apply {
            putInt("ExtraData.Dialog.TitleID", R.string.medkit_note_title)
            putInt("ExtraData.Dialog.Positive.String", R.string.action_done)
            putString("ExtraData.Dialog.FieldName", "VOFields.UserEventDetailsVO.Notice")
            putParcelable("ExtraData.Dialog.Input.VO", note)
        }))
    }
}

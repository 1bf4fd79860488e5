package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle


import javax.inject.Inject

import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class EventNoteViewModel @Inject constructor() : BaseNoteViewModel<UserEventDetailsVO>() {

    var note: UserEventDetailsVO = UserEventDetailsVO()

    /**
     * bind only stores the VO; the dialog is built from it on the next showNoteDialog call.
     */
    override fun bind(viewObject: Any?) {
        note = viewObject as UserEventDetailsVO
    }

    override fun showNoteDialog() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(2131363339, Bundle().apply {
            putInt("ExtraData.Dialog.TitleID", 2132017186)
            putInt("ExtraData.Dialog.Positive.String", 2132017180)
            // Names the VO field the dialog edits, so the result goes into the notice.
            putString("ExtraData.Dialog.FieldName", "VOFields.UserEventDetailsVO.Notice")
            putParcelable("ExtraData.Dialog.Input.VO", note)
        }))
    }
}

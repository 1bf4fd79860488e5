package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import android.os.Bundle

import com.google.android.material.datepicker.d

import javax.inject.Inject

import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class EventNoteViewModel @Inject constructor() : BaseNoteViewModel<UserEventDetailsVO>() {

    var note: UserEventDetailsVO = UserEventDetailsVO()

    /**
     * bind only stores the VO; the dialog is built from it on the next showNoteDialog call.
     */
    override fun bind(vo: UserEventDetailsVO) {
        note = vo
    }

    override fun showNoteDialog() {
        d.w(2131363339, Bundle().apply {
            putInt("ExtraData.Dialog.TitleID", 2132017186)
            putInt("ExtraData.Dialog.Positive.String", 2132017180)
            // Names the VO field the dialog edits, so the result goes into the notice.
            putString("ExtraData.Dialog.FieldName", "VOFields.UserEventDetailsVO.Notice")
            putParcelable("ExtraData.Dialog.Input.VO", note)
        }, eventLiveData)
    }
}

/*
 * Note item view model: bind stores the MedsDetailsVO, and showNoteDialog posts a NavigationEvent
 * to eventLiveData that opens the note dialog. The event passes title and done-button string
 * resource ids, the notice field name and the bound details.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle


import javax.inject.Inject

import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseNoteViewModel

class MedsNoteViewModel @Inject constructor() : BaseNoteViewModel<MedsDetailsVO>() {

    var details: MedsDetailsVO = MedsDetailsVO()

    /**
     * A cast that throws for any other type. The object stored here last is what the dialog
     * receives.
     */
    override fun bind(viewObject: Any?) {
        this.details = viewObject as MedsDetailsVO
    }

    override fun showNoteDialog() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_global_noteDialog,
            Bundle().apply {
                putInt("ExtraData.Dialog.TitleID", R.string.field_notice)
                putInt("ExtraData.Dialog.Positive.String", R.string.action_done)
                putString("ExtraData.Dialog.FieldName", "VOFields.MedsDetailsVO.Notice")
                putParcelable("ExtraData.Dialog.Input.VO", details)
            }))
    }
}

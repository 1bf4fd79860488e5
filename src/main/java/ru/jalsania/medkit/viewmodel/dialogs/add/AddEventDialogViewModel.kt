/*
 * Backs the add-event dialog with a fixed four-entry menu and turns a click into navigation. The
 * menu is built lazily and published as LiveData for the view to bind. A click is matched against
 * that list by position, and only the fourth entry posts a navigation event through the base
 * class's event LiveData. That event carries a bundle that configures the note dialog it opens.
 */
package ru.jalsania.medkit.viewmodel.dialogs.add

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.xwray.groupie.Item
import javax.inject.Inject

import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.ui.dialogs.add.AddEventDialogItem

class AddEventDialogViewModel @Inject constructor(
    val context: Context
) : BaseViewModel() {
    /**
     * Built on first access. postValue applies the list later on the main thread, so value stays
     * null until then.
     */
    val list: LiveData<List<AddEventDialogItem>> by lazy {
        MutableLiveData<List<AddEventDialogItem>>().apply {
            postValue(
                listOf(
                    AddEventDialogItem(
                        iconRes = R.drawable.ic_camera,
                        textRes = R.string.addEventDialog_tv_addImage
                    ),
                    AddEventDialogItem(
                        iconRes = R.drawable.ic_image,
                        textRes = R.string.addEventDialog_tv_useGallery
                    ),
                    AddEventDialogItem(
                        iconRes = R.drawable.ic_format_align,
                        textRes = R.string.addEventDialog_tv_addText
                    ),
                    AddEventDialogItem(
                        iconRes = R.drawable.ic_note,
                        textRes = R.string.addEventDialog_tv_addNote
                    )
                )
            )
        }
    }

    /**
     * The note (last entry) opens the event's note dialog; camera, gallery and text have no
     * screen in the kit and do nothing.
     */
    fun onItemClick(item: Item<*>) {
        // indexOf relies on the clicked item being equal to a list entry. A null list yields null,
        // which is not 3, so the click is ignored.
        if (list.value?.indexOf(item) != 3) return
        // The bundle passes a title string resource, a positive-button string resource and a field
        // name for the note dialog to use.
        postEvent(eventLiveData, NavigationEvent(R.id.action_global_eventNoteDialog, Bundle().apply {
            putInt("ExtraData.Dialog.TitleID", R.string.medkit_note_title)
            putInt("ExtraData.Dialog.Positive.String", R.string.action_done)
            putString("ExtraData.Dialog.FieldName", "VOFields.UserEventDetailsVO.Notice")
        }))
    }
}

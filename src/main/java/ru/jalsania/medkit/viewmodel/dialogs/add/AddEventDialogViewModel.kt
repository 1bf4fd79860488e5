package ru.jalsania.medkit.viewmodel.dialogs.add

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.ui.dialogs.add.AddEventDialogItem

/**
 * Offers a fixed set of four actions, each pairing an icon with a label resource.
 */
class AddEventDialogViewModel @Inject constructor(
    val context: Context
) : BaseViewModel() {
    /**
     * Built once on first read, so every observer sees the same list instance. Entries are in
     * order: camera, gallery, text, note.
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
}

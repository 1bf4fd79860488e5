package ru.jalsania.medkit.viewmodel.dialogs.user_report

import ru.jalsania.core.ui.navigation.NavigationEvent

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

import com.squareup.inject.assisted.AssistedInject

import java.util.Calendar
import java.util.Date

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R

class SelectDateDialogViewModel(bundle: Bundle?) : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory

    val startDateData: MutableLiveData<Calendar> = MutableLiveData(Calendar.getInstance())
    val endDateData: MutableLiveData<Calendar> = MutableLiveData(Calendar.getInstance())

    var startDate = Calendar.getInstance()
    var endDate = Calendar.getInstance()

    init {
        if (bundle != null) {
            // Without a bundle or a stored pair, both ends keep the current time.
            val period = bundle.getSerializable("ExtraData.Dialog.Calendar") as Pair<Calendar, Calendar>?
            period?.run {
                startDateData.k(first)
                startDate = first
                endDateData.k(second)
                endDate = second
            }
        }
    }

    /**
     * A null date sends an empty bundle. Otherwise the date travels as a Calendar under the key
     * these dialogs read.
     */
    fun showDatePicker(date: Date?) {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_from_select_date_dialog_to_date_picker_bottom_fragment,
            Bundle().apply {
                if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = date.time
                    putSerializable("ExtraData.Dialog.Calendar", calendar)
                }
            }))
    }
}

package ru.jalsania.medkit.ui.dialogs.user_event

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class UserEventStartDatePickerDialogFragment : DatePickerDialog() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Defaults to now and is replaced by the event's start date when one arrives.
     */
    val calendar: Calendar = Calendar.getInstance()
    var selectedEvent: UserEventDetailsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Получение данных из пришедшего экстры
        selectedEvent = arguments?.getParcelable("ExtraData.UserEventDetails.Data")
        val startDate = selectedEvent?.startDate
        // With no event or no start date, the picker opens on the current date.
        calendar.apply { if (startDate != null) { time = startDate } }

        //region Инициализация кастомного листенера
        initialize(
            { _, year, monthOfYear, dayOfMonth ->
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DATE, dayOfMonth)
                }
                // Only year, month and day change; the time of day already held in calendar is
                // kept and written back to the event.
                selectedEvent?.startDate = calendar.time
            }, calendar)

        //region Обозначение статуса кнопок в плане кириллизации и изменения цветов
        setOkText(context?.getString(R.string.selectDate))
        setCancelText(context?.getString(R.string.future_cancel))
        setAccentColor(requireContext().getColor(R.color.medkit_accent))
        //endregion
    }

    /**
     * Publishes selectedEvent to the screen that opened the picker on every dismissal, as the
     * finish-date picker does.
     */
    override fun onDismiss(dialog: DialogInterface) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Dialog.OutputVO", selectedEvent)
        super.onDismiss(dialog)
    }
}

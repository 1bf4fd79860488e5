/*
 * A calendar date picker, from the wdullaer materialdatetimepicker library, for an event's finish
 * date. onCreate reads the UserEventDetailsVO argument, starts the calendar at its finishDate, and
 * registers a callback that writes the chosen day back into finishDate. onDismiss then hands the
 * object to the previous back-stack entry under "Dialog.OutputVO". A pick is carried back only
 * because the callback changes the same eventDetails instance that onDismiss publishes.
 */
package ru.jalsania.medkit.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class DatePickerDialogFragment  : DatePickerDialog() {
    /**
     * Calendar.getInstance starts at the current moment, so the picker opens on today when no
     * finishDate is given.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var eventDetails: UserEventDetailsVO? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventDetails = arguments?.getParcelable<UserEventDetailsVO>("ExtraData.UserEventDetails.Data")
        (arguments?.getParcelable<UserEventDetailsVO>("ExtraData.UserEventDetails.Data"))?.finishDate?.let { calendar.time = it }
        // calendar.set changes only year, month and day, so the time of day from the seed is kept.
        // The month is zero-based: choosing 5 March calls set(year, 2, 5).
        initialize({ _, year, monthOfYear, dayOfMonth ->
            calendar.set(year, monthOfYear, dayOfMonth)
            // With no argument, eventDetails is null and the chosen date is dropped.
            eventDetails?.finishDate = calendar.time
        }, calendar)
        setOkText(context?.getString(R.string.apply_dialog))
        setCancelText(context?.getString(R.string.no_change))
        setAccentColor(resources.getColor(R.color.sky_blue))
    }

   /**
    * Publishes eventDetails to the screen that opened the picker on every dismissal, even without
    * a pick. The receiver then gets unchanged details, or null when no argument was passed.
    */
   override fun onDismiss(dialog: DialogInterface) {
        // When there is no previous back-stack entry, nothing is published.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "Dialog.OutputVO",
            eventDetails
        )
        super.onDismiss(dialog)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Holds the start and end of a flexible order-date period for a filter dialog and keeps the
 * displayed strings in step with them. The constructor seeds both dates from the incoming Bundle
 * or the current moment, publishes each as a short date with dots removed, and then builds the
 * combined period label. openDatePicker remembers which end is being edited and posts an event
 * carrying that end as a Calendar. stripTime is a standalone helper that cuts a date down to
 * midnight.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.period

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.stolichki.utils.DateStringUtils
import ru.jalsania.stolichki.utils.FlexPeriod

class OrderPeriodFlexibleViewModel @AssistedInject constructor(
    @Assisted extraData: Bundle?,
    mApplicationPreference: ApplicationPreference
) : BaseViewModel() {

    lateinit var dateFrom: Date
    lateinit var dateTo: Date

    /**
     * Set by openDatePicker: 1 marks the end of the period as being edited, and any other value
     * marks the start; 0 until the first call.
     */
    var editingDateType = 0

    val dateFromLiveData by lazy {
        MutableLiveData<String>()
    }

    val dateToLiveData by lazy {
        MutableLiveData<String>()
    }

    lateinit var period: String

    init {
        extraData?.apply {

            // Bundle.getLong returns 0L for a missing key, so an absent or zero start falls back
            // to the current moment.
            dateFrom = if (extraData.getLong("ExtraData.Order.DateFromBundleKey") != 0L) {
                Date(extraData.getLong("ExtraData.Order.DateFromBundleKey"))
            } else {
                Calendar.getInstance().time
            }

            // An absent or zero end takes the same instant as dateFrom, so the period covers a
            // single moment.
            dateTo = if (extraData.getLong("ExtraData.Order.DateToBundleKey") != 0L) {
                Date(extraData.getLong("ExtraData.Order.DateToBundleKey"))
            } else {
                dateFrom
            }
        } ?: run {
            // Without a Bundle, both ends are the current moment.
            dateFrom = Calendar.getInstance().time
            dateTo = dateFrom
        }
        // Uses setValue, so the view model has to be created on the main thread; every "." is
        // stripped from the formatted date.
        dateFromLiveData.setValue(DateStringUtils.formatShortDate(dateFrom).replace(".", ""))
        dateToLiveData.setValue(DateStringUtils.formatShortDate(dateTo).replace(".", ""))
        // Called last because period reads both lateinit dates, which would throw if either were
        // still unset.
        updatePeriod()
    }

    /**
     * period only changes here, so call this again after changing dateFrom or dateTo. Result
     * shape: "<from> - <to>", each end formatted by its own FlexPeriod formatter.
     */
    fun updatePeriod() {
        val flexPeriod = FlexPeriod()
        flexPeriod.dateFrom = flexPeriod.formatterDateFrom.format(dateFrom).replace(".", "")
        flexPeriod.dateTo = flexPeriod.formatterDateTo.format(dateTo).replace(".", "")
        period = "${flexPeriod.dateFrom} - ${flexPeriod.dateTo}"
    }

    fun openDatePicker(dateType: Int) {
        editingDateType = dateType
        val bundle = Bundle().apply {
            val calendar = Calendar.getInstance().apply {
                time = time
            }
            // Type 1 opens the picker on the end of the period, any other on its start
            val date = if (dateType == 1) dateTo else dateFrom
            val dateCalendar = Calendar.getInstance().apply {
                time = date
            }
            // The chosen end travels to the picker as a Serializable Calendar under this key.
            putSerializable("ExtraData.Profile.Date", dateCalendar)
        }
        postEvent(eventLiveData, OpenDatePickerEvent(bundle))
    }

    class OpenDatePickerEvent(val args: Bundle) : ViewEvent
    class CloseOrderPeriodFlexDialogEvent(val args: Bundle) : ViewEvent
    class SetDateEvent(val date: Date, val dateType: Int) : ViewEvent

    @AssistedInject.Factory
    interface Factory

    companion object {

        /**
         * Zeroes the hour, minute, second and millisecond in the default time zone, so
         * 15:42:10.500 on a day becomes 00:00:00.000 on the same day.
         */
        fun stripTime(date: Date): Date {
            val calendar = GregorianCalendar().apply {
                time = date

                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.time
        }

    }

}

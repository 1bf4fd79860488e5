/*
 * Builds the labels for a report-period chooser and the Calendar range behind the chosen one. The
 * five slots are: today, yesterday, last 7 days, last month and a custom period. init fills the
 * labels, restores a custom range and selection passed in the bundle, and then resolves the
 * selection into selectedPeriod. setPeriod stores a custom range and writes its label into the
 * last slot. selectPeriod computes the dates for any slot, falling back to the stored custom
 * range.
 */
package ru.jalsania.medkit.viewmodel.dialogs.user_report

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ru.jalsania.core.viewmodel.BaseViewModel

class ChooseReportPeriodViewModel(bundle: Bundle?) : BaseViewModel() {

    companion object

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: android.os.Bundle?): ChooseReportPeriodViewModel
    }

    /**
     * The year is the last space-separated field of this pattern, so substringBeforeLast(' ')
     * strips it from a label.
     */
    val dateFormat = SimpleDateFormat("d MMM yyyy")

    val periodLabels: MutableLiveData<MutableList<String>> = MutableLiveData()

    /**
     * Holds the chosen label plus its start and end Calendars, replaced as a whole by
     * selectPeriod.
     */
    var selectedPeriod: Pair<String, Pair<Calendar, Calendar>> =
        Pair("", Pair(Calendar.getInstance(), Calendar.getInstance()))

    /**
     * Defaults to slot 2, last 7 days.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(2)

    /**
     * Renamed because the generated setter would have the same JVM signature as the fun setPeriod
     * below.
     */
    @set:JvmName("assignPeriod")
    var period: Pair<Calendar, Calendar> = Pair(Calendar.getInstance(), Calendar.getInstance())

    init {
        val selectedText = bundle?.getString("ExtraData.Dialog.String") ?: ""
        val list = ArrayList<String>()

        // today, yesterday, last 7 days, last month, custom period
        val today = Date()
        var periodCalendar: Calendar = Calendar.getInstance()

        list.add(dateFormat.format(today))

        periodCalendar.time = today
        periodCalendar.add(Calendar.DAY_OF_YEAR, -1)
        list.add(dateFormat.format(periodCalendar.time))

        periodCalendar.time = today
        // Going back 6 days makes today the seventh day, so day 20 gives a range starting on day
        // 14.
        periodCalendar.add(Calendar.DAY_OF_YEAR, -6)
        val five = dateFormat.format(periodCalendar.time)
        val sixCalendar = Calendar.getInstance()
        // When the start falls in the current year, its year is dropped and only the end date
        // shows it.
        if (sixCalendar[Calendar.YEAR] == periodCalendar[Calendar.YEAR]) {
            list.add("${five.substringBeforeLast(' ')} - ${list[0]}")
        } else {
            list.add("$five - ${list[0]}")
        }

        periodCalendar.time = today
        periodCalendar.add(Calendar.MONTH, -1)
        // A month back, then one day forward: from the 15th, the range starts on the 16th of the
        // previous month.
        periodCalendar.add(Calendar.DAY_OF_YEAR, 1)
        val eleven = dateFormat.format(periodCalendar.time)
        val twentyFiveCalendar = Calendar.getInstance()
        if (twentyFiveCalendar[Calendar.YEAR] == periodCalendar[Calendar.YEAR]) {
            list.add("${eleven.substringBeforeLast(' ')} - ${list[0]}")
        } else {
            list.add("$eleven - ${list[0]}")
        }

        // Placeholder for the custom slot, filled by setPeriod.
        list.add("")
        periodLabels.setValue(list)

        if (selectedText != "") {
            // A custom range arrives as a serialized Pair under the same key that the date dialog
            // reads.
            val period = bundle?.getSerializable("ExtraData.Dialog.Calendar") as Pair<Calendar, Calendar>
            setPeriod(period)
        }

        // The passed text must match a label exactly to select that slot.
        selectedIndex.setValue(if (selectedText.isNotEmpty()) periodLabels.value?.indexOf(selectedText) else 2)
        selectPeriod(selectedIndex.value!!)
        // The custom label is kept only while the custom slot is selected.
        if (selectedIndex.value != 4) {
            val periodList = periodLabels.value
            periodList?.set(periodList.lastIndex, "")
            periodLabels.setValue(periodList)
        }
    }

    fun selectPeriod(index: Int) {
        val period = periodLabels.value!![index]
        val old = Calendar.getInstance()
        val now = Calendar.getInstance()
        val dates = when (index) {
            // today
            0 -> {
                // The same instance serves as both ends of the range.
                Pair(now, now)
            }
            // yesterday
            1 -> {
                old.add(Calendar.DAY_OF_YEAR, -1)
                Pair(old, old)
            }
            // last 7 days
            2 -> {
                old.add(Calendar.DAY_OF_YEAR, -6)
                Pair(old, now)
            }
            // last month
            3 -> {
                old.add(Calendar.MONTH, -1)
                old.add(Calendar.DAY_OF_YEAR, 1)
                Pair(old, now)
            }
            else -> this.period
        }
        selectedPeriod = Pair(period, dates)
    }

    fun setPeriod(period: Pair<Calendar, Calendar>) {
        val startPeriod = period.first
        val endPeriod = period.second
        var periodText = if (startPeriod[Calendar.YEAR] == endPeriod[Calendar.YEAR]) {
            val start = dateFormat.format(startPeriod.time)
            "${start.substringBeforeLast(' ')} - ${dateFormat.format(endPeriod.time)}"
        } else {
            "${dateFormat.format(startPeriod.time)} - ${dateFormat.format(endPeriod.time)}"
        }
        // Equal Calendars produce a single-date label instead of a range.
        if (startPeriod == endPeriod) periodText = dateFormat.format(endPeriod.time)
        this.period = period
        periodLabels.value?.run {
            set(lastIndex, periodText)
        }
        // The list was changed in place, so setting it again notifies observers.
        periodLabels.setValue(periodLabels.value)
    }
}

/*
 * Holds the state of a calendar view of reports: the chosen day as a Calendar, two display labels
 * derived from it, and the report list for a date string. The date starts as the current moment in
 * init. setSelectedDate changes its day and then posts the labels. loadReportForDate collects the
 * interactor's flow on the IO dispatcher and posts each result to reports.
 */
package ru.jalsania.medkit.viewmodel.reports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.model.reports.vo.ReportListVO

class CalendarEventViewModel @AssistedInject constructor(
    private val reportInteractor: ReportInteractor
) : BaseViewModel() {

    val reports = MutableLiveData<ReportListVO>()
    val weekdayLabel = MutableLiveData<String>()
    val monthLabel = MutableLiveData<String>()
    val selectedDate = MutableLiveData<Calendar>()

    @AssistedInject.Factory
    interface Factory

    /**
     * The date string goes to the interactor unchanged. Errors in the flow are only printed, so
     * reports keeps its previous value.
     */
    fun loadReportForDate(reporeDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            reportInteractor.getReportList(reporeDate)
                .catch { cause ->
                    cause.printStackTrace()
                }
                .collect { vo ->
                    reports.postValue(vo)
                }
        }
    }

    init {
        selectedDate.value = Calendar.getInstance()
    }

    fun setSelectedDate(year: Int, month: Int, dayOfMonth: Int) {
        // The same Calendar instance is changed and then reassigned, and month is taken as
        // 1-based: month 3 becomes Calendar index 2, the third month. If selectedDate were null,
        // the value stays null and the !! calls below would throw.
        selectedDate.value = selectedDate.value?.apply { set(year, month - 1, dayOfMonth) }
        // Labels start with an upper-case letter
        monthLabel.postValue(SimpleDateFormat("LLLL").format(selectedDate.value!!.time).replaceFirstChar { it.uppercase(Locale.ROOT) })
        // SimpleDateFormat is built without a locale here, so month and weekday names follow the
        // device's default locale.
        weekdayLabel.postValue(SimpleDateFormat("EEE, dd MMMM").format(selectedDate.value!!.time).replaceFirstChar { it.uppercase(Locale.ROOT) })
    }

}

/*
 * Loads reports for one user event over a date range and fills in the header rows shown above
 * them. The event comes from the navigation bundle. init prepares a default seven-day period both
 * as a label (periodText) and as a pair of calendars (dateRange). loadUserEventData fetches by
 * event id with date strings from the caller, on the IO dispatcher. It replaces the first two
 * entries of each result with the event and the period label, then posts it.
 */
package ru.jalsania.medkit.viewmodel.reports

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.model.reports.vo.ReportListByEventVO
import ru.jalsania.medkit.model.reports.vo.ReportPeriodVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

@SuppressLint("SimpleDateFormat")
class ReportListByEventViewModel @AssistedInject constructor(
    bundle: Bundle?,
    private val reportInteractor: ReportInteractor
) : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory

    /**
     * A null bundle or a missing key yields an empty UserEventVO, whose id is then used for
     * requests.
     */
    var userEvent = bundle?.getParcelable<UserEventVO>("ExtraData.UserEvent.Data") ?: UserEventVO()
    val reportLiveData = MutableLiveData<ReportListByEventVO>()
    var periodText = ""
    var dateRange: Pair<Calendar, Calendar> = Pair(Calendar.getInstance(), Calendar.getInstance())
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")

    init {
        // Default period: the last seven days up to now
        val sdf = SimpleDateFormat("d MMM yyyy")
        Calendar.getInstance().apply {
            val now = this.time
            // Going back six days and counting today gives seven days inclusive; if today is day
            // 10 of the year, the start is day 4.
            add(Calendar.DAY_OF_YEAR, -6)
            val before = this.time
            // Written as the period sheet writes its labels, so the sheet finds it among them.
            periodText = if (Calendar.getInstance()[Calendar.YEAR] == this[Calendar.YEAR]) {
                "${sdf.format(before).substringBeforeLast(' ')} - ${sdf.format(now)}"
            } else {
                "${sdf.format(before)} - ${sdf.format(now)}"
            }

            // Fresh Calendar objects are built from the saved Date values, so dateRange does not
            // share the temporary instance that was shifted back.
            dateRange = Pair(
                Calendar.getInstance().apply {
                    time = before
                },
                Calendar.getInstance().apply {
                    time = now
                }
            )
        }
    }

    fun loadUserEventData(
        startDate: String,
        endDate: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            reportInteractor.getReportListByEvent(
                userEvent.id,
                startDate,
                endDate
            )
                .catch { cause ->
                    if (cause is HttpException && cause.code() == 404) {
                        // On a 404 an empty result is posted, so observers still get a value; any
                        // other error posts nothing.
                        reportLiveData.postValue(ReportListByEventVO())
                    }
                    cause.printStackTrace()
                }
                .collect { vo ->
                    vo.list[0] = userEvent
                    vo.list[1] = ReportPeriodVO(periodText)
                    reportLiveData.postValue(vo)
                }
        }
    }

}

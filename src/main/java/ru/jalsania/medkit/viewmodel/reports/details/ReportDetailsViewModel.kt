/*
 * Loads one report for a detail screen and sends it. The constructor reads the screen's Bundle. It
 * restores the report, or rebuilds it from a dash-separated reminder id. When an event id is
 * known, it loads the event on the IO dispatcher, then the medicine details or the measurement for
 * that event, and posts them to LiveData. sendDrugReport uses the time, dose and ids gathered in
 * init to create or overwrite the report, may call scheduleReminder, and then closes the screen.
 * updateProductCount pushes a cart quantity for the loaded medicine.
 */
package ru.jalsania.medkit.viewmodel.reports.details

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.MeasurmentsInteractor
import ru.jalsania.medkit.interactor.MedsInteractor
import ru.jalsania.medkit.interactor.ReminderInteractor
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.interactor.UnitsInteractor
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.measurments.vo.MeasurmentVO
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.model.reports.vo.ReportVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.notifications.ReminderManager
import ru.jalsania.medkit.ui.NavigationBackEvent
import ru.jalsania.model.interactor.CartInteractor

/**
 * The Bundle is assisted and nullable: with no Bundle, every field keeps its default and nothing
 * is loaded.
 */
class ReportDetailsViewModel @AssistedInject constructor(
    private val context: Context,
    private val userEventInteractor: UserEventInteractor,
    private val medsInteractor: MedsInteractor,
    private val reportInteractor: ReportInteractor,
    private val measurementInteractor: MeasurmentsInteractor,
    private val reminderInteractor: ReminderInteractor,
    private val unitsInteractor: UnitsInteractor,
    private val cartInteractor: CartInteractor,
    @Assisted bundle: Bundle?
) : BaseViewModel() {
    @AssistedInject.Factory
    interface Factory

    /**
     * The three LiveData fields are filled from IO coroutines with postValue, so observers get
     * them after a main-thread hop.
     */
    val userEventDetails = MutableLiveData<UserEventDetailsVO>()
    val medsDetails = MutableLiveData<MedsDetailsVO>()
    val measurement = MutableLiveData<MeasurmentVO>()

    /**
     * Replaced by the Bundle's report, then patched from the reminder id; sendReport later writes
     * the server's new id into it.
     */
    var report = ReportVO()

    /**
     * The third segment of the reminder id; scheduleReminder matches it against the schedule's
     * timeDose.time.
     */
    var time = ""
    /**
     * An "H:mm" string that sendDrugReport splits at the colon, taken from the report date or from
     * the reminder id.
     */
    var timeText = ""

    val booleanFlag = MutableLiveData<Boolean>()

    init {
        // True only when the Bundle holds true under the key; a null Bundle or a missing key gives
        // false.
        booleanFlag.postValue(bundle?.getBoolean("ExtraData.Report.Boolean") == true)

        // Отчет, переданный в бандле
        if (bundle != null) {
            // A Bundle report replaces the default ReportVO, but a reminder id below can still
            // overwrite its dose and eventId.
            bundle.getParcelable<ReportVO?>("ExtraData.Report.Data")?.let {
                report = it
                // Formats with the device time zone, e.g. a date at 9:05 gives "09:05".
                timeText = SimpleDateFormat("HH:mm").format(it.date)
            }
        }

        // Разбираем идентификатор напоминания: время, время отчета и id отчета
        val reminderId = bundle?.getString("ExtraData.Notification.ReminderId")

        // Example: "a-b-08:00-08:15-42" gives time "08:00", timeText "08:15" and report id 42. At
        // least three segments are needed, or the index throws in the constructor.
        val reminderIdSplit = if (bundle != null && reminderId != null) reminderId.split("-") else null
        if (reminderIdSplit != null) {
            time = reminderIdSplit[2]
            // With only three segments, the display time falls back to the reminder time.
            timeText = if (reminderIdSplit.size > 3) reminderIdSplit[3] else reminderIdSplit[2]

            if (reminderIdSplit.size > 4) {
                // A non-numeric fifth segment throws NumberFormatException here.
                report.id = reminderIdSplit[4].toLong()
            }

            // Always overwrites the dose when a reminder id is present, with an empty string if
            // the extra is missing.
            report.dose = bundle?.getString("ExtraData.Notification.DosageText") ?: ""

            // 0 when no UserEvent parcel is given, which skips all loading below.
            report.eventId = bundle?.getParcelable<UserEventVO?>("ExtraData.UserEvent.Data")?.id ?: 0
        }

        // Получаем детали события
        if (report.eventId > 0) {
            // The try only sees exceptions that the catch operators let through, such as those
            // thrown inside collector bodies.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // catch { Unit } ends a failing flow silently. collectLatest cancels the inner
                    // meds or measurement collection if a newer event arrives.
                    userEventInteractor.getEventDetails(report.eventId)
                        .catch { Unit }
                        .collectLatest { event ->
                            userEventDetails.postValue(event)

                            // Если в событии - лекарства
                            if (event.type == 1) {
                                // Type 1 is a medicine event: zip pairs each details emission with
                                // one units emission and stops when either flow ends.
                                medsInteractor.getDetailsMeds(event.typeDetails.id)
                                    .catch { Unit }
                                    .zip(unitsInteractor.getUnits().catch { Unit }) { details, units ->
                                        units.find { it.id == details.amount.unit }?.let { details.unit = it }
                                        // If no unit id matches, details keep whatever unit they
                                        // already had.
                                        details
                                    }
                                    .collectLatest { details ->
                                        medsDetails.postValue(details)

                                        // The same instance is posted again so observers see the
                                        // unit.
                                        userEventDetails.postValue(event.apply {
                                            // Mutates the event object in place, so
                                            // userEventDetails.value also holds the unit.
                                            unit = details.unit
                                        })
                                    }
                            }

                            // Если в событии - показатели
                            if (event.type == 2) {
                                // Type 2 is a measurement event. It posts null when no measurement
                                // has the event's detail id.
                                measurementInteractor.getMeasurments()
                                    .catch { Unit }
                                    .collect { measurements ->
                                        measurement.postValue(measurements
                                            .find { it.id == event.typeDetails.id })
                                    }
                            }
                        }
                } catch (e: Exception) {
                    // Errors are only printed, so the LiveData simply stay unset.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * type 3 also reschedules the reminder. fileList is passed on as tmpFiles. isModalMode adds a
     * 2-second pause before closing. allowSkipUntilMinutes sets the reminder delay.
     */
    fun sendDrugReport(type: Int, fileList: ArrayList<Any>, isModalMode: Boolean, allowSkipUntilMinutes: Long) {
        // Парсим время
        var localDate = Date()
        // Today's date with the hour and minute from timeText; seconds stay from now. A malformed
        // timeText throws here, on the caller's thread, before any coroutine starts.
        localDate.hours = timeText.substringBefore(":").toInt()
        localDate.minutes = timeText.substringAfter(":").toInt()

        // Парсим дозировку - число до первого пробела
        val dosage = if (report.dose.isEmpty()) 0f else report.dose.substringBefore(" ").toFloat()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A positive id means the report already exists and is overwritten; otherwise a
                // new one is created.
                if (report.id > 0) {
                    // Существующий отчет: при type == 3 переносим напоминание, иначе берем дату отчета
                    if (type == 3) {
                        // For type 3 the reminder is scheduled before the request, and localDate
                        // keeps the timeText-based time instead of the report date.
                        scheduleReminder(this@ReportDetailsViewModel, allowSkipUntilMinutes)
                    } else {
                        localDate = report.date
                    }

                    // serverDate and zonedDate receive the same formatted string.
                    val zonedDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(localDate)

                    // The report id is passed as eventId; the empty collect only drives the
                    // request.
                    reportInteractor
                        .sendOverwriteReport(
                            eventId = report.id,
                            serverDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(localDate),
                            zonedDate = zonedDate,
                            type = type,
                            dosage = dosage,
                            tmpFiles = fileList
                        )
                        .collect {}
                } else {
                    // Новый отчет по событию
                    val eventId = userEventDetails.value?.id ?: 0L

                    // eventId is 0 if the event details have not been posted yet.
                    val zonedDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(localDate)

                    reportInteractor
                        .sendReport(
                            eventId = eventId,
                            serverDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(localDate),
                            zonedDate = zonedDate,
                            type = type,
                            dosage = dosage,
                            tmpFiles = fileList
                        )
                        .collect { reportId ->
                            // Переносим созданные ID в объект
                            report.id = reportId

                            // Ставим новое напоминание с ID отчета
                            if (type == 3) {
                                // Scheduling happens after report.id is set, so the new reminder
                                // id carries the created report's id.
                                scheduleReminder(this@ReportDetailsViewModel, allowSkipUntilMinutes)
                            }
                        }
                }

                // В модальном режиме ждем 2 секунды
                if (isModalMode) {
                    // Send errors reach the outer catch, so the screen stays open after a
                    // failed send.
                    delay(2000)
                }

                // Закрываем экран
                postEvent(eventLiveData, NavigationBackEvent())
            } catch (e: Exception) {
                // Only HTTP errors reach the user; any failure skips the navigation, so the screen
                // stays open.
                if (e is HttpException) {
                    postErrorMessage(ErrorParser().parseErrorMessage(e))
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing unless loaded medicine details carry drugDetails.
     */
    fun updateProductCount(count: Int) {
        // Если мы в Drug отчета - передаем корзине детали лекарства
        medsDetails.value?.drugDetails?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // The suspend call runs on IO; the result is handled on Main because setValue
                // below needs the main thread.
                val cartResponse = cartInteractor.updateCloudProductCountSuspend(it.id, count)

                withContext(Dispatchers.Main) {
                    // On success only the local inCart count is changed; no re-fetch happens.
                    if (cartResponse is RequestResult.Success<*>) {
                        // Обновляем количество в корзине
                        medsDetails.value?.cart?.let { cart ->
                            cart.inCart = count
                        }

                        // Re-assigning the same object makes observers see the mutated cart.
                        medsDetails.value = medsDetails.value
                    } else if (cartResponse is RequestResult.Error) {
                        val error = cartResponse.error
                        if (error is HttpException) {
                            // При коде 499 показываем сообщение об ошибке
                            if (error.code() == 499) {
                                postErrorMessage(ErrorParser().parseErrorMessage(error))
                            }

                            error.printStackTrace()
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Reads userEventDetails, time, report and context from the given model, so it must run
         * after the event details are posted.
         */
        fun scheduleReminder(
            model: ReportDetailsViewModel,
            allowSkipUntilMinutes: Long
        ) {
            with(model) {

                val calendar = Calendar
                    .getInstance()
                    .also {
                        // Minutes are turned into seconds less one: 30 minutes gives 1799 seconds
                        // added to now.
                        val gateReportTimeDiff = TimeUnit
                            .MINUTES
                            .toSeconds(allowSkipUntilMinutes)
                            .toInt() - 1 // Отнимаем 1 секунду
                        it.add(Calendar.SECOND, gateReportTimeDiff)
                    }

                // Ищем в расписании события время напоминания и ставим следующее напоминание
                userEventDetails.value
                    ?.let { event ->
                        event.schedules
                            .first()
                            .timeList
                            .lastOrNull { timeDose -> timeDose.time == time } // Из всех времен расписания вытягиваем
                            // то, где совпадает время
                            ?.let { timeDose ->
                                val reminder = ReminderManager.buildReminderId(event, timeDose)
                                // Reached only if the event is loaded and the first schedule has a
                                // timeDose equal to time; the last match wins. An event with no
                                // schedules throws from first().
                                val zonedTimeReminder = SimpleDateFormat("HH:mm").format(Date(calendar.timeInMillis))

                                // Передаем время с локальными данными
                                val nextNotificationReminder = "$reminder-$zonedTimeReminder-${report.id}"

                                // The alarm id is the base id plus the alarm time and report id.
                                // When the base id has three segments, init later reads these back
                                // as timeText and report.id.
                                with(ReminderManager) {
                                    setAlarm(
                                        nextNotificationReminder,
                                        context,
                                        calendar,
                                        buildNotificationString(context, nextNotificationReminder, event, timeDose)
                                    )
                                }
                            }
                    }
            }
        }
    }
}

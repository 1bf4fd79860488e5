package ru.jalsania.model.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Time helpers for the pharmacy work-time filter: the second of the day and the day name that
 * work_time.wt_day holds ("mon" ... "sun", as PharmacyEntityMapper.transformWorkTime writes it).
 */
object DateTimeUtils {

    /**
     * Seconds since local midnight in the device time zone, milliseconds dropped.
     */
    fun getSecondsOfDay(unixMilliseconds: Long): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = unixMilliseconds }
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600L +
            calendar.get(Calendar.MINUTE) * 60L +
            calendar.get(Calendar.SECOND)
    }

    fun formatDay(unixMilliseconds: Long): String =
        SimpleDateFormat("EEE", Locale.ENGLISH).format(unixMilliseconds).lowercase(Locale.ENGLISH)
}

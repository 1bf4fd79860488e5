package ru.jalsania.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the screens show them, day first: 05.03.2024.
 */
object DateStringUtils {

    @JvmStatic
    fun getDateString(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(date: Date?): String = getDateString(date)

    /**
     * Day and month name in Russian: 05 марта.
     */
    @JvmStatic
    fun getDateMonthRussianString(date: Date): String = SimpleDateFormat("dd MMMM", Locale("ru")).format(date)

    /**
     * The form the server takes dates in: 1990-03-05.
     */
    @JvmStatic
    fun getNetworkDateString(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
}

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
}

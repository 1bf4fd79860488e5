package ru.jalsania.stolichki.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A period of the orders filter. dateFormatter gives the dates the filter stores and sends
 * (yyyy-MM-dd, read back by DateStringUtils.parseDate's default pattern); formatterDateFrom and
 * formatterDateTo give the labels the filter screens show.
 */
open class PeriodUtils {
    var dateFrom: String = ""
    var dateTo: String = ""

    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val formatterDateFrom = SimpleDateFormat("dd MMM", Locale("ru"))
    val formatterDateTo = SimpleDateFormat("dd MMM yyyy", Locale("ru"))
}

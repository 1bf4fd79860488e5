/*
 * Year period type that formats dates as day, abbreviated month and year.
 */
package ru.jalsania.stolichki.utils

import java.text.SimpleDateFormat

class YearPeriod: PeriodUtils(), StaticPeriod {
    val dateFormat = SimpleDateFormat("dd MMM yyyy")
}

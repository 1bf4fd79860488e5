package ru.jalsania.stolichki.utils

import java.util.Date

/** A period the user picks on the flexible period screen. */
class FlexPeriod : PeriodUtils() {
    fun formatDateTo(date: Date?): String = formatterDateTo.format(date)
}

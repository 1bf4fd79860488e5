package ru.jalsania.stolichki.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The clock time of the date, e.g. "09:05", as the order rows show a pick-up deadline.
 */
fun Date.formatTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

/*
 * Wraps one Date in a parcelable Result that can travel in a Bundle.
 */
package ru.jalsania.stolichki.ui.date_picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

class DatePickerScreen {

    @Parcelize
    data class Result(
        val date: Date
    ) : Parcelable
}

/*
 * Handles clicks on the calendar header, choosing the action by mode: 0 opens year selection at
 * the current year, 1 scrolls to the next month, and any other value scrolls back one month.
 */
package ru.jalsania.medkit.ui.reports.calendar

import android.view.View
import ru.jalsania.medkit.databinding.FragmentCalendarEventBinding

class CalendarButtonListener(
    val binding: FragmentCalendarEventBinding,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(binding) {
            when (mode) {
                0 -> {
                    mCalendarView.showYearSelectLayout(mCalendarView.curYear)
                }
                1 -> {
                    mCalendarView.scrollToNext()
                }
                else -> {
                    // January 2022 is the earliest month that can be shown
                    if (mCalendarView.curMonth == 1 && mCalendarView.curYear == 2022) return@with
                    // Reached only when the shown month is not the earliest one.
                    mCalendarView.scrollToPre()
                }
            }
        }
    }

}

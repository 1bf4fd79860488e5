/*
 * Handles taps on the custom-period dialog's fields, with the behaviour chosen by mode. Modes 0
 * and 1 highlight the start or end field and ask the fragment's view model to open a date picker
 * for it. Any other mode checks the chosen period against the current moment. A valid period posts
 * a close event carrying both dates and the period string. An invalid one posts an error string
 * and leaves the dialog open. All state is read from and written to fragment.viewModel.
 */
package ru.jalsania.stolichki.ui.order.list.filter.period

import android.os.Bundle
import android.view.View
import java.util.Calendar
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel

/**
 * The fragment passes 0 for the start field, 1 for the end field and 2 for the confirm field; any
 * other value also runs the confirm branch.
 */
class OrderPeriodClickListener(
    private val fragment: OrderPeriodFlexibleFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.highlightPeriod(0)
                fragment.viewModel.openDatePicker(0)
            }
            1 -> {
                fragment.highlightPeriod(1)
                fragment.viewModel.openDatePicker(1)
            }
            else -> {
                // The same stripTime call is applied to both bounds and to the current moment, so
                // all three comparisons share one normalisation.
                val dateFromStripTime = OrderPeriodFlexibleViewModel.stripTime(
                    fragment.viewModel.dateFrom
                )
                val dateToStripTime = OrderPeriodFlexibleViewModel.stripTime(
                    fragment.viewModel.dateTo
                )
                val currentDateStripTime = OrderPeriodFlexibleViewModel.stripTime(
                    Calendar.getInstance().time
                )

                // The period must not be reversed and must not end in the future
                val isPeriodValid =
                    (dateFromStripTime.compareTo(dateToStripTime) == 0 ||
                        dateFromStripTime.compareTo(dateToStripTime) < 0) &&
                        (dateToStripTime.compareTo(currentDateStripTime) == 0 ||
                            dateToStripTime.compareTo(currentDateStripTime) < 0)

                when (isPeriodValid) {
                    true -> {
                        // The bundle holds the unstripped dates as Long millisecond values from
                        // Date.time, not the stripped copies used for validation.
                        BaseViewModel.postEvent(
                            fragment.viewModel.eventLiveData,
                            OrderPeriodFlexibleViewModel.CloseOrderPeriodFlexDialogEvent(
                                Bundle().apply {
                                    putSerializable(
                                        "ExtraData.Order.DateFromBundleKey",
                                        fragment.viewModel.dateFrom.time
                                    )
                                    putSerializable(
                                        "ExtraData.Order.DateToBundleKey",
                                        fragment.viewModel.dateTo.time
                                    )
                                    putString(
                                        "ExtraData.Order.PeriodBundleKey",
                                        fragment.viewModel.period
                                    )
                                }
                            )
                        )
                    }
                    false -> {
                        // No event closes the dialog on this path, so the user can correct either
                        // date and tap again.
                        fragment.viewModel.postErrorResource(R.string.order_period_error)
                    }
                }
            }
        }
    }
}

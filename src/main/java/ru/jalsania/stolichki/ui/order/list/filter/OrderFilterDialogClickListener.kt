/*
 * Turns clicks in the order filter dialog into changes on its view model. Each listener is built
 * with a fixed integer action code, and onClick branches on that code. Code 0 copies the current
 * pharmacy, sort type and period from the view model's LiveData into application preferences, then
 * posts ApplyFiltersAndCloseFragmentEvent. Codes 1 to 16 change a single selection or open the
 * pharmacy or flex-period flow, and any other code clears the selections and the stored date
 * filters. The listener keeps no state of its own, so every click reads the fragment's view model
 * as it is at that moment.
 */
package ru.jalsania.stolichki.ui.order.list.filter

import android.view.View
import java.util.Calendar
import java.util.Date
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.data.local.entity.OrderPeriodType
import ru.jalsania.stolichki.data.local.entity.filter.OrderSortType
import ru.jalsania.stolichki.presentation.order.list.filter.OrderFilterDialogViewModel
import ru.jalsania.stolichki.utils.AllPeriod
import ru.jalsania.stolichki.utils.FlexPeriod
import ru.jalsania.stolichki.utils.MonthlyPeriod
import ru.jalsania.stolichki.utils.QuarterPeriod
import ru.jalsania.stolichki.utils.YearPeriod

/**
 * One instance serves one control: the action value picks the branch in onClick for the listener's
 * whole life, and the view passed to onClick is never read.
 */
class OrderFilterDialogClickListener(
    val fragment: OrderFilterDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val model = fragment.viewModel
                // With no pharmacy chosen the stored id is 0, and an unset sort falls back to the
                // ALL type.
                model.applicationPreference.storeOrderPharmacyFilter(model.pharmacyLiveData.value?.pharmacyId ?: 0)
                model.applicationPreference.storeOrderSortFilter(model.orderSortTypeLiveData.value?.type ?: OrderSortType.ALL.type)

                // Persist the selected period as concrete "from"/"to" dates
                when (model.periodTypeLiveData.value) {
                    is AllPeriod -> {
                        model.applicationPreference.storeOrderDateFromFilter("")
                        model.applicationPreference.storeOrderDateToFilter("")
                        model.applicationPreference.storeOrderPeriodTypeFilter(OrderPeriodType.ALL.type)
                    }
                    is MonthlyPeriod -> {
                        // The range starts one month back plus one day, so it ends today
                        // inclusive: clicked on 15 March, dateFrom is 16 February and dateTo is 15
                        // March. The two period objects are used only for their dateFormatter, and
                        // neither is kept.
                        MonthlyPeriod().also { monthlyPeriod ->
                            val calendar = Calendar.getInstance().apply {
                                time = Date()
                                add(Calendar.MONTH, -1)
                                add(Calendar.DATE, 1)
                            }.time
                            monthlyPeriod.dateFrom = monthlyPeriod.dateFormatter.format(calendar)

                            model.applicationPreference.storeOrderDateFromFilter(monthlyPeriod.dateFrom)
                        }
                        MonthlyPeriod().also { monthlyPeriod ->
                            val calendar = Calendar.getInstance().time
                            monthlyPeriod.dateTo = monthlyPeriod.dateFormatter.format(calendar)

                            model.applicationPreference.storeOrderDateToFilter(monthlyPeriod.dateTo)
                        }
                        model.applicationPreference.storeOrderPeriodTypeFilter(OrderPeriodType.MONTH.type)
                    }
                    is QuarterPeriod -> {
                        // Same scheme over three months: on 15 March the range is 16 December to
                        // 15 March.
                        QuarterPeriod().also { quarterPeriod ->
                            val calendar = Calendar.getInstance().apply {
                                time = Date()
                                add(Calendar.MONTH, -3)
                                add(Calendar.DATE, 1)
                            }.time
                            quarterPeriod.dateFrom = quarterPeriod.dateFormatter.format(calendar)

                            model.applicationPreference.storeOrderDateFromFilter(quarterPeriod.dateFrom)
                        }
                        QuarterPeriod().also { quarterPeriod ->
                            val calendar = Calendar.getInstance().time
                            quarterPeriod.dateTo = quarterPeriod.dateFormatter.format(calendar)

                            model.applicationPreference.storeOrderDateToFilter(quarterPeriod.dateTo)
                        }
                        model.applicationPreference.storeOrderPeriodTypeFilter(OrderPeriodType.QUART.type)
                    }
                    is YearPeriod -> {
                        // Calendar.getInstance already holds the current time, so the range runs
                        // from one year back plus one day up to today, e.g. 16 March of the
                        // previous year to 15 March.
                        YearPeriod().also { yearPeriod ->
                            val calendar = Calendar.getInstance().apply {
                                add(Calendar.YEAR, -1)
                                add(Calendar.DATE, 1)
                            }.time
                            yearPeriod.dateFrom = yearPeriod.dateFormatter.format(calendar)

                            model.applicationPreference.storeOrderDateFromFilter(yearPeriod.dateFrom)
                        }
                        YearPeriod().also { yearPeriod ->
                            val calendar = Calendar.getInstance().time
                            yearPeriod.dateTo = yearPeriod.dateFormatter.format(calendar)

                            model.applicationPreference.storeOrderDateToFilter(yearPeriod.dateTo)
                        }
                        model.applicationPreference.storeOrderPeriodTypeFilter(OrderPeriodType.YEAR.type)
                    }
                    is FlexPeriod -> {
                        // If no flex range was picked, no period keys are written and the period
                        // stored earlier stays in preferences. The same holds when
                        // periodTypeLiveData is null, since no branch of the when matches.
                        if (model.flexPeriod.isNotEmpty()) {
                            // The raw flex bounds get their own keys, and the shared from/to date
                            // keys get them through OrderFilterDialogViewModel.formatDate, so
                            // every period type fills the same from/to keys.
                            model.applicationPreference.storeOrderFlexDateFromFilter(model.flexDateFrom)
                            model.applicationPreference.storeOrderFlexDateToFilter(model.flexDateTo)
                            model.applicationPreference.storeOrderDateFromFilter(OrderFilterDialogViewModel.formatDate(model.flexDateFrom))
                            model.applicationPreference.storeOrderDateToFilter(OrderFilterDialogViewModel.formatDate(model.flexDateTo))
                            model.applicationPreference.storeOrderFlexPeriodFilter(model.flexPeriod)
                            model.applicationPreference.storeOrderPeriodTypeFilter(OrderPeriodType.FLEX.type)
                        }
                    }
                }

                // The event is posted only after all preference writes in this branch have run.
                BaseViewModel.postEvent(model.eventLiveData, OrderFilterDialogViewModel.ApplyFiltersAndCloseFragmentEvent())
            }
            1 -> fragment.viewModel.loadPharmacies()
            2 -> fragment.viewModel.orderSortTypeLiveData.value = OrderSortType.ALL
            3 -> fragment.viewModel.orderSortTypeLiveData.value = OrderSortType.BOUGHT
            4 -> fragment.viewModel.orderSortTypeLiveData.value = OrderSortType.NOT_BOUGHT
            // Codes 5 and 9 both select the all-time period by assigning the LiveData directly,
            // while the fixed periods go through setPeriod.
            5 -> fragment.viewModel.periodTypeLiveData.value = AllPeriod()
            6 -> fragment.viewModel.setPeriod(MonthlyPeriod())
            7 -> fragment.viewModel.setPeriod(QuarterPeriod())
            8 -> fragment.viewModel.setPeriod(YearPeriod())
            9 -> fragment.viewModel.periodTypeLiveData.value = AllPeriod()
            10 -> {
                // A pharmacyId of 0 means no pharmacy is set, so this control opens the pharmacy
                // list in that case and otherwise clears the current pharmacy.
                if (fragment.viewModel.pharmacyId == 0L) {
                    fragment.viewModel.loadPharmacies()
                } else {
                    fragment.viewModel.clearPharmacyFilter()
                }
            }
            // Codes 11 to 13 have the same effect as 6 to 8, and 16 the same as 14.
            11 -> fragment.viewModel.setPeriod(MonthlyPeriod())
            12 -> fragment.viewModel.setPeriod(QuarterPeriod())
            13 -> fragment.viewModel.setPeriod(YearPeriod())
            14 -> fragment.viewModel.openFlexPeriodScreen()
            15 -> fragment.viewModel.setPeriod(FlexPeriod())
            16 -> fragment.viewModel.openFlexPeriodScreen()
            else -> {
                // Reset all filters to their defaults
                fragment.binding.apply {
                    filterRadioPeriodAll.isChecked = false
                    filterRadioPeriodMonth.isChecked = false
                    filterRadioPeriodQuarter.isChecked = false
                    filterRadioPeriodYear.isChecked = false

                    // The flex layout is collapsed through the fragment only while it is showing.
                    if (filterFlexPeriodLayout.visibility == View.VISIBLE) {
                        fragment.updateFlexPeriodState(false)
                    }
                }

                fragment.viewModel.clearPharmacyFilter()
                fragment.viewModel.orderSortTypeLiveData.value = OrderSortType.ALL
                // Preferences are cleared here only for the date and flex values. The stored
                // period type and sort are not written, and this branch posts no apply event.
                fragment.viewModel.applicationPreference.storeOrderDateFromFilter("")
                fragment.viewModel.applicationPreference.storeOrderDateToFilter("")
                fragment.viewModel.applicationPreference.storeOrderFlexPeriodFilter("")
                fragment.viewModel.applicationPreference.storeOrderFlexDateFromFilter(0)
                fragment.viewModel.applicationPreference.storeOrderFlexDateToFilter(0)
                // flexPeriod must be emptied before it is copied into flexPeriodLiveData, or
                // observers would receive the old range.
                fragment.viewModel.flexPeriod = ""
                fragment.viewModel.flexPeriodLiveData.value = fragment.viewModel.flexPeriod
                fragment.viewModel.periodTypeLiveData.value = AllPeriod()
            }
        }
    }

}

/*
 * Tracks how many of the three order filters (pharmacy, status and period) are active and tells
 * the preview which badges to show. Each OrderFilterType from the subject causes the matching
 * preference to be read again. The matching flag flips, and activeFilterCount moves only when that
 * flag actually changes. The matching LiveData then receives Increase or Decrease, and the period
 * also gets a "from - to" label. The subscription is kept in disposables.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.preview

import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.stolichki.data.local.entity.filter.Action
import ru.jalsania.stolichki.data.local.entity.filter.OrderFilterType
import ru.jalsania.stolichki.domain.pharmacy.selectable.OrderFilterSubject
import ru.jalsania.stolichki.utils.DateStringUtils
import ru.jalsania.stolichki.utils.FlexPeriod

class OrderFilterPreviewViewModel @AssistedInject constructor(
    val mApplicationPreference: ApplicationPreference,
    mOrderPharmacySubject: OrderFilterSubject
) : BaseViewModel() {

    /**
     * Starts at 0 and stays between 0 and 3, because each flag adds one only on a false-to-true
     * change and removes one only on a true-to-false change.
     */
    var activeFilterCount = 0
    var pharmacyFilterActive = false
    var sortFilterActive = false
    var periodFilterActive = false

    val pharmacyLiveData by lazy {
        MutableLiveData<Action>()
    }

    val sortLiveData by lazy {
        MutableLiveData<Action>()
    }

    val periodLiveData by lazy {
        MutableLiveData<Pair<Action, String>>()
    }

    init {
        val disposable = mOrderPharmacySubject.subject
            .subscribe {
                when (it) {
                    OrderFilterType.PHARMACY -> {
                        // A nonzero stored pharmacy id means the pharmacy filter is on.
                        if (mApplicationPreference.orderPharmacyFilter != 0L) {
                            if (!pharmacyFilterActive) {
                                activeFilterCount++
                                pharmacyFilterActive = true
                            }
                            // Sent on every active emission: two PHARMACY emissions with a
                            // pharmacy stored move the count 0→1→1 but post Increase twice.
                            pharmacyLiveData.setValue(Action.Increase)
                        } else {
                            // The count drops only if this filter had been counted, so repeated
                            // clears cannot push it below zero.
                            if (pharmacyFilterActive && activeFilterCount > 0) {
                                activeFilterCount--
                            }
                            pharmacyFilterActive = false
                            pharmacyLiveData.setValue(Action.Decrease)
                        }
                    }
                    OrderFilterType.STATUS -> {
                        // STATUS is driven by orderSortFilter; any nonzero value counts as active.
                        if (mApplicationPreference.orderSortFilter != 0) {
                            if (!sortFilterActive) {
                                activeFilterCount++
                                sortFilterActive = true
                            }
                            sortLiveData.setValue(Action.Increase)
                        } else {
                            if (sortFilterActive && activeFilterCount > 0) {
                                activeFilterCount--
                            }
                            sortFilterActive = false
                            sortLiveData.setValue(Action.Decrease)
                        }
                    }
                    OrderFilterType.PERIOD -> {
                        // The period counts as active only when both stored ends are present; if
                        // either is missing, the period filter is cleared.
                        if (mApplicationPreference.orderDateFromFilter != "" && mApplicationPreference.orderDateToFilter != "") {
                            if (!periodFilterActive) {
                                activeFilterCount++
                                periodFilterActive = true
                            }

                            val dateFrom = DateStringUtils.parseDate(mApplicationPreference.orderDateFromFilter, null)
                            val dateTo = DateStringUtils.parseDate(mApplicationPreference.orderDateToFilter, null)

                            // Both ends are formatted with formatDateTo, giving a label shaped
                            // "<from> - <to>".
                            periodLiveData.setValue(Pair(Action.Increase, "${FlexPeriod().formatDateTo(dateFrom)} - ${FlexPeriod().formatDateTo(dateTo)}"))
                        } else {
                            if (periodFilterActive && activeFilterCount > 0) {
                                activeFilterCount--
                            }
                            periodFilterActive = false
                            // Decrease carries an empty label so the preview can drop the period
                            // text.
                            periodLiveData.setValue(Pair(Action.Decrease, ""))
                        }
                    }
                }
            }
        // Adds the subscription to disposables together with the view model's other subscriptions.
        disposables.add(disposable)
    }

    @AssistedInject.Factory
    interface Factory

    companion object

}

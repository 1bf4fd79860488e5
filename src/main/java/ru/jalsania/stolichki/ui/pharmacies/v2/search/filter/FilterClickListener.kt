/*
 * Maps the integer action code fixed for each view to one filter view-model call when that view is
 * clicked.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.view.View

class FilterClickListener(
    private val fragment: PharmaciesSearchFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Codes 1 and 2 also open city selection, alongside CITY_ACTION (0).
            CITY_ACTION, 1, 2 -> {
                fragment.viewModel.postEvent(PharmaciesSearchFilterEvent.OpenCity)
            }
            CLEAR_ACTION -> {
                fragment.viewModel.clearFilters()
            }
            APPLY_ACTION -> {
                fragment.viewModel.applyFilters()
            }
            // Both the row code 5 and the switch code 6 call toggleNearMetro.
            ADDITIONAL_SERVICES_ACTION, ADDITIONAL_SERVICES_SWITCH -> fragment.viewModel.toggleNearMetro()
            TWENTY_FOUR_HOURS_ACTION, TWENTY_FOUR_HOURS_SWITCH -> fragment.viewModel.toggleTwentyFourHours()
            else -> fragment.viewModel.toggleOpenedNearHours()
        }
    }

    companion object {
        const val CITY_ACTION = 0
        const val CLEAR_ACTION = 3
        const val APPLY_ACTION = 4
        const val TWENTY_FOUR_HOURS_ACTION = 7
        const val ADDITIONAL_SERVICES_ACTION = 5
        const val TWENTY_FOUR_HOURS_SWITCH = 8
        const val ADDITIONAL_SERVICES_SWITCH = 6
    }
}

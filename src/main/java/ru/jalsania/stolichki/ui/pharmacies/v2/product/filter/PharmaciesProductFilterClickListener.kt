/*
 * Maps each button's numeric action code to a call on the filter fragment's view model when the
 * button is clicked.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import android.view.View

class PharmaciesProductFilterClickListener(
    private val fragment: PharmaciesProductFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        // Codes 0, 1 and 2 all post OpenCity, and any code outside 0 to 5 falls through to the
        // bads toggle.
        when (action) {
            0 -> viewModel.postEvent(PharmaciesProductFilterEvent.OpenCity)
            1 -> viewModel.postEvent(PharmaciesProductFilterEvent.OpenCity)
            2 -> viewModel.postEvent(PharmaciesProductFilterEvent.OpenCity)
            3 -> viewModel.clearFilters()
            4 -> viewModel.applyFilters()
            5 -> viewModel.toggleProductFilter()
            else -> viewModel.toggleBadsFilter()
        }
    }
}

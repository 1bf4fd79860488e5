/*
 * Handles the two buttons of the pharmacy filter sheet, picked by an integer type: one clears the
 * current choice, the other sends the chosen pharmacy id back as a view event, or posts an error
 * when nothing is chosen. It reads and changes the fragment's adapter and view model directly, so
 * the fragment must have built its adapter before any click arrives.
 */
package ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter

import android.os.Bundle
import android.view.View
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter.OrderPharmacyFilterViewModel

class FilterClickListener(
    private val fragment: OrderPharmacyFilterFragment,
    private val listenerType: Int,
) : View.OnClickListener {

    /**
     * The fragment passes these as literals, 0 and 1; any other value makes a click do nothing.
     */
    private companion object {
        const val CLEAR_FILTER = 0
        const val DONE = 1
    }

    override fun onClick(v: View?) {
        when (listenerType) {
            CLEAR_FILTER -> {
                fragment.mOrderPharmacyAdapter.selectedPosition = -1

                val vm = fragment.viewModel
                val pharmacies = vm.pharmacies

                if (vm.selectedPharmacy != null) {
                    // Clears isPreferred on every pharmacy whose flag equals the selected one's,
                    // changing items in place inside the same list.
                    pharmacies
                        .filter { it.isPreferred == vm.selectedPharmacy!!.isPreferred }
                        .forEach { it.isPreferred = false }
                }

                // Re-setting the same list makes the fragment's observer resubmit it to the
                // adapter; setValue is allowed here because clicks arrive on the main thread.
                vm.pharmaciesLiveData.value = pharmacies

                vm.selectedPharmacy = null
            }

            DONE -> {
                val vm = fragment.viewModel
                if (vm.selectedPharmacy != null) {
                    val bundle = Bundle()
                    // Only the id goes back; the fragment forwards this bundle unchanged as its
                    // fragment result.
                    bundle.putLong(OrderPharmacyFilterFragment.BUNDLE_KEY, vm.selectedPharmacy!!.pharmacyId)
                    BaseViewModel.postEvent(
                        vm.eventLiveData,
                        OrderPharmacyFilterViewModel.SetPharmacyFilter(bundle)
                    )
                } else {
                    vm.postErrorResource(
                        errorRes = R.string.order_pharmacy_filter_empty_selected_pharmacy
                    )
                }
            }
        }
    }
}

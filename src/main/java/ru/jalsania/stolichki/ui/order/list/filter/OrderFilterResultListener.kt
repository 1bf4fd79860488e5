/*
 * Passes fragment results back into the order filter dialog's view model. When kind is 0, every
 * result is treated as a pharmacy choice and loaded by its id. For any other kind, only results
 * under the period request key are used: the period name and both date bounds are copied into the
 * view model, and then setPeriod is called.
 */
package ru.jalsania.stolichki.ui.order.list.filter

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.utils.FlexPeriod

class OrderFilterResultListener(
    private val fragment: OrderFilterDialogFragment,
    private val kind: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, data: Bundle) {
        // When kind is 0, requestKey is not checked, so a result under any key is read as a
        // pharmacy id.
        when (kind) {
            0 -> {
                // If the key is missing, Bundle.getLong returns 0, and that 0 is passed on as the
                // pharmacy id.
                fragment.viewModel.loadSelectedPharmacy(data.getLong("order_filter_pharmacy_bundle_key"))
            }
            else -> {
                with(fragment.viewModel) {
                    if (requestKey == "order_filter_period_request_key") {
                        // A missing period string becomes an empty string instead of null.
                        this.flexPeriod = data.getString("ExtraData.Order.PeriodBundleKey").orEmpty()
                        this.flexDateFrom = data.getLong("ExtraData.Order.DateFromBundleKey")
                        this.flexDateTo = data.getLong("ExtraData.Order.DateToBundleKey")

                        // All three fields are assigned before setPeriod is called with a new
                        // FlexPeriod.
                        setPeriod(FlexPeriod())
                    }
                }
            }
        }
    }
}

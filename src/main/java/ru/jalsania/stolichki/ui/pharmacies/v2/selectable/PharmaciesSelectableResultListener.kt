/*
 * Passes each fragment result and its request key on to the host fragment's view model. Both kind
 * branches make the same call, so kind does not change what is forwarded.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

internal class PharmaciesSelectableResultListener(
    private val fragment: PharmaciesSelectableV2Fragment,
    private val kind: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
                return
            }
            else -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
                return
            }
        }
    }
}

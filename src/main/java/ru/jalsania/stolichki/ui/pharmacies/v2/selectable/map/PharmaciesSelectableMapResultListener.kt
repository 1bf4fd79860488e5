/*
 * Passes a fragment result on to the fragment's map view model. The index given at construction
 * selects a when branch, and each branch hands over the bundle and key in the same way.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PharmaciesSelectableMapResultListener(
    val fragment: PharmaciesSelectableMapV2Fragment,
    val index: Int
) : FragmentResultListener {
    override fun onFragmentResult(key: String, bundle: Bundle) {
        when (index) {
            0 -> {
                // The bundle comes first and the key second, the reverse of the order in which
                // onFragmentResult receives them.
                fragment.mapViewModel.onFragmentResult(bundle, key)
            }

            1 -> {
                fragment.mapViewModel.onFragmentResult(bundle, key)
            }

            2 -> {
                fragment.mapViewModel.onFragmentResult(bundle, key)
            }

            else -> {
                fragment.mapViewModel.onFragmentResult(bundle, key)
            }
        }
    }
}

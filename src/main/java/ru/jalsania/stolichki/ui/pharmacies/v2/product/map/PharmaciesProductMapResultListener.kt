/*
 * Hands each fragment result and its request key to the fragment's
 * productMapViewModel.onFragmentResult, whatever integer code the listener was built with.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PharmaciesProductMapResultListener(
    private val fragment: PharmaciesProductMapV2Fragment,
    private val someCode: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (someCode) {
            0 -> with(fragment) {
                productMapViewModel.onFragmentResult(result, requestKey)
            }
            else -> with(fragment) {
                productMapViewModel.onFragmentResult(result, requestKey)
            }
        }
    }
}

/*
 * Passes fragment results to the promotion map fragment's view model. Whatever action code the
 * listener was given, onFragmentResult receives the bundle and then its request key, both
 * unchanged.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

class PharmaciesPromotionMapResultListener(private val fragment: PharmaciesPromotionMapV2Fragment, private val action: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (action) {
            0 -> fragment.viewModel.onFragmentResult(bundle, requestKey)
            1 -> fragment.viewModel.onFragmentResult(bundle, requestKey)
            2 -> fragment.viewModel.onFragmentResult(bundle, requestKey)
            else -> fragment.viewModel.onFragmentResult(bundle, requestKey)
        }
    }
}

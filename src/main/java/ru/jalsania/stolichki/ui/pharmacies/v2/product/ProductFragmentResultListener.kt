/*
 * Forwards fragment results to the fragment's viewModel. The action code is chosen when the
 * listener is registered, one listener per result source. The result Bundle and its request key
 * are passed on unchanged, so the viewModel must tell the sources apart by key.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class ProductFragmentResultListener(
    private val fragment: PharmaciesProductV2Fragment,
    private val action: Int
) : FragmentResultListener {
    override fun onFragmentResult(key: String, result: Bundle) {
        // Every branch, else included, makes the same handleFragmentResult call, so the action
        // code does not change what happens.
        when(action) {
            ON_FILTER_RESULT -> {
                with(PharmaciesProductV2Fragment) {
                    fragment.viewModel.handleFragmentResult(result, key)
                }
            }
            ON_CITY_RESULT -> {
                with(PharmaciesProductV2Fragment) {
                    fragment.viewModel.handleFragmentResult(result, key)
                }
            }
            ON_PRODUCT_AMOUNT_RESULT -> {
                with(PharmaciesProductV2Fragment) {
                    fragment.viewModel.handleFragmentResult(result, key)
                }
            }
            else -> {
                with(PharmaciesProductV2Fragment) {
                    fragment.viewModel.handleFragmentResult(result, key)
                }
            }
        }
    }

    companion object {
        /**
         * The codes are matched by value in onFragmentResult, and codes outside 0–2 fall to else.
         */
        val ON_FILTER_RESULT = 0
        val ON_CITY_RESULT = 1
        val ON_PRODUCT_AMOUNT_RESULT = 2
    }
}

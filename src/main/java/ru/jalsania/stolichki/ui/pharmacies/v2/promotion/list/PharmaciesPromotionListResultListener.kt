/*
 * Passes fragment results back to the list fragment's view model with their request key. The mode
 * chosen at construction names the source screen.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PharmaciesPromotionListResultListener(private val fragment: PharmaciesPromotionListV2Fragment, private val mode: Int)
    : FragmentResultListener {

    companion object {
        const val LOGIN_SCREEN: Int = 0
        const val DETAILS_SCREEN: Int = 1
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every mode, including unknown values, makes the same onFragmentResult call, so the view
        // model has to tell results apart by requestKey.
        when(mode) {
            LOGIN_SCREEN -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }

            else -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
        }
    }

}

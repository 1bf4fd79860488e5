/*
 * Passes fragment results on to the pharmacies fragment's view model.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PharmaciesResultListener(
    private val fragment: PharmaciesFragment,
    private val mode: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every mode, filter or not, calls onFilterResult with the result bundle and its request
        // key.
        when (mode) {
            RESULT_LISTENER_TYPE_FILTER -> fragment.viewModel.onFilterResult(result, requestKey)
            else -> fragment.viewModel.onFilterResult(result, requestKey)
        }
    }

    companion object {
        const val RESULT_LISTENER_TYPE_FILTER: Int = 0
    }
}

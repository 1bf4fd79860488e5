/*
 * Forwards each fragment result's request key and bundle to the scan screen's view model, which
 * decides what the result means.
 */
package ru.jalsania.stolichki.ui.scan

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

internal class ScanProductFragmentResultListener(
    private val fragment: ScanProductV2Fragment,
    private val kind: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Both branches make the same call, so the value of kind never changes what happens.
        when(this.kind) {
            0 -> this.fragment.viewModel.onFragmentResult(bundle = result, key = requestKey)
            else -> this.fragment.viewModel.onFragmentResult(bundle = result, key = requestKey)
        }
    }
}

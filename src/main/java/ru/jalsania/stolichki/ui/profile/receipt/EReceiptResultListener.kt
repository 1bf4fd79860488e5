/*
 * Forwards each fragment result and its request key to the fragment's view model. Every type
 * value, whether 0, 1 or any other, makes the same onResult call, so the type does not change the
 * behaviour.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

internal class EReceiptResultListener(
    private val fragment: EReceiptFragment,
    private val type: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            0 -> with(EReceiptFragment) {
                fragment.viewModel.onResult(result, requestKey)
            }
            1 -> with(EReceiptFragment) {
                fragment.viewModel.onResult(result, requestKey)
            }
            else -> with(EReceiptFragment) {
                fragment.viewModel.onResult(result, requestKey)
            }
        }
    }
}

/*
 * Passes each fragment result and its request key on to the fragment's view model, read at the
 * time the result arrives.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class FragmentResultHandler(
    private val fragment: BuyerCardUserProfileRegistrationFragment,
    private val action: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        with(fragment) {
            // All three branches make the same call, so any action code gives the same outcome.
            when (action) {
                0 -> viewModel.handleFragmentResult(result, requestKey)
                1 -> viewModel.handleFragmentResult(result, requestKey)
                else -> viewModel.handleFragmentResult(result, requestKey)
            }
        }
    }
}

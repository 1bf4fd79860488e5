/*
 * Passes a fragment result and its request key on to the fragment's view model. Every request code
 * leads to the same call, so the code does not change how a result is handled.
 */
package ru.jalsania.stolichki.ui.profile_navigation

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class ProfileResultListener(
    private val fragment: ProfileListFragment,
    private val requestCode: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestCode) {
            0 -> fragment.viewModel.onFragmentResult(result, requestKey)
            1 -> fragment.viewModel.onFragmentResult(result, requestKey)
            2 -> fragment.viewModel.onFragmentResult(result, requestKey)
            else -> fragment.viewModel.onFragmentResult(result, requestKey)
        }
    }
}

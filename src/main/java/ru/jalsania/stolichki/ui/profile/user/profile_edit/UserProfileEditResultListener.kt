/*
 * Forwards each fragment result, with its bundle and request key, to the view model's
 * onFragmentResult. Both branches make the same call, so the action value does not change the
 * behaviour.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class UserProfileEditResultListener(
    val fragment: UserProfileEditNewFragment,
    val action: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (action) {
            1, 2, 3 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            else -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
        }
    }
}

/*
 * Click handler for the login fragment whose action depends on the type fixed at construction.
 */
package ru.jalsania.stolichki.ui.auth.login

import android.view.View
import ru.jalsania.stolichki.common.navigator.activity.command.FinishActivity
import ru.jalsania.core.utils.AndroidUtils

class LoginClickListener(
    val fragment: LoginNewFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 hides the keyboard and skips sign-up; any other value finishes the activity
        // through the router.
        when(type) {
            0 -> with(fragment) {
                AndroidUtils.hideKeyboard(requireActivity())
                viewModel.skipSignUp()
            }
            else -> with(fragment) {
                viewModel.mActivityRouter.executeCommand(FinishActivity())
            }
        }
    }
}

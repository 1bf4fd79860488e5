/*
 * Routes button clicks on the auth-required dialog to its fragment, choosing the behaviour by the
 * integer action fixed at construction.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import android.view.View

class AuthRequireClickListener(
    private val fragment: AuthRequireFragment,
    private val action: Int
) : View.OnClickListener {

    // 0 starts authorization, any other value closes the dialog
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.viewModel.bthAuthClicked()

            else -> fragment.dismiss()
        }
    }

}

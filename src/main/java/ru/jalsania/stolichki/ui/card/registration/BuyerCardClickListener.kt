/*
 * Routes clicks on the registration screen by the action code given at construction. The primary
 * action drops focus from an edited field, hides the keyboard and asks the view model to check the
 * card; any other code pops the main tabs router.
 */
package ru.jalsania.stolichki.ui.card.registration

import android.view.View
import android.widget.EditText
import ru.jalsania.stolichki.utils.AndroidUtils

class BuyerCardClickListener(
    private val fragment: BuyerCardRegistrationFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            ACTION_PRIMARY -> {
                val currentFocus = fragment.activity?.currentFocus
                // Only an EditText holding focus is cleared, so the field loses focus before the
                // keyboard is hidden.
                if (currentFocus is EditText) currentFocus.clearFocus()
                AndroidUtils.hideSoftKeyboard(fragment.activity)
                fragment.viewModel.openUserProfileRegistrationScreen()
            }
            else -> fragment.viewModel
                .mLocalNavigationHolder
                .getCicerone("LocalNavigation.MainTabs")
                .router.back()
        }
    }

    companion object {

        /**
         * Any other value, unset codes included, falls to the back navigation branch.
         */
        const val ACTION_PRIMARY = 0x00000

    }

}

/*
 * Maps an email view name to a new dialog fragment: the confirmation name gives
 * EmailConfirmationFragment and the entry name gives EmailEntryFragment.
 */
package ru.jalsania.stolichki.ui.email.builder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragment
import ru.jalsania.stolichki.ui.email.entry.EmailEntryFragment

@StabilityInferred(parameters = 0)
object EmailDialogFactory : CommonViewWithDialogFactory {
    /**
     * Each call builds a fresh fragment, and names must match the EmailViews constants exactly.
     */
    override fun createDialog(name: String): DialogFragment {
        return if (name == EmailViews.confirmationViewName) {
            EmailConfirmationFragment()
        } else if (name == EmailViews.entryViewName) {
            EmailEntryFragment()
        } else {
            // Any other name throws here instead of returning a default fragment or null.
            throw RuntimeException("view dialog name $name is unknown with transition data")
        }
    }
}

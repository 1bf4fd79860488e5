/*
 * Handles a tap on a card's receipt settings. With no email on file, it opens the email entry
 * dialog on the fragment under a fixed request key. With an email that is not yet confirmed, it
 * asks the view model to open the confirmation dialog for that address.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.email.builder.EmailDialogBuilder
import ru.jalsania.stolichki.ui.email.entry.EmailEntryScreen
import ru.jalsania.stolichki.ui.profile.receipt.data.EReceiptCardConfigData

internal class CardConfigClickListener(
    private val cardConfiguration: EReceiptCardConfigData,
    private val fragment: EReceiptFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(cardConfiguration) {
            // The email check comes first, so an empty email never reaches the confirmation step;
            // a present and confirmed email matches neither branch and the click does nothing.
            when {
                email.isEmpty() -> with(EReceiptFragment) {
                    EmailDialogBuilder.instance.showInFragment(
                        bundleOf("email_entry_arg_params" to EmailEntryScreen.Params("EreceiptEmailEntryRequestKey")),
                        this@CardConfigClickListener.fragment,
                        "EmailEntry.View"
                    )
                }
                !isEmailConfirmed -> with(EReceiptFragment) {
                    this@CardConfigClickListener.fragment.viewModel.openEmailConfirmationDialog(email)
                }
            }
        }
    }
}

/*
 * Routes a click to one of the contact dialog's actions, chosen by the integer code given at
 * construction. Codes 0 to 2 call the fragment's view model; any other code opens a chat link
 * straight from the fragment. Every branch then reports a client action tagged "ContactUs" through
 * the fragment's controller.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.view.View

private const val ACTION_CALL_PHONE = 0
private const val ACTION_ABOUT = 1
private const val ACTION_FEEDBACK = 2

class ContactUsClickListener(
    private val fragment: ContactUsDialogV2Fragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The view model is called before the report, so a throw from the view model skips the
            // report.
            ACTION_CALL_PHONE -> {
                fragment.viewModel.confirmationUserCallPhone()
                fragment.yandexMetricaController.reportClientAction("ContactUs", "Support")
            }

            ACTION_ABOUT -> {
                fragment.viewModel.openAbout()
                fragment.yandexMetricaController.reportClientAction("ContactUs", "Company")
            }

            ACTION_FEEDBACK -> {
                fragment.viewModel.openFeedback()
                fragment.yandexMetricaController.reportClientAction("ContactUs", "Support")
            }

            else -> {
                // Opens the support chat bot
                fragment.startActivity(Intent(ACTION_VIEW, Uri.parse("https://t.me/example_support_bot")), null)
                // This branch makes no view model call, so it sends no Dismiss event.
                fragment.yandexMetricaController.reportClientAction("ContactUs", "Support")
            }
        }
    }
}

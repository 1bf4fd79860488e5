/*
 * Checks the e-receipt screen end to end under Robolectric against the test backend, which
 * StartApp starts once for the class and stops after it. The single test launches the app and
 * signs in. It then reaches the profile tab through ProfileTabTest.openSignedIn, taps the
 * e-receipt row and waits for the card and e-mail fields to fill. Next it turns the setting on,
 * picks e-mail and saves. Finally it pumps the main looper until a dialog shows, then checks the
 * backend's log of received requests and that dialog's message.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.os.Looper
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.feedback.ProfileFeedbackTest.Companion.tapText
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView

/**
 * The e-receipt from the profile tab against the backend stand-in: the screen shows the user's card
 * with its settings, and receipts by the confirmed e-mail are saved for the card.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEReceiptTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun receiptsByEmailAreSavedForTheCard() = with(ProfileTabTest) {
        // Signed in, the user starts the app again: the start syncs the user's cards.
        StartApp.launch()
        StartApp.signIn("79990001122")
        // No activity is passed, so openSignedIn launches the app a second time with the session
        // already stored and replaces the main tabs' root with the profile screen; signIn = false
        // keeps it from signing in twice.
        val activity = openSignedIn("root_tabs_profile_screen", signIn = false)
        activity.tapText(activity.getString(R.string.electronic_check))
        // The card field is awaited until it is non-empty, so the assertion runs on the loaded
        // card and not on the blank layout.
        val card = activity.awaitView<EReceiptFragment>(R.id.electronicReceiptCardNumber) { (it as TextView).text.isNotEmpty() }
        assertEquals("2900000000017", (card as TextView).text.toString())
        activity.awaitView<EReceiptFragment>(R.id.electronicReceiptEmail) { (it as TextView).text == "anna@example.org" }

        activity.awaitView<EReceiptFragment>(R.id.electronicReceiptSwitchLabel).performClick()
        // The radio button is awaited until enabled, which happens only after the switch label's
        // click has turned the setting on.
        activity.awaitView<EReceiptFragment>(R.id.electronicReceiptEmailRadioButton) { it.isEnabled }.performClick()
        activity.awaitView<EReceiptFragment>(R.id.electronicReceiptSaveButton).performClick()
        // Up to 100 rounds of idling with 30 ms sleeps, about 3 s, waiting for the save's result
        // dialog; the loop stops early once the latest dialog is showing.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog()?.isShowing == true) break
            Thread.sleep(30)
        }
        assertTrue(StartApp.backend.received().any { it.startsWith("POST cards/receipt") })
        // The dialog's text is read from the standard android.R.id.message view, so a dialog
        // without that view yields null and the comparison fails.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.message_ereceipt_tax_card), message?.text.toString())
    }
}

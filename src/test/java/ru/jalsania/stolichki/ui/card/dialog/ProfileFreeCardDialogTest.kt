/*
 * Drives the free virtual card flow under Robolectric against the backend that StartApp starts
 * before and stops after every test. The first test shows the offer dialog over the screen for a
 * user without a card and accepts it. It then checks that the get-card button unlocks only once
 * both consent boxes are ticked, and polls until the dialog tagged "FreeBuyerCard.Dialog" is gone
 * with exactly one bindVirtual request received. The second test opens the same dialog through
 * CardViewBuilder and waits until the bind request was posted and the close button works again.
 */
package ru.jalsania.stolichki.ui.card.dialog

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.card.ProfileCardRegistrationTest.Companion.openAs
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder
import ru.jalsania.stolichki.ui.card.builder.CardViewFactory
import ru.jalsania.stolichki.ui.card.dialog.freecard.FreeBuyerCardDialogFragment
import ru.jalsania.stolichki.ui.card.dialog.proposecard.ProposeFreeCardDialogFragment
import ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView

/** The free virtual card offered to the user without a card: the offer, the consents, the card bound. */
@RunWith(RobolectricTestRunner::class)
class ProfileFreeCardDialogTest {

    @Before
    fun startBackend() = StartApp.startBackend()

    @After
    fun stopBackend() = StartApp.stopBackend()

    @Test
    fun offerLeadsToTheConsentsAndBindsTheFreeCard() {
        // Waiting for the submit button first means the card screen is in place before the offer
        // dialog is shown over it.
        val activity = openAs("card_not_registered_fragment_screen")
        activity.awaitView<BuyerCardNotRegisteredFragment>(R.id.submit_button)
        ProposeFreeCardDialogFragment().show(activity.supportFragmentManager, "ProposeFreeCard")
        // DialogFragment.show only commits a transaction, and Robolectric's paused main looper
        // runs it when idled; without this findFragmentByTag returns null and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        val offer = activity.supportFragmentManager.findFragmentByTag("ProposeFreeCard") as ProposeFreeCardDialogFragment
        (offer.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val getCard = activity.awaitView<FreeBuyerCardDialogFragment>(R.id.btn_get_card)
        // No consent is ticked yet, so the button starts disabled.
        assertFalse(getCard.isEnabled)
        activity.awaitView<FreeBuyerCardDialogFragment>(R.id.cb_personal_data).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One ticked consent alone still leaves the button disabled.
        assertFalse(getCard.isEnabled)
        activity.awaitView<FreeBuyerCardDialogFragment>(R.id.cb_rules_program).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(getCard.isEnabled)
        getCard.performClick()

        // 300 rounds with 30 ms sleeps give roughly nine seconds plus idle time, since the bind
        // request completes off the main thread.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.supportFragmentManager.findFragmentByTag("FreeBuyerCard.Dialog") == null) {
                // Exactly one request is expected; a second click or a repeated send would make
                // the count 2 and fail.
                assertEquals(1, StartApp.backend.received().count { it.contains("cards/bindVirtual") })
                return
            }
            Thread.sleep(30)
        }
        // Reached only when no round found the dialog gone.
        throw AssertionError("the free card dialog stays open")
    }

    @Test
    fun refusedCardLeavesTheDialogOpenWithItsControlsBack() {
        val activity = openAs("card_fragment_screen", phone = "79990001122")
        CardViewBuilder(CardViewFactory()).show(activity, "FreeBuyerCard.Dialog")
        activity.awaitView<FreeBuyerCardDialogFragment>(R.id.cb_personal_data).performClick()
        activity.awaitView<FreeBuyerCardDialogFragment>(R.id.cb_rules_program).performClick()
        // Waiting for the enabled state, rather than clicking at once, lets the two consent clicks
        // take effect first.
        activity.awaitView<FreeBuyerCardDialogFragment>(R.id.btn_get_card) { it.isEnabled }.performClick()
        // The user already has a card: the stand-in refuses, and the user can close the dialog.
        activity.awaitView<FreeBuyerCardDialogFragment>(R.id.btn_close) {
            // The enabled close button alone could be seen before the request went out, so the
            // POST must also be among the received requests.
            it.isEnabled && StartApp.backend.received().any { r -> r.startsWith("POST cards/bindVirtual") }
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("FreeBuyerCard.Dialog"))
    }
}

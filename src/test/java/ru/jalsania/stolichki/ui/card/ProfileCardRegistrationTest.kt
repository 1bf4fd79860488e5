/*
 * Registers loyalty cards for a signed-in user through the card screens. openAs launches the app
 * or reuses a started activity, signs in and replaces the main tabs' root with a named screen.
 * registerPlasticCard fills in the card step and the holder's profile step. Each test gets its own
 * backend, started before it and stopped after it, so cards bound in one test aren't seen by the
 * next. The tests then check the screens and the backend's log of received requests.
 */
package ru.jalsania.stolichki.ui.card

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.card.mycards.MyCardsFragment
import ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment
import ru.jalsania.stolichki.ui.card.registration.BuyerCardRegistrationFragment
import ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.all
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView

/** Registering a loyalty card, as the seeded user who has none, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileCardRegistrationTest {

    /** A fresh stand-in for each test: the cards a test binds stay out of the others. */
    @Before
    fun startBackend() = StartApp.startBackend()

    @After
    fun stopBackend() = StartApp.stopBackend()

    companion object {
        /** The app started (or the one given) signed in with the phone, by default the seeded user without a card, on this screen. */
        fun openAs(screen: String, phone: String? = "79990002233", started: FragmentActivity? = null): FragmentActivity {
            // A given activity is reused as is. A null phone skips sign-in, which is how a second
            // screen is opened in an activity that is already signed in.
            val activity = started ?: StartApp.launch()
            phone?.let { StartApp.signIn(it) }
            // The component is read from this activity's application, so the router used belongs
            // to the app that shows the screen.
            val app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
            ((app.localNavigationHolderProvider.get() as LocalNavigationHolder).getCicerone("LocalNavigation.MainTabs").router as Router)
                .replaceRoot(screen, TransitionData(null))
            return activity
        }

        /** Registers the stand-in's plastic card through the card step and the holder's profile step. */
        fun registerPlasticCard(activity: FragmentActivity, holder: String) {
            (activity.awaitView<BuyerCardRegistrationFragment>(R.id.bar_code_input) as EditText).setText("2900000000024")
            (activity.awaitView<BuyerCardRegistrationFragment>(R.id.pin_code_input) as EditText).setText("4321")
            // Save is pressed only once it is enabled, after both the card number and the PIN are
            // in.
            activity.awaitView<BuyerCardRegistrationFragment>(R.id.save_button) { it.isEnabled }.performClick()
            // The holder step must show the given holder name in its first-name field before going
            // on. The test never types that name, so it has to come prefilled.
            activity.awaitView<BuyerCardUserProfileRegistrationFragment>(R.id.first_name_edit_text) { (it as EditText).text.toString() == holder }
            val next = activity.awaitView<BuyerCardUserProfileRegistrationFragment>(R.id.continue_button)
            // Continue stays off until the agreement box is checked, and checking the box turns it
            // on.
            assertFalse(next.isEnabled)
            (activity.awaitView<BuyerCardUserProfileRegistrationFragment>(R.id.agreement_check_box) as CheckBox).isChecked = true
            assertTrue(next.isEnabled)
            next.performClick()
        }
    }

    @Test
    fun cardRowWithoutCardLeadsToRegistrationOnceTheTermsAreAccepted() {
        val activity = openAs("root_tabs_profile_screen")
        // Waits until more than four rows of the profile list are laid out, then taps the row
        // whose visible texts include Подарочная карта.
        val menu = activity.awaitView<ProfileListFragment>(R.id.profile_second_list) { (it as RecyclerView).childCount > 4 } as RecyclerView
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { "Подарочная карта" in StartApp.visibleTexts(it) }.performClick()
        // The register button stays off until the terms checkbox is tapped; pressing it then opens
        // the card-number step.
        val register = activity.awaitView<BuyerCardNotRegisteredFragment>(R.id.submit_button)
        assertFalse(register.isEnabled)
        activity.awaitView<BuyerCardNotRegisteredFragment>(R.id.checkbox).performClick()
        register.performClick()
        activity.awaitView<BuyerCardRegistrationFragment>(R.id.bar_code_input)
    }

    @Test
    fun registrationChecksTheCardBindsItWithTheProfileAndShowsIt() {
        val activity = openAs("card_registration_fragment_screen", "79990002233")
        registerPlasticCard(activity, "Борис")
        val balance = activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE } as TextView
        // The balance text is passed as the message, so a failure shows what was on screen. Only
        // its 120 prefix is checked.
        assertTrue(balance.text.toString(), balance.text.startsWith("120 "))
        // The backend's request log must contain a cards/bind call.
        assertTrue(StartApp.backend.received().any { "cards/bind" in it })
    }

    @Test
    fun myCardsMakesTheChosenCardTheDefaultOne() {
        // Uses a different phone, 79990001122, with Анна as the holder name the profile step must
        // show.
        val activity = openAs("card_registration_fragment_screen", "79990001122")
        registerPlasticCard(activity, "Анна")
        activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE }
        // The same activity is taken to the my-cards screen with no new sign-in, since the phone
        // is null.
        openAs("my_cards_fragment_screen", null, activity)
        // Waits for the adapter, not just the laid-out rows, to hold three items.
        val list = activity.awaitView<MyCardsFragment>(R.id.rv_cards) { (it as RecyclerView).adapter!!.itemCount == 3 } as RecyclerView
        // This is a lambda, so each call searches the current children again and reads whichever
        // row shows *********0017 at that moment.
        val virtual = { (0 until list.childCount).map { list.getChildAt(it) }.first { "*********0017" in StartApp.visibleTexts(it) } }
        assertFalse(virtual().isSelected)
        virtual().performClick()
        // After the row is chosen, fab_add_card is pressed once it is enabled. The wait then lasts
        // until that row is selected, and the backend must have received cards/setDefault.
        activity.awaitView<MyCardsFragment>(R.id.fab_add_card) { it.isEnabled }.performClick()
        activity.awaitView<MyCardsFragment>(R.id.rv_cards) { virtual().isSelected }
        assertTrue(StartApp.backend.received().any { "cards/setDefault" in it })
    }

    @Test
    fun notRegisteredScreenGivesAFreeVirtualCard() {
        // On the not-registered screen, the checkbox and then continue must give a card whose type
        // reads Виртуальная once the balance is visible.
        val activity = openAs("card_not_registered_fragment_screen")
        activity.awaitView<BuyerCardNotRegisteredFragment>(R.id.checkbox).performClick()
        activity.awaitView<BuyerCardNotRegisteredFragment>(R.id.continue_button).performClick()
        activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE }
        assertEquals("Виртуальная", (activity.awaitView<BuyerCardFragment>(R.id.card_type) as TextView).text.toString())
    }

    @Test
    fun aWrongPinCodeShowsTheServersMessageAndStaysOnTheCardStep() {
        val activity = openAs("card_registration_fragment_screen")
        (activity.awaitView<BuyerCardRegistrationFragment>(R.id.bar_code_input) as EditText).setText("2900000000024")
        (activity.awaitView<BuyerCardRegistrationFragment>(R.id.pin_code_input) as EditText).setText("0000")
        activity.awaitView<BuyerCardRegistrationFragment>(R.id.save_button) { it.isEnabled }.performClick()
        // The wait ends once any toast has been shown, and that toast's text must be the server's
        // message.
        activity.awaitView<BuyerCardRegistrationFragment>(R.id.save_button) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Карта не найдена или неверный ПИН-код", ShadowToast.getTextOfLatestToast())
        // No profile-step fragment may exist anywhere in the fragment tree, which shows the flow
        // stayed on the card step.
        assertTrue(activity.supportFragmentManager.all().none { it is BuyerCardUserProfileRegistrationFragment })
    }
}

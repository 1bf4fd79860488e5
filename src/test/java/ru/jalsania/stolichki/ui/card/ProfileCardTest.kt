/*
 * Checks the loyalty card screens for the user that openSignedIn signs in. Unlike the registration
 * tests, one backend serves the whole class: it starts before the first test and stops after the
 * last, so the tests share its state. Screens are opened by name and read through awaitView. One
 * test builds the card demonstration view model from its Dagger factory and polls its state
 * itself.
 */
package ru.jalsania.stolichki.ui.card

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.presentation.main.card.CardDemonstrationViewModel
import ru.jalsania.stolichki.presentation.main.card.CardDemonstrationViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragment
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragment
import ru.jalsania.stolichki.ui.card.mycards.MyCardsFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragment
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.awaitView
import ru.jalsania.stolichki.ui.profile_navigation.ProfileTabTest.Companion.openSignedIn

/** The loyalty card from the profile tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileCardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun cardRowShowsTheDefaultCardWithItsBalance() {
        val activity = openSignedIn("root_tabs_profile_screen")
        // Same entry as in the registration test: wait for more than four menu rows, then tap the
        // Подарочная карта row.
        val menu = activity.awaitView<ProfileListFragment>(R.id.profile_second_list) { (it as RecyclerView).childCount > 4 } as RecyclerView
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { "Подарочная карта" in StartApp.visibleTexts(it) }.performClick()
        val balance = activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE } as TextView
        // The balance must start with 250, and the type and subscription fields must read
        // Виртуальная and Активирована.
        assertTrue(balance.text.toString(), balance.text.startsWith("250 "))
        assertEquals("Виртуальная", (activity.awaitView<BuyerCardFragment>(R.id.card_type) as TextView).text.toString())
        assertEquals("Активирована", (activity.awaitView<BuyerCardFragment>(R.id.card_subscription) as TextView).text.toString())
    }

    @Test
    fun cardDemonstrationAsksFirstThenShowsTheCardCode() {
        val activity = openSignedIn("card_fragment_screen")
        activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE }
        // The demo button first opens the question screen. Tapping its question text leads to the
        // screen whose title shows the card's code.
        activity.awaitView<BuyerCardFragment>(R.id.card_demo).performClick()
        activity.awaitView<CardDemonstrationQuestionFragment>(R.id.question_text).performClick()
        val code = activity.awaitView<CardDemonstrationFragment>(R.id.title_text) { (it as TextView).text.isNotEmpty() } as TextView
        assertEquals("2900000000017", code.text.toString())
    }

    @Test
    fun cardDemoFactoryGivesTheViewModelItsProviders() {
        // The view model is built only after the card screen shows its balance.
        val activity = openSignedIn("card_fragment_screen")
        activity.awaitView<BuyerCardFragment>(R.id.balance) { it.visibility == View.VISIBLE }
        val app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Each provider is a lambda over the component's own provider, cast to the type the
        // factory wants.
        val factory = CardDemonstrationViewModel_AssistedFactory_Factory(
            Provider { app.cardInteractorProvider.get() as CardInteractor },
            Provider { app.jetBannersInteractorProvider.get() as JetBannersInteractor },
            Provider { app.dispatchersProviderProvider.get() as DispatchersProvider },
        ).get()
        // Built directly, so its loading runs outside any screen.
        val viewModel = CardDemonstrationViewModel(factory.cardInteractor.get(), factory.jetBannersInteractor.get(), factory.dispatchersProvider.get())
        // Polls up to 600 times, idling the main looper and sleeping 30 ms each round, so at most
        // about 18 s of sleep. The return inside the inline repeat ends the whole test as soon as
        // a banner appears, after asserting its code.
        repeat(600) {
            viewModel.state.banner.value?.let { return assertEquals("2900000000017", it.code) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        // Reached only when no banner appeared in any of the 600 rounds.
        throw AssertionError("the view model built from the factory's providers shows no card")
    }

    @Test
    fun myCardsListsTheUsersCardsWithTheirBalance() {
        val activity = openSignedIn("my_cards_fragment_screen")
        // Waits for exactly two laid-out rows. The row at index 1 must show the masked number, the
        // balance 250.00 and Активна.
        val list = activity.awaitView<MyCardsFragment>(R.id.rv_cards) { (it as RecyclerView).childCount == 2 } as RecyclerView
        val row = StartApp.visibleTexts(list.getChildAt(1))
        assertTrue(row.toString(), row.containsAll(listOf("*********0017", "250.00", "Активна")))
    }
}

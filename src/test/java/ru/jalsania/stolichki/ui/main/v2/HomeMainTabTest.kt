package ru.jalsania.stolichki.ui.main.v2

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragment
import ru.jalsania.stolichki.ui.card.not_registered.BuyerCardNotRegisteredFragment
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/** Home tab: a signed-in start opens MainV2Fragment, which shows the city, its stories and the users' choice compilation from the server. */
@RunWith(RobolectricTestRunner::class)
class HomeMainTabTest : HomeAppStart() {

    @Test
    fun signedInStartShowsTheCityStories() {
        signIn()
        launch()
        val main = screen<MainV2Fragment>()
        val vb = FragmentMainV2Binding.bind(main.requireView())
        // The favourites entry and the two stories of Moscow
        waitFor("stories") { vb.recyclerStories.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("Москва", vb.cityPreview.textView.text.toString())
        waitFor("users' choice products") {
            main.viewModel.state.popularProducts.valueOrDefault(emptyList()).filterIsInstance<ProductData.ProductWithCompilationType>().takeIf { it.isNotEmpty() }
        }
        waitFor("active orders request") { backend.received().firstOrNull { it.startsWith("GET orders?active=1&page=1&limit=5") } }
    }

    /** Taps a view as the user does: it has a size on the screen. */
    private fun tap(view: View) {
        assertTrue(view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** The card banner: its only row sends a user without a card to the card's registration; a card holder's banner shows the card, without that row. */
    @Test
    fun cardBannerOpensRegistrationWithoutACardAndTheCardForItsHolder() {
        StartApp.signIn("79990002233")
        launch()
        tap(FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView()).cardBanner.bottomLayout)
        val register = screen<BuyerCardNotRegisteredFragment>()
        assertTrue("У вас пока нет карты покупателя" in StartApp.visibleTexts(register.requireView()))

        signIn()
        launch()
        val banner = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView()).cardBanner
        waitFor("the card on the banner") { banner.topLayout.takeIf { it.visibility == View.VISIBLE && it.height > 0 } }
        assertEquals(View.GONE, banner.bottomLayout.visibility)
        tap(banner.root)
        screen<CardDemonstrationQuestionFragment>()
    }
}

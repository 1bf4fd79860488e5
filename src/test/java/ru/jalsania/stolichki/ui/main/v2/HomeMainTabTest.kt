package ru.jalsania.stolichki.ui.main.v2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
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
}

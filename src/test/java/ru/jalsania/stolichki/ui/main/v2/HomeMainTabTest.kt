package ru.jalsania.stolichki.ui.main.v2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding

/** Home tab: a signed-in start opens MainV2Fragment, which shows the city and its stories from the server. */
@RunWith(RobolectricTestRunner::class)
class HomeMainTabTest : HomeAppStart() {

    @Test
    fun signedInStartShowsTheCityStories() {
        signIn()
        launch()
        val vb = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView())
        // The favourites entry and the two stories of Moscow
        waitFor("stories") { vb.recyclerStories.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("Москва", vb.cityPreview.textView.text.toString())
        waitFor("active orders request") { backend.received().firstOrNull { it.startsWith("GET orders?active=1&page=1&limit=5") } }
    }
}

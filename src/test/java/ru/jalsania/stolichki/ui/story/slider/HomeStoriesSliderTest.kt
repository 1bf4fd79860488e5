package ru.jalsania.stolichki.ui.story.slider

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentStoryDetailsBinding
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment

/** Stories: a story tapped on the home tab plays its slides in the slider, and its like reaches the server. */
@RunWith(RobolectricTestRunner::class)
class HomeStoriesSliderTest : HomeAppStart() {

    @Test
    fun storyOpensItsSlidesAndTakesALike() {
        signIn()
        launch()
        val home = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView())
        waitFor("stories") { home.recyclerStories.adapter?.itemCount?.takeIf { it == 3 } }
        waitFor("first story") { home.recyclerStories.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        val slider = screen<StoriesSliderFragment>()
        val vb = FragmentStoryDetailsBinding.bind(slider.requireView())
        val slides = waitFor("slides") { slider.viewModel.slides?.takeIf { it.isNotEmpty() } }
        assertEquals(slides.size, vb.pager.adapter?.itemCount)
        vb.pausedToggle.performClick()
        waitFor("like") { backend.received().firstOrNull { it.startsWith("POST histories/historyAction") } }
        waitFor("liked") { slider.viewModel.state.isPaused.value?.takeIf { it } }
    }

    @Test
    fun aSlidePlaysOnToTheNext() {
        signIn()
        launch()
        val home = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView())
        waitFor("stories") { home.recyclerStories.adapter?.itemCount?.takeIf { it == 3 } }
        waitFor("first story") { home.recyclerStories.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        val vb = FragmentStoryDetailsBinding.bind(screen<StoriesSliderFragment>().requireView())
        waitFor("first slide") { vb.titleText.text.takeIf { it == "Сезон простуд" } }
        // The slide's 5 s bar fills on the main looper's clock, then the next slide shows.
        waitFor("second slide") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            vb.titleText.text.takeIf { it == "Витамины" }
        }
    }
}

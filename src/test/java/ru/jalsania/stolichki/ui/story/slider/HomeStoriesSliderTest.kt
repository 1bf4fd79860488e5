/*
 * Opens a story from the signed-in home tab once the stories row holds three items, and checks the
 * StoriesSliderFragment that shows it. One test compares the view model's slides with the pager's
 * page count, then clicks the paused toggle and waits for a logged like request and for isPaused
 * to become true. Another advances the main looper's clock until the second slide's title replaces
 * the first's. The last builds the slider view model directly through its generated assisted
 * factory from the app component's providers. It passes story 501 in the arguments bundle and
 * waits for that story's first slide.
 */
package ru.jalsania.stolichki.ui.story.slider

import android.os.Looper
import androidx.core.os.bundleOf
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.model.interactor.StoryInteractor_Factory
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentStoryDetailsBinding
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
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
        // Position 1 is clicked because position 0 of this row is the favourites entry, as the
        // favourite stories test in this document shows.
        waitFor("first story") { home.recyclerStories.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        val slider = screen<StoriesSliderFragment>()
        val vb = FragmentStoryDetailsBinding.bind(slider.requireView())
        val slides = waitFor("slides") { slider.viewModel.slides?.takeIf { it.isNotEmpty() } }
        // The pager must have exactly one page for each slide the view model loaded.
        assertEquals(slides.size, vb.pager.adapter?.itemCount)
        // The one toggle click is checked twice: first for a POST histories/historyAction line in
        // the backend log, then for isPaused becoming true. takeIf gives null while it is false.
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
        // The first title is awaited so the clock advanced below starts on the first slide.
        waitFor("first slide") { vb.titleText.text.takeIf { it == "Сезон простуд" } }
        // The slide's 5 s bar fills on the main looper's clock, then the next slide shows.
        waitFor("second slide") {
            // Each run of the block moves the main looper's clock on by 500 ms, so ten runs cover
            // a 5 s bar.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            vb.titleText.text.takeIf { it == "Витамины" }
        }
    }

    /** The slider's view model factory, built by its Dagger factory from the app's providers, makes a view model that loads the story's slides. */
    @Test
    fun sliderFactoryFromItsDaggerFactoryMakesAViewModelThatLoadsTheSlides() {
        signIn()
        launch()
        val app = component()
        val home = DaggerApplicationComponent.HomeProviders.of(app)
        // A failed request fails the test here with a cast error, and a list without story 501
        // fails it in first().
        val story = runBlocking(Dispatchers.IO) { ((home.storyInteractorProvider.get() as StoryInteractor).getStories() as RequestResult.Success).data.first { it.id == 501L } }
        // The component's providers are cast to the types the generated factory takes. get()
        // yields the assisted factory, and create() takes the same arguments bundle key and Params
        // the fragment is given.
        val viewModel = StoriesSliderViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
            home.storyInteractorProvider as StoryInteractor_Factory,
            app.localNavigationHolderProvider as Provider<LocalNavigationHolder>,
            home.networkErrorHandlerProvider as Provider<NetworkErrorHandler>).get()
            .create(bundleOf("stories_slider_arg_params" to StoriesSliderScreen.Params(false, story)))
        // The title is the one the UI test sees first, so the view model made here has loaded the
        // same first slide.
        waitFor("the first slide") { viewModel.state.currentStory.value?.takeIf { it.title == "Сезон простуд" } }
    }
}

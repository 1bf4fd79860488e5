package ru.jalsania.stolichki.ui.story

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.story.enums.StoryActionType
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.model.interactor.StoryInteractor_Factory
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentStoryBinding
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragment
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesViewModel_AssistedFactory_Factory

/** Stories: the home tab's favourites entry opens the list of the stories the user marked as favourite. */
@RunWith(RobolectricTestRunner::class)
class HomeFavoriteStoriesTest : HomeAppStart() {

    @Test
    fun favouritesEntryListsTheMarkedStories() {
        signIn()
        val stories = DaggerApplicationComponent.HomeProviders.of(component()).storyInteractorProvider.get() as StoryInteractor
        runBlocking(Dispatchers.IO) { stories.sendStoryAction(502, StoryActionType.FAVORITE) }
        launch()
        val home = FragmentMainV2Binding.bind(screen<MainV2Fragment>().requireView())
        waitFor("stories") { home.recyclerStories.adapter?.itemCount?.takeIf { it == 3 } }
        waitFor("favourites entry") { home.recyclerStories.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val list = FragmentStoryBinding.bind(screen<FavoriteStoriesFragment>().requireView())
        waitFor("favourite story") { list.recyclerView.adapter?.itemCount?.takeIf { it == 1 } }
    }

    /** The list's view model factory, built by its Dagger factory from the app's providers, makes a view model that loads the marked story. */
    @Test
    fun favouritesFactoryFromItsDaggerFactoryMakesAViewModelThatLoadsTheMarkedStory() {
        signIn()
        val app = component()
        val home = DaggerApplicationComponent.HomeProviders.of(app)
        val stories = home.storyInteractorProvider.get() as StoryInteractor
        // The stand-in switches the mark, so it is switched again when the story was marked already
        runBlocking(Dispatchers.IO) {
            if (stories.sendStoryAction(501, StoryActionType.FAVORITE).getOrDefault(0) == 0) stories.sendStoryAction(501, StoryActionType.FAVORITE)
        }
        launch()
        try {
            val viewModel = FavoriteStoriesViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>,
                home.storyInteractorProvider as StoryInteractor_Factory,
                app.localNavigationHolderProvider as Provider<LocalNavigationHolder>).get().create()
            waitFor("the marked story") { viewModel.state.stories.value?.firstOrNull { it.id == 501L } }
        } finally {
            // Left unmarked for the class's other case, which counts the marked stories
            runBlocking(Dispatchers.IO) { stories.sendStoryAction(501, StoryActionType.FAVORITE) }
        }
    }
}

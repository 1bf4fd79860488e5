package ru.jalsania.stolichki.ui.story

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.jalsania.model.domain.story.enums.StoryActionType
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.databinding.FragmentStoryBinding
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.ui.main.v2.HomeAppStart
import ru.jalsania.stolichki.ui.main.v2.MainV2Fragment
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragment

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
}

/*
 * Loads stories once, when the view model is created, and exposes them as banner items with a
 * favourites entry always first. The loaded stories are also kept privately, so a click carrying
 * only an id can be resolved back to the full story when the slider opens. Favourites navigation
 * goes through a router looked up by key on each access. The slider is shown through the main view
 * builder inside the calling fragment.
 */
package ru.jalsania.stolichki.ui.main.storyBanner

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.jalsania.stolichki.ui.story.slider.StoriesSliderScreen

@Deprecated("")
class StoryBannerViewModel @AssistedInject constructor(
    private val storyInteractor: StoryInteractor,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    private val mMainViewBuilder: MainViewBuilder,
    dispatchers: DispatchersProvider,
) : BaseFlowViewModel<StoryBannerState>(StoryBannerState(), dispatchers), RouterProvider {
    /**
     * Filled only on a successful load, and openStory searches it by id.
     */
    private var stories: List<StoryVO> = emptyList()

    val router: Router
        get() = mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    init {
        // Example: two loaded stories give three items, the favourites entry followed by both
        // stories. An error gives an empty list, which the fragment hides.
        launch {
            storyInteractor.getStories()
                .handleResultWithError(
                    onSuccess = {
                        stories = it.toList()
                        state.stories.value =
                            listOf(StoryBannerData.FavoriteStory) +
                                    it.map { story -> StoryBannerData.Story(story.id, story.image) }
                    },
                    onError = {
                        state.stories.value = emptyList()
                    }
                )
        }
    }

    fun openFavoriteStories() {
        router.navigateTo("story_favourite_fragment_screen", Bundle())
    }

    fun openStory(storyId: Long, fragment: Fragment) {
        val data = Bundle().apply {
            // The story is found in the cached list, not fetched again, so the slider gets the
            // same object the banner was built from.
            putParcelable("stories_slider_arg_params", StoriesSliderScreen.Params(false, stories.first { it.id == storyId }))
        }
        mMainViewBuilder.showInFragment(data, fragment, "StoriesSlider.View")
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(): StoryBannerViewModel
    }
}

/*
 * Loads the favorite stories through the interactor and exposes them as observable state for the
 * favorites screen. refreshData raises the refreshing flag and lowers it again in both outcomes.
 * On success it keeps the full StoryVO list and publishes banner items built from each story's id
 * and image. Story clicks become one-shot events sent over a channel rather than state.
 */
package ru.jalsania.stolichki.ui.story.favorite

import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.jalsania.stolichki.ui.story.slider.StoriesSliderScreen

class FavoriteStoriesViewModel(
    dispatchersProvider: DispatchersProvider,
    private val storyInteractor: StoryInteractor,
    val localNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<FavoriteStoriesState>(
    FavoriteStoriesState(),
    dispatchersProvider
), RouterProvider {

    /**
     * Assigned only after the first successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stories: List<StoryVO>

    val events = createChannel<FavoriteStoriesEvent>()

    init {
        // Loading starts as soon as the view model is created, so the screen needs no explicit
        // first request.
        refreshData()
    }

    fun refreshData() {
        state.refreshing.setValue(true)
        launch {
            // The error path publishes no stories, so any previously shown list stays in place.
            storyInteractor.getFavoriteStories().handleResultWithError(
                onSuccess = { stories ->
                    this@FavoriteStoriesViewModel.stories = stories.toList()
                    state.refreshing.setValue(false)
                    state.stories.setValue(stories.map { story ->
                        StoryBannerData.Story(
                            id = story.id,
                            image = story.image
                        )
                    })
                },
                onError = {
                    state.refreshing.setValue(false)
                }
            )
        }
    }

    fun onStoryClicked(story: StoryVO) {
        launch {
            val params = StoriesSliderScreen.Params(true, story)
            val bundle = bundleOf("stories_slider_arg_params" to params)
            events.send(FavoriteStoriesEvent.OpenStory(bundle))
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(): FavoriteStoriesViewModel
    }

}

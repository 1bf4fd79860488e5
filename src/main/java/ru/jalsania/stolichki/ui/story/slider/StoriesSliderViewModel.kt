/*
 * Holds the state of a story slider screen. The init block loads a list of stories and flattens
 * all their slides into one list. It then picks the starting story and slide and publishes them to
 * state. The favorite and like actions read the loaded stories, so they do nothing until that load
 * has succeeded. Slide links go out through the links channel for the screen to consume.
 */
package ru.jalsania.stolichki.ui.story.slider

import android.os.Bundle
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.story.enums.StoryActionType
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.presentation.NetworkErrorView

class StoriesSliderViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    dispatchersProvider: DispatchersProvider,
    private val storyInteractor: StoryInteractor,
    localNavigationHolder: LocalNavigationHolder,
    private val errorHandler: NetworkErrorHandler
) : BaseFlowViewModel<StoriesSliderState>(StoriesSliderState(), dispatchersProvider),
    RouterProvider {

    @AssistedInject.Factory
    interface Factory

    val links = createChannel<String>()

    internal var stories: List<StoryVO>? = null

    /**
     * Throws at construction if arguments is null or has no params under this key.
     */
    val params = arguments?.getParcelable<StoriesSliderScreen.Params>("stories_slider_arg_params")!!
    var slides: ArrayList<StorySlideVO>? = null
        private set
    /**
     * Set from the loaded list in init; it is -1 when the passed story is not in that list.
     */
    var currentStoryIndex: Int = 0
    var currentSlideIndex: Int = 0


    init {
        val story = params.story
        launch {
            // With autoplay on only favorite stories are loaded, and otherwise all stories are.
            val storiesDeferred = if (!params.autoplay) {
                storyInteractor.getStories()
            } else {
                storyInteractor.getFavoriteStories()
            }
            storiesDeferred.handleResultWithError(
                {
                    stories = it
                    // indexOf(null) returns -1 when no story has the passed id, and later
                    // getOrNull(-1) then yields null.
                    currentStoryIndex = it.indexOf(it.firstOrNull { story ->
                        story.id == params.story.id
                    })
                    val mStroies = arrayListOf<StorySlideVO>()
                    // Slides are added in story order, each tagged with its own story's slide
                    // count. For example, stories with 3 and 2 slides give 5 slides, where the
                    // first three hold 3 and the last two hold 2.
                    it.forEach { story ->
                        val lastIndex = story.slides.size
                        story.slides.forEach { slide ->
                            slide.slideCount = lastIndex
                        }
                        mStroies.addAll(story.slides)
                    }
                    slides = mStroies
                    // The passed story's first slide, or the first slide of all when it is absent.
                    currentSlideIndex = mStroies.indexOf(mStroies.firstOrNull { story ->
                        story.id == params.story.slides.firstOrNull()?.id
                    }).coerceAtLeast(0)
                    state.currentStory.setValue(mStroies.getOrNull(currentSlideIndex))
                    state.stories.setValue(mStroies)
                    // If the current index is missing, the passed story's flags are used instead.
                    state.isLoading.setValue((it.getOrNull(currentStoryIndex) ?: params.story).favoriteUser == 1)
                    state.isPaused.setValue((it.getOrNull(currentStoryIndex) ?: params.story).likeUser == 1)
                },
                {
                    Logger.e(it, "Error load stories")
                    // The given view's callbacks are empty, so the error reaches only the log and
                    // the handler.
                    errorHandler.handleError(
                        object : NetworkErrorView {
                            override fun showNetworkError() {
                            }

                            override fun showError(errorMessage: String) {
                            }
                        },
                        DefaultErrorBundle(it as Exception)
                    )
                }
            )
        }
        // These are set from the passed story so state has values at once; the success branch
        // above sets them again from the loaded list.
        state.isLoading.setValue(story.favoriteUser == 1)
        state.isPaused.setValue(story.likeUser == 1)
    }

    fun storyFavouriteChanged() {
        launch {
            // Returns when stories are not loaded yet or currentStoryIndex is out of range.
            val story = stories?.getOrNull(currentStoryIndex) ?: return@launch
            // Skip an empty story
            if (story.id == 0L && story.image.isEmpty() && story.slides.isEmpty()) return@launch
            val action = storyInteractor.sendStoryAction(story.id, StoryActionType.FAVORITE)
            action.handleResultWithError(
                {
                    // Writes the returned value back into the loaded list, so the next read of
                    // this story matches the server.
                    stories!![currentStoryIndex].favoriteUser = it
                    state.isLoading.setValue(it == 1)
                },
                {
                }
            )
        }
    }

    fun storyLikeChanged() {
        launch {
            val story = stories?.getOrNull(currentStoryIndex) ?: return@launch
            // Skip an empty story
            if (story.id == 0L && story.image.isEmpty() && story.slides.isEmpty()) return@launch
            val action = storyInteractor.sendStoryAction(story.id, StoryActionType.LIKE)
            action.handleResultWithError(
                {
                    // Same write-back as for favorites, but for the like flag.
                    stories!![currentStoryIndex].likeUser = it
                    state.isPaused.setValue(it == 1)
                },
                {
                }
            )
        }
    }

    /** The slide's button opens its link. */
    fun navigateToSlide(slide: StorySlideVO) {
        // send suspends, so it runs inside a coroutine.
        launch { links.send(slide.dLink) }
    }
}

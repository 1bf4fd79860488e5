/*
 * Drives the story viewer. On first attach it loads every story, flattens all their slides into
 * one list, and places the viewer on the first slide of the story it was opened with. The view is
 * told which slides to show, which slide's detail button to offer, and whether the current story
 * is favourite and liked. The favourite and like toggles send an action for the story at
 * storyIndex and write the returned status back into that story and the view. All subscriptions
 * are kept in disposables.
 */
package ru.jalsania.stolichki.presentation.story.item

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import com.orhanobut.logger.Logger

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import ru.jalsania.stolichki.presentation.story.dataOrThrow

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.story.enums.StoryActionType
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.presentation.NetworkErrorHandler

@InjectViewState
open class StoryItemPresenter(
    val mStoryInteractor: StoryInteractor,
    val mSchedulerProvider: SchedulerProvider,
    mLocalNavigationHolder: LocalNavigationHolder,
    val mErrorHandler: NetworkErrorHandler,
    val mStory: StoryVO
) : BasePresenter<StoryItemView>(), RouterProvider {

    /**
     * This is a cold single, so every subscription calls getStories again; a subclass can replace
     * it by overriding getStoriesSource.
     */
    private val storiesSource = rxSingle { mStoryInteractor.getStories().dataOrThrow() }

    var slides = listOf<StorySlideVO>()
    var stories = listOf<StoryVO>()
    /**
     * slideIndex points into slides, which holds every story's slides flattened into one list;
     * storyIndex points into stories and is -1 when mStory is not among the loaded stories.
     */
    var slideIndex: Int = 0
    var storyIndex: Int = 0

    override fun onFirstViewAttach() {
        getStoriesSource()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(object : Consumer<List<StoryVO>> {
                override fun accept(stories: List<StoryVO>) {
                    this@StoryItemPresenter.stories = stories

                    val initStory = mStory

                    val slides = mutableListOf<StorySlideVO>()
                    stories.forEach { s ->
                        s.slides.forEachIndexed { index, storySlideVO ->
                            // each slide keeps the slide count of its story
                            storySlideVO.slideCount = s.slides.size
                            slides.add(storySlideVO)
                        }
                    }

                    // Example: if mStory's id is missing from the loaded list, storyIndex becomes
                    // -1 and getOrNull(-1) returns null. The flags below then fall back to mStory,
                    // and both toggles do nothing.
                    storyIndex = stories.indexOfFirst { it.id == initStory.id }
                    this@StoryItemPresenter.slides = slides
                    // Nothing to show when no loaded story has a slide.
                    if (slides.isEmpty()) return
                    // The position of mStory's first slide in the flattened list, or 0 when it is
                    // absent.
                    this@StoryItemPresenter.slideIndex = slides.indexOfFirst { it.id == initStory.slides.firstOrNull()?.id }.coerceAtLeast(0)

                    viewState.showStories(this@StoryItemPresenter.slides)
                    // Here slides is not empty and slideIndex is at least 0, so this index is in
                    // range.
                    viewState.showDetailButton(slides[slideIndex])

                    this@StoryItemPresenter.viewState.showStoryFavorite((this@StoryItemPresenter.stories.getOrNull(storyIndex) ?: initStory).favoriteUser == 1)
                    this@StoryItemPresenter.viewState.showStoryLike((this@StoryItemPresenter.stories.getOrNull(storyIndex) ?: initStory).likeUser == 1)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    Logger.e(throwable, "Error load stories")
                    // Load errors reach the view through the shared network error handler.
                    mErrorHandler.handleError(viewState, DefaultErrorBundle(throwable as Exception))
                }
            })
            .also {
                disposables.add(it)
            }

        // The flags from mStory are shown at once, without waiting for the load; the subscriber
        // later overwrites them with the loaded story's values.
        viewState.showStoryFavorite(mStory.favoriteUser == 1)
        viewState.showStoryLike(mStory.likeUser == 1)
    }

    open fun getStoriesSource(): Single<List<StoryVO>> {
        return storiesSource
    }

    fun toggleFavourite() {
        // Until the load in onFirstViewAttach has finished, stories is empty and nothing is
        // toggled.
        val story = this.stories.getOrNull(this.storyIndex) ?: return
        if (story.id == 0L && story.image.length == 0 && story.slides.isEmpty()) return

        // The story id is read again by storyIndex when the coroutine runs. The status returned by
        // the server becomes the new flag, rather than a local flip of the old one.
        rxSingle { mStoryInteractor.sendStoryAction(this@StoryItemPresenter.stories[storyIndex].id, StoryActionType.FAVORITE).dataOrThrow() }
            .toObservable()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(Consumer<Int> { favouriteStatus ->
                this.stories[this.storyIndex].favoriteUser = favouriteStatus
                // Writing the status into the cached story keeps it in step with what the view
                // shows.
                this.viewState.showStoryFavorite(favouriteStatus == 1)
            },
                Consumer { _ -> })
            .also {
                disposables.add(it)
            }
    }

    fun toggleLike() {
        val story = this.stories.getOrNull(this.storyIndex) ?: return
        if (story.id == 0L && story.image.length == 0 && story.slides.isEmpty()) return

        // Same flow as toggleFavourite, using the LIKE action and the likeUser flag.
        rxSingle { mStoryInteractor.sendStoryAction(this@StoryItemPresenter.stories[storyIndex].id, StoryActionType.LIKE).dataOrThrow() }
            .toObservable()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(Consumer<Int> { likeStatus ->
                this.stories[this.storyIndex].likeUser = likeStatus
                this.viewState.showStoryLike(likeStatus == 1)
            },
                Consumer { _ -> })
            .also {
                disposables.add(it)
            }
    }

    /**
     * A page reports a side tap ("story_details_item_is_next"): the slide to show moves one
     * forward or back within the loaded slides.
     */
    fun onStoryDetailsItemResult(result: Bundle) {
        if (slides.isEmpty()) return
        // A missing key reads as false and so counts as a step back. Example: with 5 slides, index
        // 4 and is_next true gives 5, which is clamped to 4; index 0 stepping back gives -1, which
        // is clamped to 0.
        val next = slideIndex + if (result.getBoolean("story_details_item_is_next")) 1 else -1
        slideIndex = next.coerceIn(0, slides.size - 1)
    }

    /**
     * The shown story's type as a page reports it; no page of the app sends it, so nothing
     * changes here.
     */
    fun onStoryTypeResult(result: Bundle) {
    }
}

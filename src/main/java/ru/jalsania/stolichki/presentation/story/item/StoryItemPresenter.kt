package ru.jalsania.stolichki.presentation.story.item

import com.arellomobile.mvp.InjectViewState
import com.orhanobut.logger.Logger

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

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

    private val storiesSource = mStoryInteractor.storiesSource

    private var slides = listOf<StorySlideVO>()
    private var stories = listOf<StoryVO>()
    private var slideIndex: Int = 0
    private var storyIndex: Int = 0

    /**
     * The favourite and like states from mStory are shown at once, after this subscription is set
     * up. When the load finishes, the subscriber replaces them with the values of the loaded copy.
     */
    override fun onFirstViewAttach() {
        getStoriesSource()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(object : Consumer<List<StoryVO>> {
                override fun accept(stories: List<StoryVO>) {
                    this@StoryItemPresenter.stories = stories

                    val initStory = mStory

                    val slides = mutableListOf<StorySlideVO>()
                    // Every story's slides are flattened into one list in story order, so
                    // slideIndex counts across all stories.
                    stories.forEach { s ->
                        s.g.forEachIndexed { index, storySlideVO ->
                            // each slide keeps the slide count of its story
                            storySlideVO.i = s.g.size
                            slides.add(storySlideVO)
                        }
                    }

                    // This is -1 when no loaded story has mStory's a.
                    storyIndex = stories.indexOfFirst { it.a == initStory.a }
                    this@StoryItemPresenter.slides = slides
                    // This needs mStory to have at least one slide. It gives the position of that
                    // story's first slide in the flattened list.
                    this@StoryItemPresenter.slideIndex = slides.indexOfFirst { it.a == initStory.g[0].a }

                    viewState.showStories(this@StoryItemPresenter.slides)
                    viewState.showDetailButton(slides.first())

                    this@StoryItemPresenter.viewState.showStoryFavorite(this@StoryItemPresenter.stories[storyIndex].k == 1)
                    this@StoryItemPresenter.viewState.showStoryLike(this@StoryItemPresenter.stories[storyIndex].j == 1)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    Logger.e(throwable, "Error load stories")
                    mErrorHandler.proceed(viewState, DefaultErrorBundle(throwable as Exception))
                }
            })
            .also {
                disposables.add(it)
            }

        viewState.showStoryFavorite(mStory.k == 1)
        viewState.showStoryLike(mStory.j == 1)
    }

    /**
     * Open so subclasses can supply a different source.
     */
    open fun getStoriesSource(): Single<List<StoryVO>> {
        return storiesSource
    }

    fun toggleFavourite() {
        // This requires the load in onFirstViewAttach to have finished. Until then stories is
        // empty.
        val story = this.stories[this.storyIndex]
        // A story with a == 0, an empty c and no slides is not toggled.
        if (story.a == 0L && story.c.length == 0 && story.g.isEmpty()) return

        // Errors from the toggle are swallowed, so the shown state stays unchanged.
        mStoryInteractor.toggleStoryAction(this.stories[this.storyIndex].a, StoryActionType.FAVORITE)
            .toObservable()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(Consumer<Int> { favouriteStatus ->
                this.stories[this.storyIndex].k = favouriteStatus
                // The returned status is written back so later reads of stories[storyIndex] match
                // what is shown.
                this.viewState.showStoryFavorite(favouriteStatus == 1)
            },
                Consumer { _ -> })
            .also {
                disposables.add(it)
            }
    }

    fun toggleLike() {
        val story = this.stories[this.storyIndex]
        if (story.a == 0L && story.c.length == 0 && story.g.isEmpty()) return

        mStoryInteractor.toggleStoryAction(this.stories[this.storyIndex].a, StoryActionType.LIKE)
            .toObservable()
            .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
            .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
            .subscribe(Consumer<Int> { likeStatus ->
                this.stories[this.storyIndex].j = likeStatus
                // Stored back for the same reason as the favourite status.
                this.viewState.showStoryLike(likeStatus == 1)
            },
                Consumer { _ -> })
            .also {
                disposables.add(it)
            }
    }
}

/*
 * Loads the story list from StoryInteractor, pushes it to StoryView, and opens a single story
 * inside a fragment. Loading starts when the first view attaches, and refreshData runs the same
 * pipeline again. Each run does the request on the provider's thread executor and delivers on the
 * post-execution scheduler. It wraps the request in showLoading and hideLoading, and routes any
 * failure through NetworkErrorHandler. Subscriptions are collected in the base presenter's
 * disposables.
 */
package ru.jalsania.stolichki.presentation.story

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.InjectViewState
import com.orhanobut.logger.Logger
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder

@InjectViewState
open class StoryPresenter(
        private val mStoryInteractor: StoryInteractor,
        private val mSchedulerProvider: SchedulerProvider,
        val mLocalNavigationHolder: LocalNavigationHolder,
        private val mErrorHandler: NetworkErrorHandler,
        private val mMainViewBuilder: MainViewBuilder
) : BasePresenter<StoryView>(), RouterProvider {

    /**
     * rxSingle is cold: getStories runs anew on every subscription, so each load or refresh issues
     * its own request. An Error result turns into onError through dataOrThrow.
     */
    private val storiesSource: Single<List<StoryVO>> = rxSingle { mStoryInteractor.getStories().dataOrThrow() }

    open fun getStoryData(): Single<List<StoryVO>> = storiesSource

    open fun openStoryItem(fragment: Fragment?, item: StoryVO) {
        val bundle = Bundle()
        // The story travels as a Parcelable under a fixed string key, and the tag on the next line
        // names the screen that is shown in the given fragment.
        bundle.putParcelable("ExtraData.Story.Story", item)
        mMainViewBuilder.showInFragment(bundle, fragment!!, "StoryItem.View")
    }

    /**
     * Moxy calls this once per presenter, so recreated views get the last stories from the view
     * state rather than triggering a new request.
     */
    override fun onFirstViewAttach() {
        loadStories()
    }

    fun loadStories() {
        disposables.add(getStoryData()
                .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
                .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe {
                    viewState.showLoading()
                }
                .doAfterTerminate {
                    viewState.hideLoading()
                }
                .subscribe(
                        { stories ->
                            viewState.showStories(stories)
                        },
                        { throwable ->
                            onLoadError(throwable)
                        }
                ))
    }

    /**
     * Each call adds another subscription without disposing earlier ones, so overlapping calls
     * each deliver their own result.
     */
    fun refreshData() {
        disposables.add(getStoryData()
                .subscribeOn(Schedulers.from(mSchedulerProvider.threadExecutor))
                .observeOn(mSchedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe {
                    viewState.showLoading()
                }
                .doAfterTerminate {
                    viewState.hideLoading()
                }
                .subscribe(
                        { stories ->
                            viewState.showStories(stories)
                        },
                        { throwable ->
                            onLoadError(throwable)
                        }
                ))
    }

    private fun onLoadError(throwable: Throwable) {
        // After a debug log, NetworkErrorHandler receives the view state and the wrapped error and
        // decides how the failure reaches the view.
        Logger.d("Error load stories", throwable)

        mErrorHandler.handleError(viewState, DefaultErrorBundle(throwable as Exception))
    }
}

/** The data of a successful request; a failed one throws its error (into the Rx stream). */
internal fun <T> RequestResult<T>.dataOrThrow(): T = when (this) {
    is RequestResult.Success -> data
    is RequestResult.Error -> throw error
}

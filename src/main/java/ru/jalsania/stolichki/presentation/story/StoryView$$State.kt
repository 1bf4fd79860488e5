/*
 * Moxy view state for StoryView. Each method wraps its call in a command and lets the command
 * queue apply the command's strategy through beforeApply. It then forwards the call to every
 * attached view and calls afterApply. Stored commands are replayed through apply when a view
 * attaches later. Stories use AddToEndSingleStrategy, which keeps only the latest list. Both error
 * methods use SkipStrategy, which never stores them. The loading indicators use
 * OneExecutionStateStrategy, so they stay queued until delivered once.
 */
package ru.jalsania.stolichki.presentation.story

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import ru.jalsania.model.domain.story.vo.StoryVO

open class `StoryView$$State` : MvpViewState<StoryView>(), StoryView {

    override fun showStories(stories: List<StoryVO>) {
        val command = ShowStoriesCommand(stories)
        mViewCommands.beforeApply(command)
        mViews?.run {
            // With no attached views (null or empty), nothing is forwarded and afterApply is
            // skipped, so a queued OneExecution command waits for the next view.
            if (isNotEmpty()) {
                forEach {
                    it.showStories(stories)
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isNotEmpty()) {
                forEach {
                    it.showError(message)
                }
                mViewCommands.afterApply(command)
            }
        }
    }


    override fun showLoading() {
        // The strategy is passed in rather than taken from the interface default, so loading
        // commands use OneExecutionStateStrategy instead of AddToEndSingleStrategy.
        val command = ShowLoadingIndicatorCommand(
                OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isNotEmpty()) {
                forEach { it.showLoading() }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun hideLoading() {
        val command = HideLoadingIndicatorCommand(
                OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isNotEmpty()) {
                forEach { it.hideLoading() }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun showNetworkError() {
        // Under SkipStrategy, a network error raised while no view is attached is lost.
        val command = ShowNetworkErrorMessageCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isNotEmpty()) {
                forEach {
                    it.showNetworkError()
                }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Holds the list by reference until a newer ShowStoriesCommand replaces it in the queue.
     */
    inner class ShowStoriesCommand(val stories: List<StoryVO>) : ViewCommand<StoryView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoryView) {
            view.showStories(stories)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<StoryView>(SkipStrategy::class.java) {
        override fun apply(view: StoryView) {
            view.showError(message)
        }
    }

    inner class ShowLoadingIndicatorCommand(tag: Class<out StateStrategy>) : ViewCommand<StoryView>(tag) {
        override fun apply(view: StoryView) {
            view.showLoading()
        }
    }

    inner class HideLoadingIndicatorCommand(tag: Class<out StateStrategy>) : ViewCommand<StoryView>(tag) {
        override fun apply(view: StoryView) {
            view.hideLoading()
        }
    }

    inner class ShowNetworkErrorMessageCommand(tag: Class<out StateStrategy>) : ViewCommand<StoryView>(tag) {
        override fun apply(view: StoryView) {
            view.showNetworkError()
        }
    }
}

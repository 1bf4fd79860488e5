/*
 * Implements StoryItemView as a Moxy view state that sits between the presenter and any attached
 * views. Each view call is wrapped in a command object that carries its arguments and a strategy.
 * The command is handed to the command queue, run on every attached view, then reported back to
 * the queue. The strategy decides whether the queue keeps the command for views that attach later,
 * so a presenter can call these methods while no view is attached.
 */
package ru.jalsania.stolichki.presentation.story.item

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.model.domain.story.vo.StoryVO

@Suppress("NestedLambdaShadowedImplicitParameter")
class `StoryItemView$$State`:
	MvpViewState<StoryItemView>(),
	StoryItemView {

	/**
	 * Loading commands use OneExecutionStateStrategy. The queue keeps such a command until it has
	 * been delivered once and then drops it, so views that attach again do not replay it.
	 */
	override fun hideLoading() {
		HideLoadingIndicatorCommand(
			OneExecutionStateStrategy::class.java
		).apply {
			// beforeApply comes first so the strategy records or discards the command even when no
			// view is attached.
			mViewCommands.beforeApply(this)
			// With no views the method returns here, so the command exists only in the queue and
			// afterApply is not called.
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.hideLoading()
			}
			// afterApply lets the strategy remove a command that has already reached the views,
			// which OneExecutionStateStrategy depends on.
			mViewCommands.afterApply(this)
		}
	}

	override fun showLoading() {
		ShowLoadingIndicatorCommand(
			OneExecutionStateStrategy::class.java
		).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showLoading()
			}
			mViewCommands.afterApply(this)
		}
	}

	/**
	 * SkipStrategy keeps nothing in the queue, so a network error raised while no view is attached
	 * is lost.
	 */
	override fun showNetworkError() {
		ShowNetworkErrorMessageCommand(
			SkipStrategy::class.java
		).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showNetworkError()
			}
			mViewCommands.afterApply(this)
		}
	}

	/**
	 * ShowErrorCommand sets SkipStrategy itself, so error messages are never replayed either.
	 */
	override fun showError(message: String) {
		ShowErrorCommand(message).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showError(message)
			}
			mViewCommands.afterApply(this)
		}
	}

	/**
	 * AddToEndSingleStrategy keeps only the newest ShowStoriesCommand, so a view that attaches
	 * later gets the last slide list and not every earlier one. The like, favourite and
	 * detail-button commands behave the same way.
	 */
	override fun showStories(stories: List<StorySlideVO>) {
		ShowStoriesCommand(
			stories
		).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showStories(stories)
			}
			mViewCommands.afterApply(this)
		}
	}

	override fun showStoryFavorite(favorite: Boolean) {
		ShowStoryFavoriteCommand(
			favorite
		).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showStoryFavorite(favorite)
			}
			mViewCommands.afterApply(this)
		}
	}

	override fun showDetailButton(slide: StorySlideVO) {
		ShowDetailButtonCommand(
			slide
		).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showDetailButton(slide)
			}
			mViewCommands.afterApply(this)
		}
	}

	override fun showStoryLike(liked: Boolean) {
		ShowStoryLikeCommand(
			liked
		).apply {
			mViewCommands.beforeApply(this)
			if (mViews == null || mViews.isEmpty()) {
				return
			}
			for (view in mViews) {
				view.showStoryLike(liked)
			}
			mViewCommands.afterApply(this)
		}
	}

	/**
	 * Holds the call's arguments so the queue can replay it later; apply repeats the view call
	 * with them.
	 */
	class ShowStoriesCommand(
		@JvmField val stories: List<StorySlideVO>,
	) : ViewCommand<StoryItemView>(
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showStories(stories)
	}

	open class ShowEmptyResultCommand protected constructor(): ViewCommand<StoryItemView>(
		null
	) {
		override fun apply(viewState: StoryItemView) {
			throw NullPointerException()
		}
	}

	class ShowStoryLikeCommand(
		@JvmField val liked: Boolean,
	) : ViewCommand<StoryItemView>(
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showStoryLike(liked)
	}

	class ShowStoryFavoriteCommand(
		@JvmField val favorite: Boolean,
	) : ViewCommand<StoryItemView>(
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showStoryFavorite(favorite)
	}

	class ShowDetailButtonCommand(
		@JvmField val slide: StorySlideVO,
	) : ViewCommand<StoryItemView>(
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showDetailButton(slide)
	}

	/**
	 * Unlike the commands that carry arguments, the three commands without arguments take their
	 * strategy from the caller. The methods above pass SkipStrategy or OneExecutionStateStrategy.
	 */
	class ShowNetworkErrorMessageCommand(
		strategy: Class<out StateStrategy>
	) : ViewCommand<StoryItemView>(
		strategy
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showNetworkError()
	}

	class ShowErrorCommand(
		@JvmField val message: String,
	) : ViewCommand<StoryItemView>(
		SkipStrategy::class.java
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showError(message)
	}

	class ShowLoadingIndicatorCommand(
		strategy: Class<out StateStrategy>
	) : ViewCommand<StoryItemView>(
		strategy
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.showLoading()
	}

	class HideLoadingIndicatorCommand(
		strategy: Class<out StateStrategy>
	) : ViewCommand<StoryItemView>(
		strategy
	) {
		override fun apply(viewState: StoryItemView) =
			viewState.hideLoading()
	}
}

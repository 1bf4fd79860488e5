/*
 * Records each LoyaltyMessageDetailsView call in a command queue and forwards it to the attached
 * views, using the same pattern as the email screen state. beforeApply records the command
 * according to its strategy, the call reaches each view in mViews, and afterApply runs only when
 * at least one view was attached. Message details stay for replay and loading commands are
 * delivered once. Empty-result and error commands are dropped when no view is attached.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.jalsania.model.domain.loyalty.vo.MessageVO

class `LoyaltyMessageDetailsView$$State`
    : MvpViewState<LoyaltyMessageDetailsView>(), LoyaltyMessageDetailsView {

    // Only the latest ShowMessageDetailsInfoCommand is kept, so a view attached after both the
    // preset message and the loaded one receives only the loaded message.
    override fun showMessageDetails(messageDetails: MessageVO) {
        val command = ShowMessageDetailsInfoCommand(messageDetails)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showMessageDetails(messageDetails) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowMessageDetailsInfoCommand(
        private val messageDetails: MessageVO,
    ) : ViewCommand<LoyaltyMessageDetailsView>(AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: LoyaltyMessageDetailsView) {
            mvpView.showMessageDetails(messageDetails)
        }
    }

    // ShowEmptyResultCommand uses SkipStrategy, so the empty state reaches only the views attached
    // at the moment of the call.
    override fun showEmptyResult(emptyResult: Boolean) {
        val command = ShowEmptyResultCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showEmptyResult(true) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowEmptyResultCommand
        : ViewCommand<LoyaltyMessageDetailsView>(SkipStrategy::class.java) {

        override fun apply(mvpView: LoyaltyMessageDetailsView) {
            mvpView.showEmptyResult(true)
        }
    }

    // Network and text error commands are not queued, so a view attached after the failure starts
    // without the error.
    override fun showNetworkError() {
        val command = ShowNetworkErrorMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showNetworkError() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowNetworkErrorMessageCommand
        : ViewCommand<LoyaltyMessageDetailsView>(SkipStrategy::class.java) {

        override fun apply(mvpView: LoyaltyMessageDetailsView) {
            mvpView.showNetworkError()
        }
    }

    override fun showError(errorMessage: String) {
        val command = ShowErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showError(errorMessage) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(private val errorMessage: String)
        : ViewCommand<LoyaltyMessageDetailsView>(SkipStrategy::class.java) {

        override fun apply(mvpView: LoyaltyMessageDetailsView) {
            mvpView.showError(errorMessage)
        }
    }

    // Loading commands stay queued until they are delivered once, so a view attached in the middle
    // of a request still receives the indicator state.
    override fun showLoading() {
        val command = ShowLoadingIndicatorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showLoading() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowLoadingIndicatorCommand
        : ViewCommand<LoyaltyMessageDetailsView>(OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: LoyaltyMessageDetailsView) {
            mvpView.showLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingIndicatorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.hideLoading() }
            mViewCommands.afterApply(command)
        }
    }

    inner class HideLoadingIndicatorCommand
        : ViewCommand<LoyaltyMessageDetailsView>(OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: LoyaltyMessageDetailsView) {
            mvpView.hideLoading()
        }
    }
}

/*
 * Records each LoyaltyMessagesView call as a command object, so a presenter can drive the screen
 * whether or not a view is attached. Each override wraps its arguments in a nested command class
 * and passes it to the private apply. apply lets the command's strategy update the shared
 * mViewCommands queue, then replays the command on every attached view. Commands under
 * AddToEndSingle survive for views that attach later, while SkipStrategy commands reach only the
 * views present at the call.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.list

import androidx.paging.PagedList
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.jalsania.core.network.NetworkState

/**
 * Forwards each call to the attached views and hands its command to the command's strategy: the
 * view's AddToEndSingle keeps the latest command of each class for a view that attaches later;
 * errors are skipped.
 */
class `LoyaltyMessagesView$$State` : MvpViewState<LoyaltyMessagesView>(), LoyaltyMessagesView {

    private fun apply(command: ViewCommand<LoyaltyMessagesView>) {
        // beforeApply runs even when no view is attached, so the strategy can still queue the
        // command for a later view; afterApply runs only once at least one view has received it.
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { command.apply(it) }
            mViewCommands.afterApply(command)
        }
    }

    override fun submitList(pagedList: PagedList<*>) = apply(SubmitListCommand(pagedList))

    override fun showNetworkState(networkState: NetworkState) = apply(ShowNetworkStateCommand(networkState))

    override fun setPagingLoading(value: Boolean) = apply(SetPagingLoadingCommand(value))

    override fun setDidNotConnectedView(didNotConnected: Boolean) = apply(SetDidNotConnectedViewCommand(didNotConnected))

    override fun showLoading() = apply(ShowLoadingCommand())

    override fun hideLoading() = apply(HideLoadingCommand())

    override fun showNetworkError() = apply(ShowNetworkErrorCommand())

    override fun showError(message: String) = apply(ShowErrorCommand(message))

    /**
     * Holds the paged list itself; a newer submitList drops this command from the queue and
     * appends its own.
     */
    class SubmitListCommand(val pagedList: PagedList<*>) : ViewCommand<LoyaltyMessagesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.submitList(pagedList)
    }

    class ShowNetworkStateCommand(val networkState: NetworkState) : ViewCommand<LoyaltyMessagesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.showNetworkState(networkState)
    }

    class SetPagingLoadingCommand(val value: Boolean) : ViewCommand<LoyaltyMessagesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.setPagingLoading(value)
    }

    class SetDidNotConnectedViewCommand(val didNotConnected: Boolean) : ViewCommand<LoyaltyMessagesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.setDidNotConnectedView(didNotConnected)
    }

    /**
     * ShowLoadingCommand and HideLoadingCommand are separate classes, so each keeps its own latest
     * entry: showLoading then hideLoading with no view attached queues both, and a later view
     * receives both in that order.
     */
    class ShowLoadingCommand : ViewCommand<LoyaltyMessagesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.showLoading()
    }

    class HideLoadingCommand : ViewCommand<LoyaltyMessagesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.hideLoading()
    }

    /**
     * With no view attached, this error is neither shown nor queued, so it is lost.
     */
    class ShowNetworkErrorCommand : ViewCommand<LoyaltyMessagesView>(SkipStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.showNetworkError()
    }

    class ShowErrorCommand(val message: String) : ViewCommand<LoyaltyMessagesView>(SkipStrategy::class.java) {
        override fun apply(view: LoyaltyMessagesView) = view.showError(message)
    }
}

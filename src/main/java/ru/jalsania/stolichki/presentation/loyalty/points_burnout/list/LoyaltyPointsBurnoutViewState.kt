/*
 * Turns each call on this list view into a Moxy ViewCommand, queues it in mViewCommands according
 * to its strategy and forwards the call to every attached view. A view that attaches later is
 * brought up to date from that queue, so each command's strategy decides what it sees.
 * AddToEndStrategy keeps every call and AddToEndSingleStrategy keeps only the newest command of
 * its class. OneExecutionStateStrategy removes a command once it has been applied, and
 * SkipStrategy never queues it. As a result every submitted list is replayed in order, while only
 * the latest paging flag is.
 */
package ru.jalsania.stolichki.presentation.loyalty.points_burnout.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import ru.jalsania.core.network.NetworkState

/**
 * Every override follows one order. It builds a command and passes it to mViewCommands.beforeApply before any
 * view is called, even when mViews is empty. Then it calls each element of mViews and finally mViewCommands.afterApply.
 * The loop and the closing call are skipped when mViews is null or empty.
 */
class `LoyaltyPointsBurnoutView$$State` : MvpViewState<LoyaltyPointsBurnoutView>(),
    LoyaltyPointsBurnoutView {
    /**
     * SubmitListCommand uses AddToEndStrategy, so each call adds another queue entry: a view
     * attaching after three calls gets submitList three times, with the lists in call order.
     */
    override fun submitList(list: List<*>?) {
        val command = SubmitListCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.submitList(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * ShowErrorCommand is under SkipStrategy, so the message reaches only views attached at call
     * time and is lost when none is attached.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.showError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued with AddToEndStrategy like submitList, so every card number passed, null included, is
     * replayed in order to a newly attached view.
     */
    override fun showDefaultCardNumber(cardNumber: String?) {
        val command = ShowDefaultCardNumberCommand(cardNumber)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.showDefaultCardNumber(cardNumber)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * ShowEmptyResultCommand uses AddToEndSingleStrategy: after setPagingLoading(true) and then
     * setPagingLoading(false), only false is left to replay.
     */
    override fun setPagingLoading(empty: Boolean) {
        val command = ShowEmptyResultCommand(empty)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.setPagingLoading(empty)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The strategy is chosen here rather than in the command class: with OneExecutionStateStrategy
     * the command stays queued while no view is attached and is removed once applied, so it does
     * not run again on a later reattach.
     */
    override fun showLoading() {
        val command = ShowLoadingIndicatorCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.showLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same one-shot strategy as showLoading; pending show and hide commands keep their call order,
     * so a view attaching after both receives show and then hide.
     */
    override fun hideLoading() {
        val command = HideLoadingIndicatorCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.hideLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy is passed explicitly, so the network error goes only to views attached at call
     * time and is never replayed.
     */
    override fun showNetworkError() {
        val command = ShowNetworkErrorMessageCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.showNetworkError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest didNotConnected value, so a reattached view is
     * told once, not once per change.
     */
    override fun setDidNotConnectedView(didNotConnected: Boolean) {
        val command = SetDidNotConnectedViewCommand(didNotConnected)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.setDidNotConnectedView(didNotConnected)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under SkipStrategy a NetworkState, null included, is never queued, so a view attaching
     * afterwards never receives it.
     */
    override fun showNetworkState(state: NetworkState?) {
        val command = ShowNetworkStateCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPointsBurnoutView
                view.showNetworkState(state)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SubmitListCommand(val list: List<*>?) :
        ViewCommand<LoyaltyPointsBurnoutView>(AddToEndStrategy::class.java) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.submitList(list)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<LoyaltyPointsBurnoutView>(SkipStrategy::class.java) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.showError(message)
        }
    }

    inner class ShowDefaultCardNumberCommand(val cardNumber: String?) :
        ViewCommand<LoyaltyPointsBurnoutView>(AddToEndStrategy::class.java) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.showDefaultCardNumber(cardNumber)
        }
    }

    /**
     * Carries the Boolean given to setPagingLoading and calls that same method again when the
     * queue is replayed.
     */
    inner class ShowEmptyResultCommand(val empty: Boolean) :
        ViewCommand<LoyaltyPointsBurnoutView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.setPagingLoading(empty)
        }
    }

    /**
     * Takes its strategy class from the caller; in this class only showLoading creates it, passing
     * OneExecutionStateStrategy.
     */
    inner class ShowLoadingIndicatorCommand(strategy: Class<out StateStrategy?>?) :
        ViewCommand<LoyaltyPointsBurnoutView>(strategy) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.showLoading()
        }
    }

    inner class HideLoadingIndicatorCommand(strategy: Class<out StateStrategy?>?) :
        ViewCommand<LoyaltyPointsBurnoutView>(strategy) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.hideLoading()
        }
    }

    /**
     * Created only by showNetworkError, which passes SkipStrategy, so it is never kept for replay.
     */
    inner class ShowNetworkErrorMessageCommand(strategy: Class<out StateStrategy?>?) :
        ViewCommand<LoyaltyPointsBurnoutView>(strategy) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.showNetworkError()
        }
    }

    inner class OpenCustomTabCommand protected constructor() : ViewCommand<LoyaltyPointsBurnoutView>(null) {
        // This command is never expected to be applied.
        override fun apply(view: LoyaltyPointsBurnoutView) {
            throw NullPointerException()
        }
    }

    /**
     * Only the newest flag of this class stays queued.
     */
    inner class SetDidNotConnectedViewCommand(val didNotConnected: Boolean) :
        ViewCommand<LoyaltyPointsBurnoutView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.setDidNotConnectedView(didNotConnected)
        }
    }

    inner class ShowNetworkStateCommand(val state: NetworkState?) :
        ViewCommand<LoyaltyPointsBurnoutView>(SkipStrategy::class.java) {
        override fun apply(view: LoyaltyPointsBurnoutView) {
            view.showNetworkState(state)
        }
    }
}

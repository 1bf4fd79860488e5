/*
 * Turns each call on the purchases list view into a Moxy ViewCommand, queues it in mViewCommands
 * according to its strategy and forwards the call to every attached view. A view that attaches
 * later is brought up to date from that queue, so each method's strategy decides what it sees. The
 * list, card number, paging flag and didNotConnected flag replay only their newest value. Loading
 * commands are kept until applied once, and error and network-state messages are never replayed.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.list

import androidx.paging.PagedList
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import ru.jalsania.core.network.NetworkState

/**
 * Each override builds a command and passes it to mViewCommands.beforeApply first, even when mViews is empty. It then
 * calls every element of mViews. mViewCommands.afterApply runs only when mViews is non-null and non-empty.
 */
class `LoyaltyPurchasesView$$State` : MvpViewState<LoyaltyPurchasesView>(), LoyaltyPurchasesView {
    /**
     * ShowErrorCommand is under SkipStrategy: the message reaches only views attached now and is
     * dropped when none is.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.showError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * With AddToEndSingleStrategy a second call replaces the first in the queue, so a view
     * attached after a call with a number and then one with null receives only null.
     */
    override fun showDefaultCardNumber(cardNumber: String?) {
        val command = ShowDefaultCardNumberCommand(cardNumber)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.showDefaultCardNumber(cardNumber)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the newest PagedList is kept: after list A and then list B, just B is resubmitted to a
     * view that attaches afterwards.
     */
    override fun submitList(list: PagedList<*>?) {
        val command = SubmitListCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.submitList(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The Boolean goes through ShowEmptyResultCommand, which calls setPagingLoading again on
     * replay; only the latest value is kept.
     */
    override fun setPagingLoading(empty: Boolean) {
        val command = ShowEmptyResultCommand(empty)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.setPagingLoading(empty)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy is supplied here; the command waits in the queue while no view is
     * attached and is removed after it has been applied, so a later reattach does not show it
     * again.
     */
    override fun showLoading() {
        val command = ShowLoadingIndicatorCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.showLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same one-shot strategy as showLoading; pending show and hide commands keep call order, so a
     * view attaching after both gets show and then hide.
     */
    override fun hideLoading() {
        val command = HideLoadingIndicatorCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.hideLoading()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy is passed explicitly, so the error goes only to views attached at call time.
     */
    override fun showNetworkError() {
        val command = ShowNetworkErrorMessageCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.showNetworkError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the most recent flag stays queued for replay.
     */
    override fun setDidNotConnectedView(didNotConnected: Boolean) {
        val command = SetDidNotConnectedViewCommand(didNotConnected)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.setDidNotConnectedView(didNotConnected)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under SkipStrategy a state, null included, is never queued, so it reaches only the views
     * attached at call time.
     */
    override fun showNetworkState(state: NetworkState?) {
        val command = ShowNetworkStateCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchasesView
                view.showNetworkState(state)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowDefaultCardNumberCommand(val cardNumber: String?) :
        ViewCommand<LoyaltyPurchasesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.showDefaultCardNumber(cardNumber)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<LoyaltyPurchasesView>(SkipStrategy::class.java) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.showError(message)
        }
    }

    inner class SubmitListCommand(val list: PagedList<*>?) :
        ViewCommand<LoyaltyPurchasesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.submitList(list)
        }
    }

    inner class ShowNetworkStateCommand(val state: NetworkState?) :
        ViewCommand<LoyaltyPurchasesView>(SkipStrategy::class.java) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.showNetworkState(state)
        }
    }

    inner class SetDidNotConnectedViewCommand(val didNotConnected: Boolean) :
        ViewCommand<LoyaltyPurchasesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.setDidNotConnectedView(didNotConnected)
        }
    }

    /**
     * The strategy comes from the caller; hideLoading is the only creator here and passes
     * OneExecutionStateStrategy.
     */
    inner class HideLoadingIndicatorCommand(strategy: Class<out StateStrategy?>?) :
        ViewCommand<LoyaltyPurchasesView>(strategy) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.hideLoading()
        }
    }

    inner class ShowEmptyResultCommand(val empty: Boolean) :
        ViewCommand<LoyaltyPurchasesView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.setPagingLoading(empty)
        }
    }

    /**
     * Created only by showLoading, which passes OneExecutionStateStrategy.
     */
    inner class ShowLoadingIndicatorCommand(strategy: Class<out StateStrategy?>?) :
        ViewCommand<LoyaltyPurchasesView>(strategy) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.showLoading()
        }
    }

    /**
     * Created only by showNetworkError, which passes SkipStrategy, so it is never replayed.
     */
    inner class ShowNetworkErrorMessageCommand(strategy: Class<out StateStrategy?>?) :
        ViewCommand<LoyaltyPurchasesView>(strategy) {
        override fun apply(view: LoyaltyPurchasesView) {
            view.showNetworkError()
        }
    }
}

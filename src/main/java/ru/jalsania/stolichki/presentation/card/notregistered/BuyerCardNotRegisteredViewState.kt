/*
 * Relays each view call to every attached view and wraps the call in a ViewCommand, so the command
 * queue handles it under SkipStrategy before and after it is applied.
 */
package ru.jalsania.stolichki.presentation.card.notregistered

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class BuyerCardNotRegisteredViewState : com.arellomobile.mvp.viewstate.MvpViewState<BuyerCardNotRegisteredView>(), BuyerCardNotRegisteredView {

    override fun showLoadingIndicator() {
        val command = ShowLoadingIndicatorCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(command)

        // With no views attached the method returns before afterApply, so the command only reaches
        // beforeApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (item in mViews) {
            item.showLoadingIndicator()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A command object lets the queue apply the call to a given view later through apply, and
     * HideLoadingIndicatorCommand mirrors this one.
     */
    inner class ShowLoadingIndicatorCommand(type: Class<out com.arellomobile.mvp.viewstate.strategy.StateStrategy>) : com.arellomobile.mvp.viewstate.ViewCommand<BuyerCardNotRegisteredView>(type) {
        override fun apply(mvpView: BuyerCardNotRegisteredView) {
            mvpView.showLoadingIndicator()
        }
    }

    override fun hideLoadingIndicator() {
        val command = HideLoadingIndicatorCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (item in mViews) {
            item.hideLoadingIndicator()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideLoadingIndicatorCommand(type: Class<out com.arellomobile.mvp.viewstate.strategy.StateStrategy>) : com.arellomobile.mvp.viewstate.ViewCommand<BuyerCardNotRegisteredView>(type) {
        override fun apply(mvpView: BuyerCardNotRegisteredView) {
            mvpView.hideLoadingIndicator()
        }
    }
}

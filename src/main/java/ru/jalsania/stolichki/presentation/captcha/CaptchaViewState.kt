/*
 * Implements Moxy's view state for CaptchaView by passing each closeCaptcha call through the
 * command queue and then forwarding it to every attached view.
 */
package ru.jalsania.stolichki.presentation.captcha

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

open class CaptchaViewState : MvpViewState<CaptchaView>(), CaptchaView {

    override fun closeCaptcha() {
        val command = CloseCaptchaCommand(OneExecutionStateStrategy::class.java)
        // Queuing first keeps the command for a view that attaches later when none is attached
        // now.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeCaptcha()
        }

        // Under the one-execution strategy this removes the delivered command, so views attaching
        // later do not close again.
        mViewCommands.afterApply(command)
    }

    inner class CloseCaptchaCommand(type: Class<out StateStrategy>)
        : ViewCommand<CaptchaView>(type) {

        override fun apply(view: CaptchaView) {
            view.closeCaptcha()
        }
    }

}

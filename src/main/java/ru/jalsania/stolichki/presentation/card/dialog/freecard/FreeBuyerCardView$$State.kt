/*
 * Buffers and forwards FreeBuyerCardView calls for Moxy. Each override wraps its arguments in a
 * ViewCommand and lets the queue mViewCommands apply that command's strategy in beforeApply. It
 * then calls the same method on every view in mViews and calls afterApply. When no view is
 * attached, the loop and afterApply are skipped, so whatever beforeApply queued stays for the next
 * view to attach, and MvpViewState replays it there in queue order.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class `FreeBuyerCardView$$State` : MvpViewState<FreeBuyerCardView>(), FreeBuyerCardView {

    /**
     * Both loading commands use OneExecutionStateStrategy. If showLoading and then hideLoading
     * arrive while detached, a view attaching later gets show and then hide once each, and both
     * then leave the queue.
     */
    override fun showLoading() {
        val type = ShowLoadingIndicatorCommand(OneExecutionStateStrategy::class.java)
        val command = type

        // This runs before delivery, so the strategy has queued or dropped the command even when
        // no view is attached.
        mViewCommands.beforeApply(command)

        val views = mViews
        // A null or empty mViews means no view is attached, and the call then survives only if its
        // strategy queued it.
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showLoading()
            }

            // This is reached only after delivery to at least one view; for a one-execution
            // command it is the step that removes the command from the queue.
            mViewCommands.afterApply(command)
        }
    }

    override fun hideLoading() {
        val type = HideLoadingIndicatorCommand(OneExecutionStateStrategy::class.java)
        val command = type

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.hideLoading()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy keeps nothing, so a network error raised while no view is attached is lost
     * rather than shown later.
     */
    override fun showNetworkError() {
        val type = ShowNetworkErrorMessageCommand(SkipStrategy::class.java)
        val command = type

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showNetworkError()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this class. Calling false and then
     * true while detached leaves only true, which each newly attached view receives.
     */
    override fun updateGetCardButtonEnabled(value: Boolean) {
        val command = UpdateGetCardButtonEnabledCommand(value)

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.updateGetCardButtonEnabled(value)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The single-latest rule keys on the command class, so this command and the button command
     * never replace each other.
     */
    override fun setAllControlsEnabled(value: Boolean) {
        val command = SetAllControlsEnabledCommand(value)

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setAllControlsEnabled(value)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun closeDialog() {
        // Kept until a view receives it once, so a view attached later still closes.
        val type = CloseDialogCommand(OneExecutionStateStrategy::class.java)
        val command = type

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.closeDialog()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The personal-data and rules flags each keep their own latest value in the queue under the
     * same rule.
     */
    override fun setPersonalData(value: Boolean) {
        val command = SetPersonalDataCommand(value)

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setPersonalData(value)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setRulesProgram(value: Boolean) {
        val command = SetRulesProgramCommand(value)

        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setRulesProgram(value)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The url travels in the command, but under SkipStrategy the command is not queued, so only
     * views attached at call time open it.
     */
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.openUrl(url)
            }
            mViewCommands.afterApply(command)
        }
    }

    class OpenUrlCommand(val url: String) : ViewCommand<FreeBuyerCardView>(SkipStrategy::class.java) {
        override fun apply(view: FreeBuyerCardView) {
            view.openUrl(url)
        }
    }

    /**
     * showError is declared by an inherited view interface, and its text reaches only views
     * attached now.
     */
    override fun showError(s: String) {
        val command = ShowErrorCommand(s)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showError(s)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command stores the text so that apply can repeat the call, but SkipStrategy never keeps
     * it for replay.
     */
    class ShowErrorCommand(val message: String) : ViewCommand<FreeBuyerCardView>(SkipStrategy::class.java) {
        override fun apply(view: FreeBuyerCardView) {
            view.showError(message)
        }
    }

    /**
     * The command holds the flag, so replay on a newly attached view sends the value that was last
     * set.
     */
    class UpdateGetCardButtonEnabledCommand(val value: Boolean) : ViewCommand<FreeBuyerCardView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: FreeBuyerCardView) {
            view.updateGetCardButtonEnabled(value)
        }
    }

    class SetAllControlsEnabledCommand(val value: Boolean) : ViewCommand<FreeBuyerCardView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: FreeBuyerCardView) {
            view.setAllControlsEnabled(value)
        }
    }

    /**
     * The strategy comes from the caller, and closeDialog passes OneExecutionStateStrategy.
     */
    class CloseDialogCommand(
        type: Class<out StateStrategy>,
    ) : ViewCommand<FreeBuyerCardView>(type)  {
        /**
         * This is the replay path, used for a view that attaches while the command is still
         * queued.
         */
        override fun apply(view: FreeBuyerCardView) {
            view.closeDialog()
        }
    }

    class SetRulesProgramCommand(
        val value: Boolean
    ) : ViewCommand<FreeBuyerCardView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: FreeBuyerCardView) {
            view.setRulesProgram(value)
        }
    }

    class SetPersonalDataCommand(
        val value: Boolean
    ) : ViewCommand<FreeBuyerCardView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: FreeBuyerCardView) {
            view.setPersonalData(value)
        }
    }

    class ShowLoadingIndicatorCommand(
        type: Class<out StateStrategy>,
    ) : ViewCommand<FreeBuyerCardView>(type) {
        override fun apply(view: FreeBuyerCardView) {
            view.showLoading()
        }
    }

    /**
     * hideLoading also supplies OneExecutionStateStrategy, so a queued show and a later queued
     * hide replay in call order.
     */
    class HideLoadingIndicatorCommand(
        type: Class<out StateStrategy>,
    ) : ViewCommand<FreeBuyerCardView>(type) {
        override fun apply(view: FreeBuyerCardView) {
            view.hideLoading()
        }
    }

    /**
     * showNetworkError passes SkipStrategy.
     */
    class ShowNetworkErrorMessageCommand(
        type: Class<out StateStrategy>,
    ) : ViewCommand<FreeBuyerCardView>(type) {
        override fun apply(view: FreeBuyerCardView) {
            view.showNetworkError()
        }
    }
}

/*
 * Buffers and forwards every call made on EmailEntryView to the attached screens, so a presenter
 * can drive the view even while no screen is attached. Each method wraps its arguments in a
 * ViewCommand and passes it to mViewCommands.beforeApply. It then calls the same method on every
 * view in mViews and finally calls afterApply. The strategy class given to each command decides
 * what the queue keeps: AddToEndSingle commands stay for replay to views attached later, loading
 * commands are dropped once delivered, and Skip commands are never queued.
 */
package ru.jalsania.stolichki.presentation.email.entry

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Реализация MvpViewState для [EmailEntryView]
 */
class `EmailEntryView$$State`
    : MvpViewState<EmailEntryView>(), EmailEntryView {

    // Error, validity, enabled, sent and not-connected commands use AddToEndSingleStrategy, so
    // their latest state is replayed to a view attached after the call.
    override fun showEmailSendingError() {
        val command = EmailSendingErrorCommand()
        // beforeApply runs whether or not a view is attached, so the command is recorded even when
        // mViews is empty; without it a screen attached later would miss this state.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here and afterApply is not called; the recorded
        // command waits in the queue until a view attaches.
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showEmailSendingError() }
            // afterApply runs only after every attached view has received the call; for the
            // one-shot loading commands it removes them from the queue, so they are not delivered
            // again.
            mViewCommands.afterApply(command)
        }
    }

    // Only the newest command of each AddToEndSingle class survives in the queue:
    // setSaveValid(true) followed by setSaveValid(false) leaves just the false command for a view
    // attached later.
    override fun setSaveValid(valid: Boolean) {
        val command = EmailSaveValidCommand(valid)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.setSaveValid(valid) }
            mViewCommands.afterApply(command)
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        val command = EmailSaveEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.setSaveEnabled(enabled) }
            mViewCommands.afterApply(command)
        }
    }

    // ShowLoadingIndicatorCommand is one-shot: if no view is attached it waits in the queue, is
    // delivered once to the next view, and is then removed.
    override fun showLoading() {
        val command = ShowLoadingIndicatorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showLoading() }
            mViewCommands.afterApply(command)
        }
    }

    // The hide command is queued separately from the show command, so a view attached later
    // receives both, in the order they were issued.
    override fun hideLoading() {
        val command = HideLoadingIndicatorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.hideLoading() }
            mViewCommands.afterApply(command)
        }
    }

    override fun setDidNotConnectedView(didNot: Boolean) {
        val command = SetDidNotConnectedViewCommand(didNot)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.setDidNotConnectedView(didNot) }
            mViewCommands.afterApply(command)
        }
    }

    // ShowNetworkErrorMessageCommand uses SkipStrategy, so a network error raised while no view is
    // attached is never shown; showError behaves the same way.
    override fun showNetworkError() {
        val command = ShowNetworkErrorMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showNetworkError() }
            mViewCommands.afterApply(command)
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

    override fun showEmailSent(message: String) {
        val command = EmailSentCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showEmailSent(message) }
            mViewCommands.afterApply(command)
        }
    }

    // Each command class only stores the call's arguments and repeats the matching view call in
    // apply; the strategy passed to ViewCommand alone sets its queue behaviour.
    inner class EmailSendingErrorCommand
        : ViewCommand<EmailEntryView>(AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.showEmailSendingError()
        }
    }

    // The message text is held so that a view attached again is shown the last confirmation.
    inner class EmailSentCommand(private val message: String)
        : ViewCommand<EmailEntryView>(AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.showEmailSent(message)
        }
    }

    inner class EmailSaveValidCommand(private val valid: Boolean)
        : ViewCommand<EmailEntryView>(AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.setSaveValid(valid)
        }
    }

    inner class EmailSaveEnabledCommand(private val enabled: Boolean)
        : ViewCommand<EmailEntryView>(AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.setSaveEnabled(enabled)
        }
    }

    inner class ShowLoadingIndicatorCommand
        : ViewCommand<EmailEntryView>(OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.showLoading()
        }
    }

    inner class HideLoadingIndicatorCommand
        : ViewCommand<EmailEntryView>(OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.hideLoading()
        }
    }

    // The flag is held, and only the most recent value is kept for replay.
    inner class SetDidNotConnectedViewCommand(private val didNot: Boolean)
        : ViewCommand<EmailEntryView>(AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.setDidNotConnectedView(didNot)
        }
    }

    inner class ShowNetworkErrorMessageCommand
        : ViewCommand<EmailEntryView>(SkipStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.showNetworkError()
        }
    }

    inner class ShowErrorCommand(private val errorMessage: String)
        : ViewCommand<EmailEntryView>(SkipStrategy::class.java) {

        override fun apply(mvpView: EmailEntryView) {
            mvpView.showError(errorMessage)
        }
    }
}

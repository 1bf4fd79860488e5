/*
 * Moxy view state for ContactUsDialogView. Each call is wrapped in a command and passed through
 * the queue's beforeApply. It is then forwarded to every attached view, and afterApply runs only
 * when at least one view is attached.
 */
package ru.jalsania.stolichki.presentation.main.contactUsDialogFragment

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class `ContactUsDialogView$$State` : MvpViewState<ContactUsDialogView>(), ContactUsDialogView {
    inner class ShowErrorOpenConversationDeepLinkCommand protected constructor() :
        ViewCommand<ContactUsDialogView>(null) {
        override fun apply(view: ContactUsDialogView) {
            throw NullPointerException()
        }
    }

    inner class DismissDialogCommand(c: Class<out StateStrategy>) :
        ViewCommand<ContactUsDialogView>(c) {
        override fun apply(view: ContactUsDialogView) = view.dismissDialog()
    }
    /**
     * Kept under AddToEndSingleStrategy, so a dismiss issued while no view is attached, or before
     * a view is recreated, is replayed to each view that attaches later. Repeated calls leave a
     * single queued entry.
     */
    override fun dismissDialog() {
        val viewCommand = DismissDialogCommand(AddToEndSingleStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: ContactUsDialogView in it) view.dismissDialog()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class ShowPhoneCallsCommand(c: Class<out StateStrategy>) :
        ViewCommand<ContactUsDialogView>(c) {
        override fun apply(view: ContactUsDialogView) = view.showPhoneCalls()
    }
    /**
     * Uses SkipStrategy: with no view attached, the request to show phone calls is dropped instead
     * of queued.
     */
    override fun showPhoneCalls() {
        val viewCommand = ShowPhoneCallsCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: ContactUsDialogView in it) view.showPhoneCalls()

                mViewCommands.afterApply(viewCommand)
            }
    }
}

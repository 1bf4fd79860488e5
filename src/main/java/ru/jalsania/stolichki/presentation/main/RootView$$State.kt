/*
 * Implements RootView as a Moxy view state that sits between a presenter and its attached RootView
 * instances. Each method wraps the call in a ViewCommand tagged with a state strategy, passes it
 * to mViewCommands.beforeApply, forwards the call to every attached view, and then calls
 * afterApply. The queue in mViewCommands is what Moxy replays to a view that attaches later, so
 * each method's strategy decides whether its call survives a missing or recreated view.
 */
package ru.jalsania.stolichki.presentation.main

import android.os.Bundle

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class `RootView$$State` : MvpViewState<RootView>(), RootView {
    /**
     * Each command class captures one RootView call so the queue can run it again later through
     * apply. Commands built with a Class parameter take their strategy from the caller instead of
     * fixing it in the class.
     */
    inner class SetBottomNavigationCartCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.setBottomNavigationCart()
    }
    /**
     * Uses OneExecutionStateStrategy. If no view is attached, the command stays queued because
     * afterApply is never reached. It then runs once on the next attach and is dropped, so a
     * second attach does not repeat it.
     */
    override fun setBottomNavigationCart() {
        val viewCommand = SetBottomNavigationCartCommand(OneExecutionStateStrategy::class.java)
        // beforeApply has to run before the views are called, because it is where the strategy
        // adds the command to the queue or removes earlier entries.
        mViewCommands.beforeApply(viewCommand)

        // A null or empty view set skips both the forwarding and afterApply. The command is left
        // in whatever state beforeApply gave it, ready for replay on attach.
        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.setBottomNavigationCart()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class CheckNotificationPermissionCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.checkNotificationPermission()
    }
    override fun checkNotificationPermission() {
        val viewCommand = CheckNotificationPermissionCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.checkNotificationPermission()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class HideExitAppInfoCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.hideExitAppInfo()
    }
    /**
     * SkipStrategy keeps nothing in the queue. If no view is attached at this moment, the request
     * is lost and a view that attaches later never sees it.
     */
    override fun hideExitAppInfo() {
        val viewCommand = HideExitAppInfoCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.hideExitAppInfo()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class SetBottomNavigationProfileCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.setBottomNavigationProfile()
    }
    override fun setBottomNavigationProfile() {
        val viewCommand = SetBottomNavigationProfileCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.setBottomNavigationProfile()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class ShowExitAppInfoCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.showExitAppInfo()
    }
    override fun showExitAppInfo() {
        val viewCommand = ShowExitAppInfoCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.showExitAppInfo()

                mViewCommands.afterApply(viewCommand)
            }
    }

    /**
     * Unlike most commands here, this one fixes its strategy in the class and stores the Bundle on
     * the command, so a replay passes the same Bundle object that was given to the call.
     */
    inner class ShowUpdateVersionDialogFragmentCommand(@JvmField val bundle: Bundle) :
        ViewCommand<RootView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: RootView) = view.showUpdateVersionDialogFragment(bundle)
    }
    /**
     * Under AddToEndSingleStrategy, calling this with Bundle A and then Bundle B while detached
     * leaves only the B command queued. An attaching view gets one call with B, and that call is
     * replayed on every later attach.
     */
    override fun showUpdateVersionDialogFragment(bundle: Bundle) {
        val viewCommand = ShowUpdateVersionDialogFragmentCommand(bundle)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.showUpdateVersionDialogFragment(bundle)

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class ShowOldVersionMessageCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.showOldVersionMessage()
    }
    /**
     * Behaves like the update dialog but takes no argument: repeated calls collapse to one queued
     * command that each newly attached view receives.
     */
    override fun showOldVersionMessage() {
        val viewCommand = ShowOldVersionMessageCommand(AddToEndSingleStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.showOldVersionMessage()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class ShowPhoneCallsCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.showPhoneCalls()
    }
    override fun showPhoneCalls() {
        val viewCommand = ShowPhoneCallsCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.showPhoneCalls()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class AskNotificationPermissionCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.askNotificationPermission()
    }
    override fun askNotificationPermission() {
        val viewCommand = AskNotificationPermissionCommand(OneExecutionStateStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.askNotificationPermission()

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class ShowContactUsDialogFragmentCommand(c: Class<out StateStrategy>) :
        ViewCommand<RootView>(c) {
        override fun apply(view: RootView) = view.showContactUsDialogFragment()
    }
    override fun showContactUsDialogFragment() {
        val viewCommand = ShowContactUsDialogFragmentCommand(SkipStrategy::class.java)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.showContactUsDialogFragment()

                mViewCommands.afterApply(viewCommand)
            }
    }

    /**
     * The captcha string is held on the command, so a view that attaches after the call still
     * receives it once under the one-execution strategy fixed in the class.
     */
    inner class ShowCaptchaCommand(@JvmField val captcha: String) :
        ViewCommand<RootView>(OneExecutionStateStrategy::class.java) {
        override fun apply(view: RootView) = view.showCaptcha(captcha)
    }
    override fun showCaptcha(captcha: String) {
        val viewCommand = ShowCaptchaCommand(captcha)
        mViewCommands.beforeApply(viewCommand)

        mViews?.takeIf { it.isNotEmpty() }
            ?.let {
                for (view: RootView in it) view.showCaptcha(captcha)

                mViewCommands.afterApply(viewCommand)
            }
    }

    inner class ShowErrorOpenConversationDeepLinkCommand protected constructor() :
        ViewCommand<RootView>(null) {
        override fun apply(view: RootView) {
            throw NullPointerException()
        }
    }

    inner class ShowUserCardRefundCostCommand protected constructor() :
        ViewCommand<RootView>(null) {
        override fun apply(view: RootView) {
            throw NullPointerException()
        }
    }
}
